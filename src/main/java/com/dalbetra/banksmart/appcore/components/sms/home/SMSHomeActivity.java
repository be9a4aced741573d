/*
 * Shows the SMS banking home layout and sends its bank accounts button to LocalBankAccountActivity
 * through Router.upTo.
 */
package com.dalbetra.banksmart.appcore.components.sms.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dalbetra.banksmart.android.core.router.Router;
import com.dalbetra.banksmart.gdbl.R;

import app.sms.account.LocalBankAccountActivity;

/**
 * SMS banking's home: it leads to the SMS banking accounts kept on the device.
 */
public class SMSHomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_home);
        // A new Router is made on each click, with this activity passed to it.
        findViewById(R.id.bankAccounts).setOnClickListener(v -> new Router(this).upTo(LocalBankAccountActivity.class));
    }
}
