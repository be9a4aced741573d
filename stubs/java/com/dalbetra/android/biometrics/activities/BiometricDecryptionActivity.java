/*
 * Stand-in for the biometrics library's decrypt screen. It wraps a fingerprint sensor, a device
 * these machines lack: without asking for a finger it hands back, as "value", what the encrypt
 * screen kept for the same "bio_type", or "bio_error" when nothing was kept.
 */
package com.dalbetra.android.biometrics.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class BiometricDecryptionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String value = getSharedPreferences(BiometricEncryptActivity.STORE, MODE_PRIVATE)
                .getString(getIntent().getStringExtra("bio_type"), null);
        Intent result = new Intent().putExtra("bio_result", value != null);
        if (value != null) {
            result.putExtra("value", value);
        } else {
            result.putExtra("bio_error", "No biometric data is enrolled");
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
