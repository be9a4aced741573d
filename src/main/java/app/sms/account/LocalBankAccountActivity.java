/*
 * Fills the account-list hooks of SmsBankAccountActivity. Adding opens AddSmsBankAccountActivity
 * through the Router and editing starts EditSmsBankAccountActivity. Deleting and reloading go to
 * the inherited view model.
 */
package app.sms.account;

import android.content.Intent;

import com.dalbetra.banksmart.android.core.domain.model.LocalBankAccount;
import com.dalbetra.banksmart.android.core.router.Router;

/**
 * The SMS banking accounts kept on the device.
 */
public class LocalBankAccountActivity extends SmsBankAccountActivity {

    @Override
    protected void openAddAccount() {
        new Router(this).upTo(AddSmsBankAccountActivity.class);
    }

    @Override
    protected void deleteAccount(LocalBankAccount item) {
        smsBankAccountVm.deleteAccount(item);
    }

    @Override
    protected void editAccount(LocalBankAccount item) {
        // These extra keys must match the ones EditSmsBankAccountActivity reads: "id", "name" and
        // "number".
        startActivity(new Intent(this, EditSmsBankAccountActivity.class)
                .putExtra("id", item.getId())
                .putExtra("name", item.getAccountName())
                .putExtra("number", item.getAccountNumber()));
    }

    @Override
    protected void reloadAccounts() {
        smsBankAccountVm.loadAccounts();
    }
}
