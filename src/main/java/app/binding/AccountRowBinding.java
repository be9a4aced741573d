/*
 * Binds one SMS banking account row. The constructor finds the name and number texts once, and
 * bind copies the two values from a RowLocalBankAccountVm into them each time it is called.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.dalbetra.banksmart.android.core.vm.sms.RowLocalBankAccountVm;
import com.dalbetra.banksmart.gdbl.R;

/**
 * One SMS banking account row: the account's name and number.
 */
public class AccountRowBinding extends SimpleBinding {
    /**
     * The root view is exposed so callers can attach listeners to the whole row.
     */
    public final View rowView;
    private final TextView accountName;
    private final TextView accountNumber;

    public AccountRowBinding(View root) {
        super(root);
        rowView = root;
        accountName = root.findViewById(R.id.accountName);
        accountNumber = root.findViewById(R.id.accountNumber);
    }

    public void bind(RowLocalBankAccountVm vm) {
        accountName.setText(vm.getAccountName());
        accountNumber.setText(vm.getAccountNumber());
    }
}
