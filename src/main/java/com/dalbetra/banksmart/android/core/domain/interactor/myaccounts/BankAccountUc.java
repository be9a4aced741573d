/*
 * Each method posts an empty JSON body to a fixed path and lets BankApi parse the answer into a
 * model type. Nothing is cached here, so every call is a new network request. The list answers
 * need TypeToken subclasses so Gson keeps their element types.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.myaccounts;

import com.dalbetra.banksmart.android.core.data.BankApi;
import com.dalbetra.banksmart.android.core.domain.model.BankAccount;
import com.dalbetra.banksmart.android.core.domain.model.ShareAccountInfo;
import com.dalbetra.banksmart.android.core.domain.model.Statement;
import com.dalbetra.banksmart.android.core.domain.model.Summary;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The customer's accounts from the bank API: the primary account's balance, summary and recent
 * transactions, and what sharing the account shows.
 */
public class BankAccountUc {
    private final BankApi bankApi;

    public BankAccountUc(BankApi bankApi) {
        this.bankApi = bankApi;
    }

    public void getBalance(BankApi.Callback<BankAccount> callback) {
        // Parsed as a single BankAccount; its statements stay null unless the answer includes
        // them.
        bankApi.post("balance", new JsonObject(), BankAccount.class, callback);
    }

    public void getAccounts(BankApi.Callback<List<BankAccount>> callback) {
        // The anonymous subclass keeps List<BankAccount> at runtime, so the elements are
        // BankAccount objects, not maps.
        bankApi.post("accounts", new JsonObject(), new TypeToken<List<BankAccount>>() {
        }.getType(), callback);
    }

    public void getShareAccountInfo(BankApi.Callback<ShareAccountInfo> callback) {
        // The answer supplies what the share dialog shows, such as the holder's name.
        bankApi.post("share-account-info", new JsonObject(), ShareAccountInfo.class, callback);
    }

    public void getSummary(BankApi.Callback<Summary> callback) {
        bankApi.post("summary", new JsonObject(), Summary.class, callback);
    }

    public void getTransactions(BankApi.Callback<List<Statement>> callback) {
        // Lines arrive as a bare list of Statement objects, unlike FullStatementUc's answer, which
        // wraps them in a BankAccount.
        bankApi.post("transactions", new JsonObject(), new TypeToken<List<Statement>>() {
        }.getType(), callback);
    }
}
