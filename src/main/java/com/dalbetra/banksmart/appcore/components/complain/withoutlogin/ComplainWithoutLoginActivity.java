package com.dalbetra.banksmart.appcore.components.complain.withoutlogin;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen that the app opens; nothing here describes its content.
 */
public class ComplainWithoutLoginActivity extends AppCompatActivity {
}
