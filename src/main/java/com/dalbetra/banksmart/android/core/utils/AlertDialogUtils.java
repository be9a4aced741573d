/*
 * Inflates the data-binding objects for the alert, header and share-account dialog layouts. Each
 * is inflated with no parent and left unattached, so the caller places the root view, for example
 * as a dialog's custom view.
 */
package com.dalbetra.banksmart.android.core.utils;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.dalbetra.banksmart.android.core.databinding.DialogAlertViewBinding;
import com.dalbetra.banksmart.android.core.databinding.DialogHeaderViewBinding;
import com.dalbetra.banksmart.android.core.databinding.DialogShareAccountInfoBinding;
import com.dalbetra.banksmart.gdbl.R;

/**
 * The bindings of the app's dialog views.
 */
public final class AlertDialogUtils {

    /**
     * Private constructor: the class is used only through its static methods.
     */
    private AlertDialogUtils() {
    }

    public static DialogAlertViewBinding getDialogViewBinding(Context context) {
        // With a null parent, layout parameters on the layout's root are not applied until the
        // view is added somewhere.
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_alert_view, null, false);
    }

    public static DialogHeaderViewBinding getDialogHeaderViewBinding(Context context) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_header_view, null, false);
    }

    public static DialogShareAccountInfoBinding getDialogShareAccountInfo(Context context) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_share_account_info, null, false);
    }
}
