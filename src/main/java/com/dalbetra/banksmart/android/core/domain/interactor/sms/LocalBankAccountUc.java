/*
 * Turns rows of SmsBankAccountDb's table into LocalBankAccount values and back. Every call gets
 * its database from the helper, and nothing is cached. Ids come from SQLite, so an account built
 * in code with id 0 counts as new until it is saved and read back.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.sms;

import android.content.ContentValues;
import android.database.Cursor;

import com.dalbetra.banksmart.android.core.data.SmsBankAccountDb;
import com.dalbetra.banksmart.android.core.domain.model.LocalBankAccount;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists, saves and deletes the SMS banking accounts kept on the device.
 */
public class LocalBankAccountUc {
    private final SmsBankAccountDb db;

    public LocalBankAccountUc(SmsBankAccountDb db) {
        this.db = db;
    }

    public List<LocalBankAccount> getAccounts() {
        List<LocalBankAccount> accounts = new ArrayList<>();
        // Rows come ordered by id, which is insertion order because ids only grow; the cursor
        // closes with the try block.
        try (Cursor cursor = db.getReadableDatabase().query(SmsBankAccountDb.TABLE,
                new String[]{"id", "account_name", "account_number"}, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                // The column indexes follow the projection above: 0 is id, 1 the name, 2 the
                // number.
                accounts.add(new LocalBankAccount(cursor.getLong(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return accounts;
    }

    /**
     * Adds the account when its id is 0, else updates it.
     */
    public void save(LocalBankAccount account) {
        ContentValues values = new ContentValues();
        values.put("account_name", account.getAccountName());
        values.put("account_number", account.getAccountNumber());
        // The insert's new id is not written back, because LocalBankAccount's fields are final;
        // call getAccounts to learn it.
        if (account.getId() == 0) {
            db.getWritableDatabase().insert(SmsBankAccountDb.TABLE, null, values);
        } else {
            // An id that matches no row updates nothing, and this is not reported.
            db.getWritableDatabase().update(SmsBankAccountDb.TABLE, values, "id = ?", new String[]{String.valueOf(account.getId())});
        }
    }

    /**
     * The number of rows deleted.
     */
    public int delete(LocalBankAccount account) {
        // Gives 0 for an id of 0 or an account already deleted, and 1 when its row was removed.
        return db.getWritableDatabase().delete(SmsBankAccountDb.TABLE, "id = ?", new String[]{String.valueOf(account.getId())});
    }
}
