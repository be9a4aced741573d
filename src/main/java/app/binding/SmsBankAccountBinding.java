package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.banksmart.android.core.domain.model.LocalBankAccount;
import com.dalbetra.banksmart.android.core.vm.sms.SMSBankAccountVm;
import com.dalbetra.banksmart.gdbl.R;

import java.util.List;

/**
 * The SMS banking account list; its empty label shows while the view model's list is empty.
 */
public class SmsBankAccountBinding extends ViewDataBinding {
    public final View background;
    public final ToolbarBinding toolbarLayout;
    public final RecyclerView accountRecycler;
    public final View addAccountButton;
    private final View emptyView;
    private SMSBankAccountVm mVm;
    private boolean dirty = true;

    public SmsBankAccountBinding(View root) {
        super(null, root, 1);
        background = root;
        toolbarLayout = new ToolbarBinding(root.findViewById(R.id.toolbar));
        accountRecycler = root.findViewById(R.id.accountRecycler);
        addAccountButton = root.findViewById(R.id.addAccountButton);
        emptyView = root.findViewById(R.id.emptyView);
        setRootTag(root);
    }

    public void setVm(SMSBankAccountVm vm) {
        mVm = vm;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        LiveData<List<LocalBankAccount>> accountList = mVm == null ? null : mVm.accountList;
        updateLiveDataRegistration(0, accountList);
        List<LocalBankAccount> accounts = accountList == null ? null : accountList.getValue();
        emptyView.setVisibility(accounts != null && accounts.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
