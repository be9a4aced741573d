/*
 * Looks up the profile image file for the session's customer full name and shows it when it
 * exists. Otherwise it falls back to the bundled default avatar.
 */
package com.dalbetra.banksmart.android.core.helper.profileimage;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.dalbetra.banksmart.android.core.data.Session;
import com.dalbetra.banksmart.android.core.utils.ImageUtils;
import com.dalbetra.banksmart.gdbl.R;

import java.io.File;

/**
 * Shows the logged-in customer's saved profile image, or the default avatar when there is none.
 */
public class ProfileImageManager {
    private final Context context;
    private final Session session;

    public ProfileImageManager(Context context, Session session) {
        this.context = context;
        this.session = session;
    }

    public void setProfileImage(ImageView view) {
        // The file is keyed by full name, so two customers with the same name on one device share
        // one image.
        File file = ImageUtils.getProfileImageFile(context, session.getCustomerFullName());
        if (file.exists()) {
            // Decodes the bitmap at full size on the calling thread.
            view.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
        } else {
            view.setImageResource(R.drawable.ic_default_avatar);
        }
    }
}
