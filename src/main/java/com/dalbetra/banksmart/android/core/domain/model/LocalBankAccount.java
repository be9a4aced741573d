/*
 * Immutable row of the SMS banking table: its SQLite id, account name and account number.
 */
package com.dalbetra.banksmart.android.core.domain.model;

/**
 * A bank account kept on the device for SMS banking.
 */
public class LocalBankAccount {
    /**
     * 0 marks an account not yet stored, which LocalBankAccountUc.save inserts instead of
     * updating.
     */
    private final long id;
    private final String accountName;
    private final String accountNumber;

    public LocalBankAccount(long id, String accountName, String accountNumber) {
        this.id = id;
        this.accountName = accountName;
        this.accountNumber = accountNumber;
    }

    public long getId() {
        return id;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }
}
