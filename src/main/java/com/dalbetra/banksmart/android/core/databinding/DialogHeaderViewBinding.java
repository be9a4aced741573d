/*
 * Holds the title text view of a dialog header layout, found by id once when the binding is built.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.View;
import android.widget.TextView;

import com.dalbetra.banksmart.gdbl.R;

import app.binding.SimpleBinding;

public class DialogHeaderViewBinding extends SimpleBinding {
    public final TextView tvTitle;

    public DialogHeaderViewBinding(View root) {
        super(root);
        tvTitle = root.findViewById(R.id.tvTitle);
    }
}
