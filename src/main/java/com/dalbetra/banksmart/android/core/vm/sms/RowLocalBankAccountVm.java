/*
 * Wraps one LocalBankAccount for a list row and passes its name and number through unchanged. It
 * reads the account on every call and holds no LiveData.
 */
package com.dalbetra.banksmart.android.core.vm.sms;

import com.dalbetra.banksmart.android.core.domain.model.LocalBankAccount;

/**
 * One row of the SMS banking account list.
 */
public class RowLocalBankAccountVm {
    private final LocalBankAccount account;

    public RowLocalBankAccountVm(LocalBankAccount account) {
        this.account = account;
    }

    public String getAccountName() {
        return account.getAccountName();
    }

    public String getAccountNumber() {
        return account.getAccountNumber();
    }
}
