/*
 * Shows the customer's recent transactions in a RecyclerView built in code, with no layout
 * resource. onCreateView creates the list and calls refresh. refresh asks BankAccountUc for the
 * transactions and installs a new adapter when they arrive. Since refresh is public, a host can
 * call it again later to reload the same list.
 */
package transactions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.banksmart.android.core.adapter.TextRowAdapter;
import com.dalbetra.banksmart.android.core.data.BankApi;
import com.dalbetra.banksmart.android.core.domain.interactor.myaccounts.BankAccountUc;
import com.dalbetra.banksmart.android.core.domain.model.Statement;

import java.util.List;

import app.di.ServiceLocator;

/**
 * The recent transactions of the customer's account.
 */
public class TransactionFragment extends Fragment {
    private final BankAccountUc bankAccountUc = ServiceLocator.get(BankAccountUc.class);
    private RecyclerView transactionList;

    public static TransactionFragment newInstance() {
        return new TransactionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is created before refresh runs, so the callback always finds a RecyclerView to
        // fill.
        transactionList = new RecyclerView(inflater.getContext());
        transactionList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        refresh();
        return transactionList;
    }

    public void refresh() {
        bankAccountUc.getTransactions(new BankApi.Callback<List<Statement>>() {
            @Override
            public void onSuccess(List<Statement> result) {
                // The answer can arrive after the fragment has been detached; isAdded stops it
                // from touching a list that is no longer on screen.
                if (isAdded()) {
                    // Each answer replaces the whole adapter, and row clicks do nothing.
                    transactionList.setAdapter(new TextRowAdapter(result, position -> {
                    }));
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }
}
