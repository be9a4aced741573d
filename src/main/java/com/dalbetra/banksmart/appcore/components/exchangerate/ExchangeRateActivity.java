package com.dalbetra.banksmart.appcore.components.exchangerate;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen that the app opens; nothing here describes its content.
 */
public class ExchangeRateActivity extends AppCompatActivity {
}
