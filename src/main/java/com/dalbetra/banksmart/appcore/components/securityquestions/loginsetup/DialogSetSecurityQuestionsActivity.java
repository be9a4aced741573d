package com.dalbetra.banksmart.appcore.components.securityquestions.loginsetup;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen that the app opens; nothing here describes its content.
 */
public class DialogSetSecurityQuestionsActivity extends AppCompatActivity {
}
