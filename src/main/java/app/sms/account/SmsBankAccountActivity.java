/*
 * Lists locally stored bank accounts from SMSBankAccountVm and lets the user add, edit or delete
 * them, while subclasses carry out each action through four abstract hooks. Each value emitted by
 * the view model's accountList rebuilds the RecyclerView adapter. Tapping a row opens an Edit or
 * Delete chooser, and Delete asks for confirmation before calling deleteAccount. The count emitted
 * by deleteAccount decides between a success notice followed by a reload and an error notice.
 * onResume calls reloadAccounts, so the list is requested again each time the screen comes back to
 * the foreground.
 */
package app.sms.account;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.AccountRowBinding;
import app.binding.SmsBankAccountBinding;

import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter;
import com.dalbetra.banksmart.android.core.base.BaseActivity;
import com.dalbetra.banksmart.android.core.databinding.DialogAlertViewBinding;
import com.dalbetra.banksmart.android.core.databinding.DialogHeaderViewBinding;
import com.dalbetra.banksmart.android.core.domain.model.LocalBankAccount;
import com.dalbetra.banksmart.android.core.utils.AlertDialogUtils;
import com.dalbetra.banksmart.android.core.utils.BackgroundUtils;
import com.dalbetra.banksmart.android.core.utils.NotificationUtils;
import com.dalbetra.banksmart.android.core.vm.sms.RowLocalBankAccountVm;
import com.dalbetra.banksmart.android.core.vm.sms.SMSBankAccountVm;
import com.dalbetra.banksmart.gdbl.R;

import java.util.List;

import app.di.ServiceLocator;

public abstract class SmsBankAccountActivity extends BaseActivity<SmsBankAccountBinding> {

    /**
     * Resolved from ServiceLocator when the activity object is constructed, before onCreate. The
     * binding, the lifecycle observer and both LiveData observers all use this one field.
     */
    protected SMSBankAccountVm smsBankAccountVm = ServiceLocator.get(SMSBankAccountVm.class);

    /**
     * Kept as fields so each LiveData gets a single observer instance. They are registered with
     * this activity as owner, so they receive updates only while it is at least started.
     */
    private Observer<List<LocalBankAccount>> accountListObserver = list -> showAccounts(list);
    private Observer<Integer> deleteAccountObserver = deletedCount -> showDeleteResult(deletedCount);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new BackgroundUtils(this).setBackgroundDrawable(mBinding.background);
        mBinding.setVm(smsBankAccountVm);
        // Setting the lifecycle owner lets LiveData bound in the layout refresh the views
        // automatically.
        mBinding.setLifecycleOwner(this);
        // The view model receives this activity's lifecycle events from here on.
        getLifecycle().addObserver(smsBankAccountVm);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sms_account;
    }

    @Override
    protected void onResume() {
        super.onResume();
        reloadAccounts();
    }

    @Override
    public void setupEventListeners() {
        mBinding.toolbarLayout.myToolbar.setNavigationOnClickListener(this::onToolbarBackClicked);
        mBinding.addAccountButton.setOnClickListener(this::onAddAccountClicked);
    }

    @Override
    public void setupObservers() {
        smsBankAccountVm.accountList.observe(this, accountListObserver);
        smsBankAccountVm.deleteAccount.observe(this, deleteAccountObserver);
    }

    @Override
    public void setupViews() {
        mBinding.accountRecycler.setHasFixedSize(true);
        mBinding.accountRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    private void onToolbarBackClicked(View v) {
        onBackPressed();
    }

    private void onAddAccountClicked(View view) {
        openAddAccount();
    }

    private void showAccounts(List<LocalBankAccount> accounts) {
        // A new adapter replaces the old one on every emission, so the whole list is rebound. Each
        // row uses row_local_bank_account and is filled by bindAccountRow.
        mBinding.accountRecycler.setAdapter(new GenericRecyclerAdapter<>(accounts, R.layout.row_local_bank_account, this::bindAccountRow));
    }

    private void bindAccountRow(AccountRowBinding holder, LocalBankAccount item, List<LocalBankAccount> items) {
        holder.bind(new RowLocalBankAccountVm(item));
        // Each row's listener captures its own item, so a tap always acts on the account shown in
        // that row.
        holder.rowView.setOnClickListener(view -> onRowClicked(item, view));
    }

    private void onRowClicked(LocalBankAccount item, View view) {
        showActionDialog(item);
    }

    private void showActionDialog(LocalBankAccount item) {
        // The array order fixes the indexes: 0 is edit and 1 is delete, which is exactly what the
        // switch in onAccountActionSelected expects.
        String[] actions = new String[]{getString(R.string.label_edit), getString(R.string.label_delete)};
        DialogHeaderViewBinding headerView = AlertDialogUtils.getDialogHeaderViewBinding(this);
        headerView.tvTitle.setText(R.string.title_action);
        new AlertDialog.Builder(this)
                .setCustomTitle(headerView.getRoot())
                .setItems(actions, (dialog, which) -> onAccountActionSelected(item, dialog, which))
                .show();
    }

    private void onAccountActionSelected(LocalBankAccount item, DialogInterface dialog, int which) {
        // which is the index of the tapped chooser entry. Any index other than 0 or 1 does
        // nothing.
        switch (which) {
            case 0:
                editAccount(item);
                break;
            case 1:
                DialogAlertViewBinding dialogAlertViewBinding = AlertDialogUtils.getDialogViewBinding(this);
                dialogAlertViewBinding.tvTitle.setText(R.string.title_delete_account);
                dialogAlertViewBinding.tvMessage.setText(R.string.msg_confirm_delete);
                // Because the dialog cannot be cancelled, back presses and outside taps do
                // nothing. Only Yes, which calls deleteAccount, or No, which dismisses, closes it.
                new AlertDialog.Builder(this)
                        .setCancelable(false)
                        .setView(dialogAlertViewBinding.getRoot())
                        .setPositiveButton(R.string.action_yes, (confirmDialog, button) -> onDeleteConfirmed(item, confirmDialog, button))
                        .setNegativeButton(R.string.action_no, (confirmDialog, button) -> dismissDialog(confirmDialog, button)).show();
                break;
        }
    }

    private void onDeleteConfirmed(LocalBankAccount item, DialogInterface dialog, int which) {
        deleteAccount(item);
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void showDeleteResult(Integer deletedCount) {
        // A null or zero count counts as a failure. For example, 1 shows the deleted notice and
        // reloads, while 0 or null shows the not-deleted error and leaves the list as it is.
        if (deletedCount != null && deletedCount > 0) {
            NotificationUtils.showInfo(this, getString(R.string.info_account_deleted));
            reloadAccounts();
        } else {
            NotificationUtils.showErrorInfo(this, getString(R.string.info_account_not_deleted));
        }
    }

    /**
     * implement navigation to addAccount Screen
     */
    protected abstract void openAddAccount();

    /**
     * implement method to delete account
     */
    protected abstract void deleteAccount(LocalBankAccount item);

    /**
     * implement method to edit account
     */
    protected abstract void editAccount(LocalBankAccount item);

    /**
     * Called from onResume and after a successful delete. The displayed list changes only when
     * accountList emits a new value.
     */
    protected abstract void reloadAccounts();

}
