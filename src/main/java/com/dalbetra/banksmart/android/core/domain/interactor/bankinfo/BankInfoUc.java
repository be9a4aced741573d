/*
 * Fetches the bank's contact list by posting an empty JSON object to the "contacts" path.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.bankinfo;

import com.dalbetra.banksmart.android.core.data.BankApi;
import com.dalbetra.banksmart.android.core.domain.model.BankContact;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The bank's contact numbers.
 */
public class BankInfoUc {
    private final BankApi bankApi;

    public BankInfoUc(BankApi bankApi) {
        this.bankApi = bankApi;
    }

    public void getContacts(BankApi.Callback<List<BankContact>> callback) {
        // The anonymous TypeToken subclass keeps List<BankContact> at runtime, so Gson builds
        // BankContact objects instead of generic maps.
        bankApi.post("contacts", new JsonObject(), new TypeToken<List<BankContact>>() {
        }.getType(), callback);
    }
}
