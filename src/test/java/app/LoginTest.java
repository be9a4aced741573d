/*
 * Exercises the launcher screen under Robolectric against the shared bank server. It covers the
 * login and scan pages, the different answers a login can get, biometric login, password masking,
 * the drawer's links, bank contacts, the remotely configured promo, and back handling. Most tests
 * call launch() first, which also clears starts recorded by earlier tests. Logins use the username
 * followed by "@123" as password, and the username alone decides which answer comes back. Dialog
 * checks pass the last dialog seen before acting, so the wait ends only when a newer one appears.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.dalbetra.android.biometrics.activities.BiometricDecryptionActivity;
import com.dalbetra.banksmart.android.core.adapter.GenericViewPagerAdapter;
import com.dalbetra.banksmart.android.core.vm.credential.CredentialVm;
import com.dalbetra.banksmart.android.core.vm.settings.BiometricSetupVm;
import com.dalbetra.banksmart.android.core.widget.FlipView;
import com.dalbetra.banksmart.android.core.widget.SwipeViewPager;
import com.dalbetra.banksmart.appcore.components.calendar.CalendarActivity;
import com.dalbetra.banksmart.appcore.components.complain.withoutlogin.ComplainWithoutLoginActivity;
import com.dalbetra.banksmart.appcore.components.exchangerate.ExchangeRateActivity;
import com.dalbetra.banksmart.appcore.components.location.MapContainerActivity;
import com.dalbetra.banksmart.appcore.components.othermenu.OtherMenuActivity;
import com.dalbetra.banksmart.appcore.components.sms.home.SMSHomeActivity;
import com.dalbetra.banksmart.components.home.HomeActivity;
import com.dalbetra.banksmart.components.login.login.LoginContainerActivity;
import com.dalbetra.banksmart.components.login.login.LoginFragment;
import com.dalbetra.banksmart.gdbl.R;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import app.di.ServiceLocator;
import app.webview.menu.EmptyWebActivity;
import bankserver.BankServer;
import okhttp3.mockwebserver.MockWebServer;
import scanpay.ScanToPayFragment;

public class LoginTest extends BankAppTest {

    @Test
    public void launcherShowsLoginAndScanPages() throws Exception {
        // launch takes its type from this assignment, so the manifest's launcher must be a
        // LoginContainerActivity.
        LoginContainerActivity activity = launch();
        ViewPager pager = activity.findViewById(R.id.pager);
        // Exactly two pages: login first, then scan-to-pay.
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(((GenericViewPagerAdapter) pager.getAdapter()).getItem(0) instanceof LoginFragment);
        assertTrue(((GenericViewPagerAdapter) pager.getAdapter()).getItem(1) instanceof ScanToPayFragment);
        assertTrue(activity.findViewById(R.id.usernameInput).isShown());
        assertTrue(activity.findViewById(R.id.loginButton).isShown());
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() throws Exception {
        LoginContainerActivity activity = launch();
        EditText username = activity.findViewById(R.id.usernameInput);
        // With both fields empty the username check comes first and moves focus to that field.
        activity.findViewById(R.id.loginButton).performClick();
        assertEquals(activity.getString(R.string.error_required_username), dialogText(null, android.R.id.message));
        assertTrue(username.hasFocus());

        // Remembered so that the next wait needs a newer dialog.
        Dialog shown = ShadowDialog.getLatestDialog();
        username.setText("alice");
        activity.findViewById(R.id.loginButton).performClick();
        assertEquals(activity.getString(R.string.error_required_password), dialogText(shown, android.R.id.message));
        assertTrue(activity.findViewById(R.id.passwordInput).hasFocus());

        shown = ShadowDialog.getLatestDialog();
        ((EditText) activity.findViewById(R.id.passwordInput)).setText("wrong");
        activity.findViewById(R.id.loginButton).performClick();
        // This message comes from the server's answer, not from the app's resources.
        assertEquals("Invalid username or password", dialogText(shown, android.R.id.message));
    }

    @Test
    public void goodLoginOpensHomeAndRemembersUsername() throws Exception {
        LoginContainerActivity activity = launch();
        // Ticked before logging in, so the username is stored when the login succeeds.
        activity.findViewById(R.id.rememberUsername).performClick();
        logIn(activity, "alice", "alice@123");
        Intent home = nextStarted(activity);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // A fresh launch fills the field with the stored username.
        LoginContainerActivity again = launch();
        assertEquals("alice", ((EditText) again.findViewById(R.id.usernameInput)).getText().toString());
    }

    @Test
    public void otherLoginAnswersReachTheirDialogs() throws Exception {
        // Each row holds a username, the ending of the screen class that should open, and the
        // expected dialog message.
        String[][] cases = {
                {"erin", "ResetDeviceRequestActivity", "This device is not registered for erin"},
                {"bob", "ChangeFirstLoginPasswordActivity", "Your login password has expired. Change it to continue."},
                {"carol", "ChangeFirstTxnPasswordActivity", "Your transaction PIN has expired. Change it to continue."}};
        for (String[] c : cases) {
            LoginContainerActivity activity = launch();
            // Taken before logIn, so dialogText waits for this row's dialog and not for the
            // previous row's.
            Dialog before = ShadowDialog.getLatestDialog();
            logIn(activity, c[0], c[0] + "@123");
            assertEquals(c[2], dialogText(before, R.id.tvMessage));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Confirming the dialog starts the row's screen; only the ending of the class name is
            // compared.
            assertTrue(nextStarted(activity).getComponent().getClassName().endsWith(c[1]));
        }

        LoginContainerActivity activity = launch();
        Dialog before = ShadowDialog.getLatestDialog();
        // This user's dialog leads to a screen started for a result instead of a plain start.
        logIn(activity, "dave", "dave@123");
        dialogText(before, R.id.tvMessage);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowActivity.IntentForResult forResult = startedForResult(activity);
        // The mask keeps the low 16 bits, where a fragment's own request code sits after the
        // activity packs the fragment's index above it; here it must be 6.
        assertEquals(6, forResult.requestCode & 0xffff);
        assertEquals("TXN", forResult.intent.getStringExtra("data"));

        activity = launch();
        // No dialog is awaited for this user, because the security questions screen starts
        // directly.
        logIn(activity, "frank", "frank@123");
        assertTrue(nextStarted(activity).getComponent().getClassName().endsWith("DialogSetSecurityQuestionsActivity"));
    }

    @Test
    public void biometricLoginLogsInWithTheDecryptedKey() throws Exception {
        LoginContainerActivity activity = launch();
        // A real login runs first, so the credential store holds a login key that can be used
        // again.
        logIn(activity, "alice", "alice@123");
        nextStarted(activity);
        CredentialVm credentialVm = ServiceLocator.get(CredentialVm.class);
        credentialVm.getLoginBiometricData();
        // Read right after getLoginBiometricData; this key is what the decryption screen hands
        // back below.
        String loginKey = credentialVm.biometricLiveData.getValue().getLoginKey();
        credentialVm.storeUserNameForBiometric("alice");
        // With a stored username and biometrics turned on, the next launch offers the biometric
        // button.
        ServiceLocator.get(BiometricSetupVm.class).enableBiometricLogin();

        activity = launch();
        activity.findViewById(R.id.biometricLogin).performClick();
        ShadowActivity.IntentForResult request = startedForResult(activity);
        // The low 16 bits carry the code the screen used when asking, here 401.
        assertEquals(401, request.requestCode & 0xffff);
        assertEquals(BiometricDecryptionActivity.class.getName(), request.intent.getComponent().getClassName());
        // Acts as the decryption screen reporting success and returning the stored key.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("bio_result", true).putExtra("value", loginKey));
        // Accepting the key leads to a runtime permission request, whose low 16 bits must be 18.
        ShadowActivity.PermissionsRequest permission = shadowOf(activity).getLastRequestedPermission();
        assertEquals(18, permission.requestCode & 0xffff);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The permission is granted in the shadow before the answer arrives, so a check of the
        // real state agrees with grantResults.
        activity.onRequestPermissionsResult(permission.requestCode, permission.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(HomeActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        activity = launch();
        Dialog before = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.biometricLogin).performClick();
        request = startedForResult(activity);
        // A value that no login accepts, so the screen must fall back to password login.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("bio_result", true).putExtra("value", "stale"));
        assertEquals(activity.getString(R.string.msg_use_password_to_login), dialogText(before, android.R.id.message));
        // A new launch hides the button, which shows that the failure also turned biometric login
        // off.
        assertEquals(View.GONE, launch().findViewById(R.id.biometricLogin).getVisibility());
    }

    @Test
    public void biometricDataChangeTurnsBiometricsOff() throws Exception {
        // Turned on directly through the view model, without storing a username or key first.
        ServiceLocator.get(BiometricSetupVm.class).enableBiometricLogin();
        LoginContainerActivity activity = launch();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.biometricLogin).getVisibility());
        activity.findViewById(R.id.biometricLogin).performClick();
        ShadowActivity.IntentForResult request = startedForResult(activity);
        // The decryption screen reports changed biometric data instead of returning a key.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("bio_data_changed", true).putExtra("bio_error", "changed"));
        // Hidden at once on this screen, and, as the next line checks, on later launches too.
        assertEquals(View.GONE, activity.findViewById(R.id.biometricLogin).getVisibility());
        assertEquals(View.GONE, launch().findViewById(R.id.biometricLogin).getVisibility());
    }

    @Test
    public void passwordToggleMasksAndUnmasks() throws Exception {
        LoginContainerActivity activity = launch();
        EditText password = activity.findViewById(R.id.passwordInput);
        ImageView toggle = activity.findViewById(R.id.passwordToggle);
        // The toggle shows only while the field holds text.
        assertEquals(View.GONE, toggle.getVisibility());
        password.setText("secret");
        assertEquals(View.VISIBLE, toggle.getVisibility());
        // The toggle reacts to ACTION_UP touch events rather than clicks; a bare up event at 0,0
        // is enough.
        toggle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // A null transformation method means the text shows in plain form.
        assertNull(password.getTransformationMethod());
        assertEquals(R.drawable.ic_visibility, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        // After unmasking, the cursor sits at the end: 6 is the length of "secret".
        assertEquals(6, password.getSelectionEnd());
        toggle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(R.drawable.ic_visibility_off, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        // Clearing the field hides the toggle again.
        password.setText("");
        assertEquals(View.GONE, toggle.getVisibility());
    }

    @Test
    public void drawerAndLinksOpenTheirScreens() throws Exception {
        LoginContainerActivity activity = launch();
        DrawerLayout drawer = activity.findViewById(R.id.loginDrawer);
        activity.findViewById(R.id.menuButton).performClick();
        settle(activity);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // While the drawer is open the pager cannot be swiped.
        assertFalse(((SwipeViewPager) activity.findViewById(R.id.pager)).canSwipe);

        activity.findViewById(R.id.faq).performClick();
        Intent web = nextStarted(activity);
        assertEquals(EmptyWebActivity.class.getName(), web.getComponent().getClassName());
        // The FAQ link opens a web screen and passes the address in the url extra.
        assertEquals("https://mbanking.bank.example/static/faq.html", web.getStringExtra("url"));
        settle(activity);
        // Opening a link closes the drawer.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        activity.findViewById(R.id.merchants).performClick();
        // The merchants address carries the bank code as a query parameter.
        assertEquals("https://hub.payments.example/#/?bnk=BANKCODE", nextStarted(activity).getStringExtra("url"));

        // links and screens pair up by index, so the two arrays must stay the same length.
        int[] links = {R.id.exchangeRate, R.id.smsButton, R.id.complain, R.id.locate, R.id.calendar, R.id.otherMenu};
        Class<?>[] screens = {ExchangeRateActivity.class, SMSHomeActivity.class, ComplainWithoutLoginActivity.class,
                MapContainerActivity.class, CalendarActivity.class, OtherMenuActivity.class};
        for (int i = 0; i < links.length; i++) {
            activity.findViewById(links[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted(activity).getComponent().getClassName());
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.forgotPassword).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.complain).getVisibility());
        // Without a promo configured, the flip view shows its first child.
        assertEquals(0, ((FlipView) activity.findViewById(R.id.flipView)).getDisplayedChild());

        activity.findViewById(R.id.bankInfo).performClick();
        // Waits for any dialog; its list holds one row per contact, 2 with the server's standard
        // data.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(2, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getCount());
    }

    @Test
    public void bankInfoWithoutContactsShowsNotFound() throws Exception {
        // A copy of the standard data with an empty contacts list, served by a second server.
        JsonObject data = BankServer.readData();
        data.add("contacts", new JsonArray());
        MockWebServer noContacts = BankServer.start(data);
        try {
            LoginContainerActivity activity = launch();
            activity.findViewById(R.id.bankInfo).performClick();
            // No contacts gives the not-found message instead of the list dialog.
            assertEquals(activity.getString(R.string.error_contact_not_found), dialogText(null, android.R.id.message));
        } finally {
            noContacts.shutdown();
            // Points bank.api.url back at the class's shared server, so later tests reach it
            // again.
            System.setProperty("bank.api.url", bank.url("/api/").toString());
        }
    }

    @Test
    public void airlinesPromoFollowsRemoteConfig() throws Exception {
        Map<String, Object> promo = new HashMap<>();
        promo.put("airlines_promo_enabled", true);
        promo.put("airlines_promo_flip_time", 60000);
        promo.put("airlines_promo_url", "https://air.example/book");
        promo.put("airlines_promo_title", "Air");
        // Remote Config returns its defaults when no fetched values exist, so these act as the
        // config. They are set before launch because the screen reads them while being created.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(promo);
        LoginContainerActivity activity = launch();
        // With the promo enabled, the flip view starts on its second child.
        assertEquals(1, ((FlipView) activity.findViewById(R.id.flipView)).getDisplayedChild());
        activity.findViewById(R.id.airlinesPromo).performClick();
        Intent web = nextStarted(activity);
        // The bank code is appended to the configured address as a query parameter, and the title
        // passes through unchanged.
        assertEquals("https://air.example/book?bnk=BANKCODE", web.getStringExtra("url"));
        assertEquals("Air", web.getStringExtra("title"));

        // A second screen is built and destroyed to check that its flip timer stops with it.
        ActivityController<LoginContainerActivity> gone = Robolectric.buildActivity(LoginContainerActivity.class).setup();
        FlipView flip = gone.get().findViewById(R.id.flipView);
        gone.pause().stop().destroy();
        // 61 seconds is past the configured 60000 ms flip time, so a timer still running would
        // have flipped the view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(1, flip.getDisplayedChild());
    }

    @Test
    public void scannerRunsOnlyOnTheScanPage() throws Exception {
        // Granted first; otherwise the scanner cannot start and keepScreenOn stays false.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        LoginContainerActivity activity = launch();
        ViewPager pager = activity.findViewById(R.id.pager);
        View scanner = activity.findViewById(R.id.scanner);
        // Before the scan page opens, the intro shows and the camera is off.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.scannerIntroLayout).getVisibility());
        assertFalse(scanner.getKeepScreenOn());
        activity.findViewById(R.id.scannerButton).performClick();
        settle(activity);
        // The scanner button moves to page 1, the scan page, which starts the camera and hides the
        // intro.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(scanner.getKeepScreenOn());
        assertEquals(View.GONE, activity.findViewById(R.id.scannerIntroLayout).getVisibility());

        // Back from the scan page returns to login and stops the camera.
        activity.onBackPressed();
        settle(activity);
        assertEquals(0, pager.getCurrentItem());
        assertFalse(scanner.getKeepScreenOn());
    }

    @Test
    public void recreatedScreenWorksWithTheRestoredPages() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // recreate destroys the activity and builds a new one from saved state, so the scan page
        // restored into the new pager must still work with the new screen.
        LoginContainerActivity activity = Robolectric.buildActivity(LoginContainerActivity.class).setup().recreate().get();
        activity.findViewById(R.id.scannerButton).performClick();
        settle(activity);
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        assertTrue(activity.findViewById(R.id.scanner).getKeepScreenOn());
    }

    @Test
    public void backClosesTheDrawerThenAsksToExit() throws Exception {
        LoginContainerActivity activity = launch();
        DrawerLayout drawer = activity.findViewById(R.id.loginDrawer);
        activity.findViewById(R.id.menuButton).performClick();
        settle(activity);
        // The first back closes the open drawer; the second, with no drawer open, asks whether to
        // leave the app.
        activity.onBackPressed();
        settle(activity);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.msg_exit_app), dialogText(null, android.R.id.message));
    }
}
