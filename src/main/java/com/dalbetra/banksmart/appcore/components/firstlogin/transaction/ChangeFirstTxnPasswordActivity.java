package com.dalbetra.banksmart.appcore.components.firstlogin.transaction;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen that the app opens; nothing here describes its content.
 */
public class ChangeFirstTxnPasswordActivity extends AppCompatActivity {
}
