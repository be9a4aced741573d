/*
 * Builds a list dialog from the contacts given at construction, using each contact's toString as
 * its row text. A tap starts the dialer with that contact's number.
 */
package com.dalbetra.banksmart.android.core.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.dalbetra.banksmart.android.core.domain.model.BankContact;

import java.util.List;

/**
 * Lists the bank's contacts; choosing one opens the dialer with its number.
 */
public class CallDialog {
    private final Context context;
    private final List<BankContact> contacts;

    public CallDialog(Context context, List<BankContact> contacts) {
        this.context = context;
        this.contacts = contacts;
    }

    public void showCallDialog(String title) {
        // Rows keep the list's order, so the tapped index which maps straight back to the same
        // contact. An empty list gives a dialog with only its title.
        String[] items = new String[contacts.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = contacts.get(i).toString();
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items, (dialog, which) -> context.startActivity(
                        new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contacts.get(which).getNumber()))))
                .show();
    }
}
