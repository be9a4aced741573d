package com.dalbetra.banksmart.appcore.components.firstlogin.login;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen that the app opens; nothing here describes its content.
 */
public class ChangeFirstLoginPasswordActivity extends AppCompatActivity {
}
