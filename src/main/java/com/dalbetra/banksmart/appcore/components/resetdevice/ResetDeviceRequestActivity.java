package com.dalbetra.banksmart.appcore.components.resetdevice;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen that the app opens; nothing here describes its content.
 */
public class ResetDeviceRequestActivity extends AppCompatActivity {
}
