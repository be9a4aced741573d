/*
 * Base screen with data binding and a single progress dialog. onCreate inflates the layout through
 * DataBindingUtil.setContentView, so mBinding exists before the setup hooks run. The one
 * progressDialog field makes makeDialog replace a dialog rather than stack a second one, and
 * onDestroy closes it.
 */
package com.dalbetra.banksmart.android.core.base;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.dalbetra.banksmart.gdbl.R;

/**
 * Inflates the screen's binding from getLayoutId, then runs setupViews, setupEventListeners and
 * setupObservers in that order.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
    protected B mBinding;
    private AlertDialog progressDialog;

    /**
     * Shows a "loading" dialog while true, unless another progress dialog is already up, and
     * closes it on false.
     */
    protected Observer<Boolean> loadingObs = isLoading -> {
        // A null value counts as not loading.
        if (isLoading == null || !isLoading) {
            dismissDialog();
        } else if (progressDialog == null || !progressDialog.isShowing()) {
            // The user cannot dismiss the loading dialog; it closes through dismissDialog, which a
            // false value, makeDialog or onDestroy calls.
            makeDialog(R.string.label_loading, false);
        }
    };

    public abstract int getLayoutId();

    public abstract void setupViews();

    public abstract void setupEventListeners();

    public abstract void setupObservers();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        setupViews();
        setupEventListeners();
        setupObservers();
    }

    protected void makeDialog(int messageId, boolean cancelable) {
        // Dismissing first keeps an earlier dialog from staying on screen after its reference is
        // overwritten.
        dismissDialog();
        progressDialog = new AlertDialog.Builder(this).setMessage(messageId).setCancelable(cancelable).show();
    }

    protected void dismissDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Clearing the field makes a second dismiss do nothing and tells loadingObs that no
            // dialog is up.
            progressDialog = null;
        }
    }

    protected void exitAppWithConfirmation() {
        // The positive button calls finishAffinity, which finishes this activity and those below
        // it in the task.
        new AlertDialog.Builder(this)
                .setMessage(R.string.msg_exit_app)
                .setPositiveButton(R.string.action_yes, (dialog, which) -> finishAffinity())
                .setNegativeButton(R.string.action_no, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before the activity goes, so its window does not outlive the
        // activity.
        dismissDialog();
        super.onDestroy();
    }
}
