/*
 * Fetches the customer's names by posting an empty body to the "customer" path. Its callback
 * wrapper copies the full name into the shared Session before passing the answer on.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.customerinfo;

import com.dalbetra.banksmart.android.core.data.BankApi;
import com.dalbetra.banksmart.android.core.data.Session;
import com.dalbetra.banksmart.android.core.domain.model.CustomerInfo;
import com.google.gson.JsonObject;

/**
 * The logged-in customer's names; the full name is kept in the session.
 */
public class CustomerInfoUc {
    private final BankApi bankApi;
    private final Session session;

    public CustomerInfoUc(BankApi bankApi, Session session) {
        this.bankApi = bankApi;
        this.session = session;
    }

    public void getCustomerInfo(BankApi.Callback<CustomerInfo> callback) {
        bankApi.post("customer", new JsonObject(), CustomerInfo.class, new BankApi.Callback<CustomerInfo>() {
            @Override
            public void onSuccess(CustomerInfo result) {
                // The name is stored first, so the caller's onSuccess already finds it in the
                // session.
                session.setCustomerFullName(result.getFullName());
                callback.onSuccess(result);
            }

            @Override
            public void onError(String message) {
                // Errors pass through unchanged and leave any earlier name in the session.
                callback.onError(message);
            }
        });
    }
}
