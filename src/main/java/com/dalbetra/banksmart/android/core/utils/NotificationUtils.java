/*
 * Static helpers for messages: dialogs with an error title and one OK button, and toasts, short
 * for information and long for errors.
 */
package com.dalbetra.banksmart.android.core.utils;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.dalbetra.banksmart.android.core.router.Router;
import com.dalbetra.banksmart.gdbl.R;

/**
 * Error dialogs and short notices.
 */
public final class NotificationUtils {

    private NotificationUtils() {
    }

    public static void errorDialog(Context context, String message) {
        // Cancelable by default, so back or an outside tap closes it just as OK does.
        new AlertDialog.Builder(context)
                .setTitle(R.string.title_error)
                .setMessage(message)
                .setPositiveButton(R.string.action_ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * The error's only button opens the given screen as the only one left.
     */
    public static void errorDialogOpenActivity(Context context, String message, Class<?> activity) {
        // Not cancelable, so back and outside taps do nothing. The only way out is OK, which
        // restarts navigation at the given screen.
        new AlertDialog.Builder(context)
                .setTitle(R.string.title_error)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.action_ok, (dialog, which) -> new Router(context).upToClearTask(activity))
                .show();
    }

    public static void showInfo(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showErrorInfo(Context context, String message) {
        // Errors stay on screen longer than showInfo's notices.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
