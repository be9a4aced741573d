/*
 * Asks BankInfoUc for the bank's contacts and publishes either the list or the error message. Each
 * outcome has its own LiveData, so the screen observes both.
 */
package com.dalbetra.banksmart.android.core.vm.bankinfo;

import androidx.lifecycle.MutableLiveData;

import com.dalbetra.banksmart.android.core.data.BankApi;
import com.dalbetra.banksmart.android.core.domain.interactor.bankinfo.BankInfoUc;
import com.dalbetra.banksmart.android.core.domain.model.BankContact;
import com.dalbetra.banksmart.android.core.vm.BaseVm;

import java.util.List;

/**
 * The bank's contact numbers for the login screen's bank info entry.
 */
public class BankInfoVm extends BaseVm {
    public final MutableLiveData<List<BankContact>> contacts = new MutableLiveData<>();
    public final MutableLiveData<List<BankContact>> callContacts = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    private final BankInfoUc bankInfoUc;

    public BankInfoVm(BankInfoUc bankInfoUc) {
        this.bankInfoUc = bankInfoUc;
    }

    public void fetchBankInfo() {
        // Each call starts a new request. A result replaces the list, and an error leaves any
        // earlier list in place while setting the message.
        bankInfoUc.getContacts(new BankApi.Callback<List<BankContact>>() {
            @Override
            public void onSuccess(List<BankContact> result) {
                contacts.setValue(result);
            }

            @Override
            public void onError(String message) {
                errorMessage.setValue(message);
            }
        });
    }
}
