/*
 * SQLite helper for the one table of SMS banking accounts that LocalBankAccountUc reads and
 * writes.
 */
package com.dalbetra.banksmart.android.core.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The device's store of SMS banking accounts.
 */
public class SmsBankAccountDb extends SQLiteOpenHelper {
    public static final String TABLE = "sms_bank_account";

    public SmsBankAccountDb(Context context) {
        super(context, "sms_bank_accounts.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT ids start at 1 and are not reused after deletes, so no stored row has id
        // 0, which LocalBankAccountUc.save uses to tell a new account from a stored one.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, account_name TEXT NOT NULL, account_number TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
