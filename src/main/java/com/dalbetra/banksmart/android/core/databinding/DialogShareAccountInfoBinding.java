/*
 * Holds the views of the share-account dialog: its scrolling root, the QR code image and the
 * account holder's name, found once at construction.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalbetra.banksmart.gdbl.R;

import app.binding.SimpleBinding;

public class DialogShareAccountInfoBinding extends SimpleBinding {
    public final ScrollView scrollView;
    public final ImageView imgQrCode;
    public final TextView tvAccountHolderName;

    public DialogShareAccountInfoBinding(View root) {
        super(root);
        // The layout's root must itself be a ScrollView, or this cast throws ClassCastException.
        scrollView = (ScrollView) root;
        imgQrCode = root.findViewById(R.id.imgQrCode);
        tvAccountHolderName = root.findViewById(R.id.tvAccountHolderName);
    }
}
