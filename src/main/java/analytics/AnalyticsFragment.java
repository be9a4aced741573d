/*
 * Shows the account's total credit and total debit in a single text row. onCreateView inflates the
 * row and calls refresh, which asks the shared BankAccountUc for the summary and writes the
 * formatted text when the callback succeeds.
 */
package analytics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalbetra.banksmart.android.core.data.BankApi;
import com.dalbetra.banksmart.android.core.domain.interactor.myaccounts.BankAccountUc;
import com.dalbetra.banksmart.android.core.domain.model.Summary;
import com.dalbetra.banksmart.gdbl.R;

import app.di.ServiceLocator;

/**
 * The transaction summary of the customer's account: total credit and total debit.
 */
public class AnalyticsFragment extends Fragment {
    private final BankAccountUc bankAccountUc = ServiceLocator.get(BankAccountUc.class);
    private TextView summaryView;

    public static AnalyticsFragment newInstance() {
        return new AnalyticsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the row_text layout's root to be a TextView. attachToRoot is false
        // because the fragment manager adds the view that is returned.
        summaryView = (TextView) inflater.inflate(R.layout.row_text, container, false);
        refresh();
        return summaryView;
    }

    public void refresh() {
        bankAccountUc.getSummary(new BankApi.Callback<Summary>() {
            @Override
            public void onSuccess(Summary result) {
                // getString needs the fragment to be attached, so a result that arrives after the
                // fragment is removed is dropped. The two values fill label_summary's arguments,
                // credit first and then debit.
                if (isAdded()) {
                    summaryView.setText(getString(R.string.label_summary, result.getTotalCredit(), result.getTotalDebit()));
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }
}
