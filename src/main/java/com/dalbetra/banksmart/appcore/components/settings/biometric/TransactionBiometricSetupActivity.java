package com.dalbetra.banksmart.appcore.components.settings.biometric;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen that the app opens; nothing here describes its content.
 */
public class TransactionBiometricSetupActivity extends AppCompatActivity {
}
