/*
 * Drives the SMS bank-account screens under Robolectric, with accounts held by the
 * SMSBankAccountVm that ServiceLocator hands out. The first test saves two accounts, opens the
 * list from the SMS home screen and works each row's choice dialog: item 0 starts the edit screen
 * and item 1 asks before deleting. The second test submits the edit form, which finishes at once,
 * and the add form, which first starts SMSAuthenticationActivity for a result and finishes only
 * after that screen is submitted. The screens and the tests read and write the same view model, so
 * reloading it shows what the forms saved.
 */
package app.sms.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.banksmart.android.core.domain.model.LocalBankAccount;
import com.dalbetra.banksmart.android.core.vm.sms.SMSBankAccountVm;
import com.dalbetra.banksmart.appcore.components.authenticate.sms.SMSAuthenticationActivity;
import com.dalbetra.banksmart.appcore.components.sms.home.SMSHomeActivity;
import com.dalbetra.banksmart.gdbl.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.BankAppTest;
import app.di.ServiceLocator;

public class SmsAccountTest extends BankAppTest {

    @Test
    public void accountsAreListedEditedAndDeleted() throws Exception {
        SMSBankAccountVm accounts = ServiceLocator.get(SMSBankAccountVm.class);
        // Both accounts go in with id 0. The second test reads the stored id back from accountList
        // instead of assuming a value.
        accounts.saveAccount(new LocalBankAccount(0, "Savings", "00101000123"));
        accounts.saveAccount(new LocalBankAccount(0, "Current", "00102000456"));
        SMSHomeActivity smsHome = Robolectric.buildActivity(SMSHomeActivity.class).setup().get();
        smsHome.findViewById(R.id.bankAccounts).performClick();
        // The list screen is built from the intent the home screen's click started, so it gets
        // whatever extras that click put in.
        LocalBankAccountActivity list = Robolectric.buildActivity(LocalBankAccountActivity.class, nextStarted(smsHome)).setup().get();
        RecyclerView rows = list.findViewById(R.id.accountRecycler);
        // waitFor holds the test until the recycler has two rows, because they need not be there
        // straight after setup.
        waitFor(() -> rows.getChildCount() == 2);
        assertTrue(find(rows, "00102000456") != null);

        list.findViewById(R.id.addAccountButton).performClick();
        assertEquals(AddSmsBankAccountActivity.class.getName(), nextStarted(list).getComponent().getClassName());

        // Clicking the first row (Savings, saved first) opens an AlertDialog list. Item 0 starts
        // the edit screen with that row's values as extras.
        rows.getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent edit = nextStarted(list);
        assertEquals(EditSmsBankAccountActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("Savings", edit.getStringExtra("name"));

        // Item 1 of the second row's dialog does not delete at once. It opens a confirmation
        // dialog whose message is the delete prompt, and only its positive button goes on.
        rows.getChildAt(1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals(list.getString(R.string.msg_confirm_delete), dialogText(null, R.id.tvMessage));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the delete is confirmed, one row is left and a toast reports the deletion.
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals(list.getString(R.string.info_account_deleted), ShadowToast.getTextOfLatestToast());

        // An account with id 99 was never saved, so deleteAccount is expected to show the
        // not-deleted toast instead.
        list.deleteAccount(new LocalBankAccount(99, "Gone", "0"));
        assertEquals(list.getString(R.string.info_account_not_deleted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void formsSaveWhatIsTyped() throws Exception {
        SMSBankAccountVm accounts = ServiceLocator.get(SMSBankAccountVm.class);
        accounts.saveAccount(new LocalBankAccount(0, "Savings", "00101000123"));
        accounts.loadAccounts();
        // The edit screen gets this stored id as its "id" extra, so its save can update the
        // existing row.
        long id = accounts.accountList.getValue().get(0).getId();
        EditSmsBankAccountActivity edit = Robolectric.buildActivity(EditSmsBankAccountActivity.class,
                new Intent().putExtra("id", id).putExtra("name", "Savings").putExtra("number", "00101000123")).setup().get();
        // The name field is found by its current text, which the screen filled from the "name"
        // extra.
        EditText name = (EditText) find(edit.findViewById(R.id.formContainer), "Savings");
        name.setText("Salary");
        find(edit.findViewById(R.id.formContainer), edit.getString(R.string.action_submit)).performClick();
        // The edit form finishes on submit directly, with no authentication step.
        assertTrue(edit.isFinishing());

        AddSmsBankAccountActivity add = Robolectric.buildActivity(AddSmsBankAccountActivity.class).setup().get();
        // Nothing is typed into the add form. Its submit starts SMSAuthenticationActivity for a
        // result with request code 2 instead of finishing.
        find(add.findViewById(R.id.formContainer), add.getString(R.string.action_submit)).performClick();
        ShadowActivity.IntentForResult auth = startedForResult(add);
        assertEquals(2, auth.requestCode);
        assertEquals(SMSAuthenticationActivity.class.getName(), auth.intent.getComponent().getClassName());
        SMSAuthenticationActivity authScreen = Robolectric.buildActivity(SMSAuthenticationActivity.class, auth.intent).setup().get();
        // The authentication screen is left with back, and answer hands its outcome to the add
        // screen. In that case the add screen must stay open.
        authScreen.onBackPressed();
        answer(add, auth, authScreen);
        assertFalse(add.isFinishing());
        // A second submit starts a new authentication request, so a fresh screen is built from its
        // intent.
        find(add.findViewById(R.id.formContainer), add.getString(R.string.action_submit)).performClick();
        auth = startedForResult(add);
        authScreen = Robolectric.buildActivity(SMSAuthenticationActivity.class, auth.intent).setup().get();
        assertEquals(authScreen.getString(R.string.title_sms_authentication), ((TextView) authScreen.findViewById(R.id.pageTitle)).getText().toString());
        // Submitting on the authentication screen is the outcome that lets the add screen finish.
        find(authScreen.findViewById(R.id.formContainer), authScreen.getString(R.string.action_submit)).performClick();
        answer(add, auth, authScreen);
        assertTrue(add.isFinishing());

        // Reloading gives two accounts: the edited one, now "Salary" and still first, plus the one
        // the add form saved. So the edit changed the row in place instead of adding one.
        accounts.loadAccounts();
        assertEquals(2, accounts.accountList.getValue().size());
        assertEquals("Salary", accounts.accountList.getValue().get(0).getAccountName());
    }
}
