/*
 * Fetches the account through BankAccountUc and publishes its type, number and currency at once,
 * but keeps the balance private. The balance LiveData changes only when showBalance or hideBalance
 * is called. After a load the screen must call one of them, and a shown balance stays stale until
 * showBalance is called again.
 */
package com.dalbetra.banksmart.android.core.vm.accountbalance;

import androidx.lifecycle.MutableLiveData;

import com.dalbetra.banksmart.android.core.data.BankApi;
import com.dalbetra.banksmart.android.core.domain.interactor.myaccounts.BankAccountUc;
import com.dalbetra.banksmart.android.core.domain.model.BankAccount;
import com.dalbetra.banksmart.android.core.vm.BaseVm;

/**
 * The primary account's type, number, currency and balance; the balance shows as a mask while
 * hidden. balanceLoaded fires each time a balance arrives.
 */
public class AccountBalanceVm extends BaseVm {
    public static final String HIDDEN_BALANCE = "XXXX.XX";

    public final MutableLiveData<String> accountType = new MutableLiveData<>();
    public final MutableLiveData<String> accountNumber = new MutableLiveData<>();
    public final MutableLiveData<String> accountBalance = new MutableLiveData<>();
    public final MutableLiveData<String> currencyCode = new MutableLiveData<>();
    public final MutableLiveData<Boolean> balanceLoaded = new MutableLiveData<>();

    private final BankAccountUc bankAccountUc;
    /**
     * The last balance received, held back from accountBalance so hiding and showing need no new
     * request. It is null until the first success.
     */
    private String balance;

    public AccountBalanceVm(BankAccountUc bankAccountUc) {
        this.bankAccountUc = bankAccountUc;
    }

    public void getAccountBalance() {
        bankAccountUc.getBalance(new BankApi.Callback<BankAccount>() {
            @Override
            public void onSuccess(BankAccount result) {
                balance = result.getBalance();
                accountType.setValue(result.getAccountType());
                accountNumber.setValue(result.getAccountNumber());
                currencyCode.setValue(result.getCurrency());
                // Set after the other fields, so observers reacting to it already see the new
                // type, number and currency.
                balanceLoaded.setValue(true);
            }

            @Override
            public void onError(String message) {
                // On failure the earlier fields and the stored balance keep their previous values.
                balanceLoaded.setValue(false);
            }
        });
    }

    public void refreshBalance() {
        // Repeats the same request; nothing is cleared first.
        getAccountBalance();
    }

    public void showBalance() {
        accountBalance.setValue(balance);
    }

    public void hideBalance() {
        accountBalance.setValue(HIDDEN_BALANCE);
    }
}
