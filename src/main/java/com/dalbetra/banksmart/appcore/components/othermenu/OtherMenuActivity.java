package com.dalbetra.banksmart.appcore.components.othermenu;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen that the app opens; nothing here describes its content.
 */
public class OtherMenuActivity extends AppCompatActivity {
}
