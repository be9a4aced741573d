/*
 * Binds the SMS banking account screen. setVm stores the view model and invalidates the binding.
 * bind then observes the view model's account list in local field slot 0 and shows the empty label
 * only for a list that has loaded and is empty.
 */
package app.binding;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.banksmart.android.core.domain.model.LocalBankAccount;
import com.dalbetra.banksmart.android.core.vm.sms.SMSBankAccountVm;
import com.dalbetra.banksmart.gdbl.R;

import java.util.List;

/**
 * The SMS banking account list; its empty label shows while the view model's list is empty.
 */
public class SmsBankAccountBinding extends SimpleBinding {
    public final View background;
    public final ToolbarBinding toolbarLayout;
    public final RecyclerView accountRecycler;
    public final View addAccountButton;
    private final View emptyView;
    private SMSBankAccountVm mVm;

    public SmsBankAccountBinding(View root) {
        // One local field is reserved: slot 0, which bind uses.
        super(root, 1);
        background = root;
        toolbarLayout = new ToolbarBinding(root.findViewById(R.id.toolbar));
        accountRecycler = root.findViewById(R.id.accountRecycler);
        addAccountButton = root.findViewById(R.id.addAccountButton);
        emptyView = root.findViewById(R.id.emptyView);
    }

    public void setVm(SMSBankAccountVm vm) {
        mVm = vm;
        invalidateAll();
    }

    @Override
    protected void bind() {
        LiveData<List<LocalBankAccount>> accountList = mVm == null ? null : mVm.accountList;
        // Registering again on every pass moves the observer to a new view model's list, or drops
        // it when the view model is null. A change to the LiveData then reruns bind, provided the
        // binding has a lifecycle owner.
        updateLiveDataRegistration(0, accountList);
        List<LocalBankAccount> accounts = accountList == null ? null : accountList.getValue();
        // A null list, before loading, hides the label. An empty list of zero accounts shows it,
        // and a list of two accounts hides it.
        emptyView.setVisibility(accounts != null && accounts.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
