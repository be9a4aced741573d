package com.dalbetra.banksmart.appcore.components.calendar;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen that the app opens; nothing here describes its content.
 */
public class CalendarActivity extends AppCompatActivity {
}
