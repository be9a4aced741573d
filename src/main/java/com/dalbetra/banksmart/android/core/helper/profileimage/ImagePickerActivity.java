/*
 * Runs two steps in order: the system content picker for an image, then the UCrop cropper writing
 * into a cache file. Both results arrive in onActivityResult and are told apart by request code.
 * Every outcome reports RESULT_OK to the caller, with success or failure in the intent_result
 * extra.
 */
package com.dalbetra.banksmart.android.core.helper.profileimage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dalbetra.banksmart.gdbl.R;
import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * Lets the customer pick an image, has it cropped, and answers "intent_result" true with the
 * cropped image, or false with "intent_message" saying why not.
 */
public class ImagePickerActivity extends AppCompatActivity {
    private static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; after recreation the picker or cropper is already running and
        // still delivers its result here.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked before the request code, so a cancelled picker and a cancelled crop end the same
        // way.
        if (resultCode != RESULT_OK || data == null) {
            finishWith(new Intent().putExtra("intent_result", false)
                    .putExtra("intent_message", getString(R.string.error_image_not_picked)));
        } else if (requestCode == PICK_IMAGE) {
            // A fixed file name means each crop overwrites the previous one in the cache
            // directory.
            UCrop.of(data.getData(), Uri.fromFile(new File(getCacheDir(), "profile_crop.jpg"))).start(this);
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // Copies UCrop's result intent, keeping its extras such as the cropped output
            // location, and adds the success flag.
            finishWith(new Intent(data).putExtra("intent_result", true));
        }
    }

    private void finishWith(Intent result) {
        // RESULT_OK even for failures, so callers must read intent_result rather than the result
        // code.
        setResult(RESULT_OK, result);
        finish();
    }
}
