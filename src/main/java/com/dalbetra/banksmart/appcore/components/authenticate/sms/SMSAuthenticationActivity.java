package com.dalbetra.banksmart.appcore.components.authenticate.sms;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen that the app opens; nothing here describes its content.
 */
public class SMSAuthenticationActivity extends AppCompatActivity {
}
