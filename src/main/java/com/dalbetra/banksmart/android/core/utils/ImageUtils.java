/*
 * Names the per-customer profile image file in app-private storage and copies content from a URI
 * into a file. ProfileImageManager reads from the same name.
 */
package com.dalbetra.banksmart.android.core.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Where the profile image of a customer is kept, and copying an image there.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    public static File getProfileImageFile(Context context, String customerName) {
        // For customer name "Ann Lee" this gives profile_Ann Lee.jpg in the files directory.
        return new File(context.getFilesDir(), "profile_" + customerName + ".jpg");
    }

    public static void saveFile(Context context, Uri source, File destination) {
        try (InputStream in = context.getContentResolver().openInputStream(source);
             OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // Failures are only logged; the caller gets no exception or return value telling it
            // the copy failed.
            Logger.error("Saving " + destination + ": " + e);
        }
    }
}
