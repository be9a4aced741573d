/*
 * Loads, deletes and saves the SMS banking accounts kept on the device through LocalBankAccountUc,
 * calling it synchronously on the caller's thread. Loading and deleting publish their results in
 * LiveData. Saving publishes nothing, so a screen must call loadAccounts again to see a new
 * account.
 */
package com.dalbetra.banksmart.android.core.vm.sms;

import androidx.lifecycle.MutableLiveData;

import com.dalbetra.banksmart.android.core.domain.interactor.sms.LocalBankAccountUc;
import com.dalbetra.banksmart.android.core.domain.model.LocalBankAccount;
import com.dalbetra.banksmart.android.core.vm.BaseVm;

import java.util.List;

/**
 * The SMS banking accounts on the device; deleteAccount tells how many rows a delete removed.
 */
public class SMSBankAccountVm extends BaseVm {
    public final MutableLiveData<List<LocalBankAccount>> accountList = new MutableLiveData<>();
    public final MutableLiveData<Integer> deleteAccount = new MutableLiveData<>();

    private final LocalBankAccountUc localBankAccountUc;

    public SMSBankAccountVm(LocalBankAccountUc localBankAccountUc) {
        this.localBankAccountUc = localBankAccountUc;
    }

    public void loadAccounts() {
        accountList.setValue(localBankAccountUc.getAccounts());
    }

    public void deleteAccount(LocalBankAccount account) {
        // Publishes whatever delete returns. The deleted account stays in accountList until
        // loadAccounts runs again.
        deleteAccount.setValue(localBankAccountUc.delete(account));
    }

    public void saveAccount(LocalBankAccount account) {
        localBankAccountUc.save(account);
    }
}
