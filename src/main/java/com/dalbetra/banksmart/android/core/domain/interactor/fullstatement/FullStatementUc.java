/*
 * Fetches one account's full statement by posting its position in the account list to the
 * "statement" path.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.fullstatement;

import com.dalbetra.banksmart.android.core.data.BankApi;
import com.dalbetra.banksmart.android.core.domain.model.BankAccount;
import com.google.gson.JsonObject;

/**
 * The full statement of the customer's account at a position in the account list.
 */
public class FullStatementUc {
    private final BankApi bankApi;

    public FullStatementUc(BankApi bankApi) {
        this.bankApi = bankApi;
    }

    public void getStatement(int accountPosition, BankApi.Callback<BankAccount> callback) {
        JsonObject body = new JsonObject();
        // For position 2 the body is {"accountPosition":2}; the answer is one BankAccount whose
        // statements list holds the lines.
        body.addProperty("accountPosition", accountPosition);
        bankApi.post("statement", body, BankAccount.class, callback);
    }
}
