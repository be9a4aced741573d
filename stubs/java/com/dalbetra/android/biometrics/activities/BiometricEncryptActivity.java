/*
 * Stand-in for the biometrics library's encrypt screen. It wraps a fingerprint sensor, a device
 * these machines lack: without asking for a finger it keeps the "value" it was given for the
 * "bio_type" and answers "bio_result" true.
 */
package com.dalbetra.android.biometrics.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class BiometricEncryptActivity extends Activity {
    static final String STORE = "biometric_stand_in";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSharedPreferences(STORE, MODE_PRIVATE).edit()
                .putString(getIntent().getStringExtra("bio_type"), getIntent().getStringExtra("value"))
                .apply();
        setResult(RESULT_OK, new Intent().putExtra("bio_result", true));
        finish();
    }
}
