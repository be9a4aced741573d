/*
 * Sends error messages to Android's log under one fixed tag, so all of the app's errors can be
 * filtered together.
 */
package com.dalbetra.banksmart.android.core.utils;

import android.util.Log;

public final class Logger {
    private static final String TAG = "BankSmart";

    private Logger() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
