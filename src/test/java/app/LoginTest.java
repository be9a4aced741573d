package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.dalbetra.banksmart.components.home.HomeActivity;
import com.dalbetra.banksmart.components.login.login.LoginContainerActivity;
import com.dalbetra.banksmart.components.login.login.LoginFragment;
import com.dalbetra.banksmart.gdbl.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import scanpay.ScanToPayFragment;

public class LoginTest extends BankAppTest {

    @Test
    public void launcherShowsLoginAndScanPages() throws Exception {
        LoginContainerActivity activity = launch();
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(((com.dalbetra.banksmart.android.core.adapter.GenericViewPagerAdapter) pager.getAdapter()).getItem(0) instanceof LoginFragment);
        assertTrue(((com.dalbetra.banksmart.android.core.adapter.GenericViewPagerAdapter) pager.getAdapter()).getItem(1) instanceof ScanToPayFragment);
        assertTrue(activity.findViewById(R.id.usernameInput).isShown());
        assertTrue(activity.findViewById(R.id.loginButton).isShown());
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() throws Exception {
        LoginContainerActivity activity = launch();
        EditText username = activity.findViewById(R.id.usernameInput);
        activity.findViewById(R.id.loginButton).performClick();
        assertEquals(activity.getString(R.string.error_required_username), dialogText(null, android.R.id.message));
        assertTrue(username.hasFocus());

        Dialog shown = ShadowDialog.getLatestDialog();
        username.setText("alice");
        activity.findViewById(R.id.loginButton).performClick();
        assertEquals(activity.getString(R.string.error_required_password), dialogText(shown, android.R.id.message));
        assertTrue(activity.findViewById(R.id.passwordInput).hasFocus());

        shown = ShadowDialog.getLatestDialog();
        ((EditText) activity.findViewById(R.id.passwordInput)).setText("wrong");
        activity.findViewById(R.id.loginButton).performClick();
        assertEquals("Invalid username or password", dialogText(shown, android.R.id.message));
    }

    @Test
    public void goodLoginOpensHomeAndRemembersUsername() throws Exception {
        LoginContainerActivity activity = launch();
        activity.findViewById(R.id.rememberUsername).performClick();
        logIn(activity, "alice", "alice@123");
        Intent home = nextStarted(activity);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        LoginContainerActivity again = launch();
        assertEquals("alice", ((EditText) again.findViewById(R.id.usernameInput)).getText().toString());
    }

    @Test
    public void otherLoginAnswersReachTheirDialogs() throws Exception {
        String[][] cases = {
                {"erin", "ResetDeviceRequestActivity", "This device is not registered for erin"},
                {"bob", "ChangeFirstLoginPasswordActivity", "Your login password has expired. Change it to continue."},
                {"carol", "ChangeFirstTxnPasswordActivity", "Your transaction PIN has expired. Change it to continue."}};
        for (String[] c : cases) {
            LoginContainerActivity activity = launch();
            Dialog before = ShadowDialog.getLatestDialog();
            logIn(activity, c[0], c[0] + "@123");
            assertEquals(c[2], dialogText(before, R.id.tvMessage));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue(nextStarted(activity).getComponent().getClassName().endsWith(c[1]));
        }

        LoginContainerActivity activity = launch();
        Dialog before = ShadowDialog.getLatestDialog();
        logIn(activity, "dave", "dave@123");
        dialogText(before, R.id.tvMessage);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowActivity.IntentForResult forResult = startedForResult(activity);
        assertEquals(6, forResult.requestCode & 0xffff);
        assertEquals("TXN", forResult.intent.getStringExtra("data"));

        activity = launch();
        logIn(activity, "frank", "frank@123");
        assertTrue(nextStarted(activity).getComponent().getClassName().endsWith("DialogSetSecurityQuestionsActivity"));
    }

    private static void logIn(LoginContainerActivity activity, String username, String password) {
        ((EditText) activity.findViewById(R.id.usernameInput)).setText(username);
        ((EditText) activity.findViewById(R.id.passwordInput)).setText(password);
        activity.findViewById(R.id.loginButton).performClick();
    }
}
