/*
 * Lists the customer's bank accounts and opens a full statement for the tapped one. onCreateView
 * inflates the layout, wires the dashboard button to initialTabEvent, and starts an asynchronous
 * account fetch through BankAccountUc. The list's adapter is attached only when that fetch
 * succeeds. The tapped row's position, not an account identifier, is what reaches the statement
 * screen.
 */
package com.dalbetra.banksmart.appcore.components.myaccounts;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.banksmart.android.core.adapter.TextRowAdapter;
import com.dalbetra.banksmart.android.core.data.BankApi;
import com.dalbetra.banksmart.android.core.domain.interactor.myaccounts.BankAccountUc;
import com.dalbetra.banksmart.android.core.domain.model.BankAccount;
import com.dalbetra.banksmart.components.fullstatement.CustomFullStatementContainerActivity;
import com.dalbetra.banksmart.gdbl.R;

import java.util.List;

import app.di.ServiceLocator;

/**
 * The customer's accounts; an account opens its full statement, the dashboard button asks the
 * host for the dashboard page (initialTabEvent).
 */
public class MyAccountsFragment extends Fragment {
    /**
     * The host observes this to switch to the dashboard. It is only ever set to true, so repeated
     * taps post the same value again.
     */
    public MutableLiveData<Boolean> initialTabEvent = new MutableLiveData<>();
    /**
     * Looked up from ServiceLocator when the fragment object is created, before any lifecycle
     * callback runs.
     */
    private final BankAccountUc bankAccountUc = ServiceLocator.get(BankAccountUc.class);

    public static MyAccountsFragment newInstance() {
        return new MyAccountsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_accounts, container, false);
        view.findViewById(R.id.dashboardButton).setOnClickListener(v -> initialTabEvent.setValue(true));
        RecyclerView accountList = view.findViewById(R.id.accountList);
        accountList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        bankAccountUc.getAccounts(new BankApi.Callback<List<BankAccount>>() {
            @Override
            public void onSuccess(List<BankAccount> result) {
                // Until this runs the list has no adapter and shows nothing. On error it stays
                // that way.
                accountList.setAdapter(new TextRowAdapter(result, position -> openStatement(position)));
            }

            @Override
            public void onError(String message) {
            }
        });
        return view;
    }

    private void openStatement(int position) {
        Bundle data = new Bundle();
        // The position indexes the list returned by getAccounts and travels nested in a Bundle
        // under the extra "data". For example, tapping the third row sends accountPosition 2.
        data.putInt("accountPosition", position);
        startActivity(new Intent(getContext(), CustomFullStatementContainerActivity.class).putExtra("data", data));
    }
}
