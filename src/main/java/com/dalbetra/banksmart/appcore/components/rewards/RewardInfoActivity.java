package com.dalbetra.banksmart.appcore.components.rewards;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen that the app opens; nothing here describes its content.
 */
public class RewardInfoActivity extends AppCompatActivity {
}
