/*
 * Robolectric tests for the dashboard fragment inside HomeActivity. They cover bound customer
 * data, the balance mask, pull-to-refresh, the side menu, the profile image pipeline, biometric
 * offers, the account-sharing QR dialog, intros and rewards. Each test starts from home(). The
 * helpers at the end find the dashboard fragment, read its binding from the root view's tag, fire
 * the refresh listener, and measure the QR bitmap. Request and result flows are followed with
 * startedForResult, receiveResult and answer, or by calling onActivityResult directly.
 * bank.getRequestCount counts requests, so tests can check when loads happen.
 */
package app.dashboard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.dalbetra.android.biometrics.activities.BiometricEncryptActivity;
import com.dalbetra.banksmart.android.core.data.Session;
import com.dalbetra.banksmart.android.core.domain.interactor.walkthrough.WalkthroughUc;
import com.dalbetra.banksmart.android.core.domain.model.ShareAccountInfo;
import com.dalbetra.banksmart.android.core.helper.profileimage.ImagePickerActivity;
import com.dalbetra.banksmart.android.core.utils.ImageUtils;
import com.dalbetra.banksmart.appcore.components.rewards.RewardActivity;
import com.dalbetra.banksmart.appcore.components.rewards.RewardInfoActivity;
import com.dalbetra.banksmart.appcore.components.settings.biometric.TransactionBiometricSetupActivity;
import com.dalbetra.banksmart.components.fullstatement.CustomFullStatementContainerActivity;
import com.dalbetra.banksmart.components.home.HomeActivity;
import com.dalbetra.banksmart.gdbl.R;
import com.google.gson.Gson;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import accounts.AccountsFragment;
import analytics.AnalyticsFragment;
import app.BankAppTest;
import app.binding.AbstractDashboardBinding;
import app.di.ServiceLocator;

public class DashboardTest extends BankAppTest {

    @Test
    public void customerAndBalanceAreBound() throws Exception {
        HomeActivity home = home();
        View screen = home.getWindow().getDecorView();
        // The greeting is read from the view model, so the check does not depend on its wording.
        // The balance starts masked.
        for (String text : new String[]{"alice", "Saving", "00101000123", "NPR", "XXXX.XX",
                dashboard(home).dashboardVm.greetingMessage.getValue()}) {
            assertNotNull(text, find(screen, text));
        }
        AbstractDashboardBinding binding = binding(home);
        assertEquals("Alice Sharma", binding.tvCustomerFullName.getText().toString());
        assertEquals("Saving", binding.tvAccountTypeSecondary.getText().toString());
        assertEquals("XXXX.XX", binding.tvAccountBalanceSecondary.getText().toString());
    }

    @Test
    public void balanceToggleFlipsTheStoredChoice() throws Exception {
        HomeActivity home = home();
        // The third child of the balance row is the eye icon. getCreatedFromResId tells which
        // drawable it currently shows.
        ImageView icon = (ImageView) ((ViewGroup) home.findViewById(R.id.rlBalanceView)).getChildAt(2);
        assertEquals(R.drawable.ic_visibility, shadowOf(icon.getDrawable()).getCreatedFromResId());
        home.findViewById(R.id.rlBalanceView).performClick();
        assertEquals("15230.50", binding(home).tvAccountBalance.getText().toString());
        assertEquals(R.drawable.ic_visibility_off, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // A second home activity shows the balance unmasked, so the choice is stored beyond the
        // first activity. Clicking there masks it again.
        HomeActivity again = home();
        assertEquals("15230.50", binding(again).tvAccountBalance.getText().toString());
        again.findViewById(R.id.rlBalanceView).performClick();
        assertEquals("XXXX.XX", binding(again).tvAccountBalance.getText().toString());
    }

    @Test
    public void pullToRefreshReloadsAfterItsDelay() throws Exception {
        HomeActivity home = home();
        // Waiting for the initial loads (at least eight requests) keeps their late requests from
        // being counted against the refresh.
        waitFor(() -> bank.getRequestCount() >= 8);
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipeRefresh);
        int before = bank.getRequestCount();
        // Refreshing is set first, so the later check shows that the reload clears it.
        swipe.setRefreshing(true);
        pull(swipe);
        // After 1.9 s of looper time no request has been made, so the reload is delayed longer
        // than that. It then sends exactly three requests.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1900));
        assertEquals(before, bank.getRequestCount());
        waitFor(() -> bank.getRequestCount() == before + 3);
        assertFalse(swipe.isRefreshing());

        // The triangle moves the pager to page 2; settle runs the pending UI work first.
        home.findViewById(R.id.triangle).performClick();
        settle(home);
        assertEquals(2, ((ViewPager) home.findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void sideMenuRowsRouteToTheirScreens() throws Exception {
        HomeActivity home = home();
        RecyclerView menu = home.findViewById(R.id.rvSideMenu);
        waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() == 5);
        RecyclerView.Adapter<?> rows = menu.getAdapter();
        AccountsFragment accounts = (AccountsFragment) dashboard(home).getChildFragmentManager().getFragments().get(0);
        ((MutableLiveData<java.util.List<com.dalbetra.banksmart.android.core.domain.model.Menu>>) accounts.menus).setValue(new ArrayList<>());
        assertEquals(rows, menu.getAdapter());

        // The DrawerLayout is the parent of the view with id drawer, and its START side holds the
        // menu.
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawer).getParent();
        home.findViewById(R.id.imgMenu).performClick();
        settle(home);
        ImageView icon = menu.getChildAt(1).findViewById(R.id.icon);
        assertEquals(R.drawable.ic_side_menu, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // The back arrow inside the drawer closes it.
        home.findViewById(R.id.ivBackArrow).performClick();
        settle(home);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        home.findViewById(R.id.imgMenu).performClick();
        settle(home);
        // The first row opens the full statement and also closes the drawer.
        menu.getChildAt(0).performClick();
        assertEquals(CustomFullStatementContainerActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        settle(home);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void profileImageIsSavedUnderTheCustomersName() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.imgProfile).performClick();
        ShadowActivity.IntentForResult picker = startedForResult(home);
        // Requests started from a fragment carry the fragment's index in the upper 16 bits of the
        // request code, so only the lower 16 are compared with 678.
        assertEquals(678, picker.requestCode & 0xffff);
        ImagePickerActivity pickerScreen = Robolectric.buildActivity(ImagePickerActivity.class, picker.intent).setup().get();
        ShadowActivity.IntentForResult gallery = startedForResult(pickerScreen);
        File image = new File(home.getCacheDir(), "picked.png");
        // A real 7×5 PNG is written to the cache, so the picker and cropper get a decodable file.
        // Its width of 7 is checked on the avatars later.
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", image);
        shadowOf(pickerScreen).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        ShadowActivity.IntentForResult crop = startedForResult(pickerScreen);
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        // Each finished screen's result goes back to its starter: the cropper's result to the
        // picker, then the picker's result to home.
        answer(pickerScreen, crop, Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get());
        answer(home, picker, pickerScreen);
        // The saved file is named after the customer's full name and holds exactly the picked
        // bytes.
        File saved = ImageUtils.getProfileImageFile(home, "Alice Sharma");
        assertArrayEquals(Files.readAllBytes(image.toPath()), Files.readAllBytes(saved.toPath()));
        assertEquals(home.getString(R.string.msg_image_changed), ShadowToast.getTextOfLatestToast());
        AbstractDashboardBinding binding = binding(home);
        // Both the header avatar and the drawer avatar must show the new 7-pixel-wide bitmap.
        for (ImageView avatar : new ImageView[]{binding.profileImage, binding.drawerProfileImage}) {
            assertEquals(7, ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth());
        }

        home.findViewById(R.id.imgProfile).performClick();
        picker = startedForResult(home);
        pickerScreen = Robolectric.buildActivity(ImagePickerActivity.class, picker.intent).setup().get();
        // A cancelled gallery pick with no data ends in the not-picked error dialog.
        shadowOf(pickerScreen).receiveResult(startedForResult(pickerScreen).intent, Activity.RESULT_CANCELED, null);
        answer(home, picker, pickerScreen);
        assertEquals(home.getString(R.string.error_image_not_picked), dialogText(null, android.R.id.message));
    }

    @Test
    public void biometricSetupHandlesEachResult() throws Exception {
        // The home screen is built on a device with an enrolled fingerprint and with both intros
        // already marked, so the login biometric offer appears.
        HomeActivity home = homeOfferingBiometrics();
        assertEquals(home.getString(R.string.msg_fingerprint_request), dialogText(null, R.id.tvMessage));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Request code 400 starts the encrypt screen, and the value it encrypts is 64 characters
        // long.
        ShadowActivity.IntentForResult encrypt = startedForResult(home);
        assertEquals(400, encrypt.requestCode & 0xffff);
        assertEquals(BiometricEncryptActivity.class.getName(), encrypt.intent.getComponent().getClassName());
        assertEquals(64, encrypt.intent.getStringExtra("value").length());

        // The current dialog is kept so that the next check reads the transaction offer from a
        // dialog shown after it.
        Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(home).receiveResult(encrypt.intent, Activity.RESULT_OK, new Intent().putExtra("bio_result", true));
        assertEquals(home.getString(R.string.biometric_login_enabled), ShadowToast.getTextOfLatestToast());
        assertEquals(home.getString(R.string.msg_txn_fingerprint_request), dialogText(before, R.id.tvMessage));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(TransactionBiometricSetupActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        // After the transaction setup starts, the user is no longer eligible for the offer.
        assertFalse(dashboard(home).biometricSetupVm.isUserEligible());

        DashboardFragment dashboard = dashboard(home);
        // The other outcomes are driven through onActivityResult directly. A bio_error string is
        // toasted, and a result with no extras gives the generic error.
        dashboard.onActivityResult(400, Activity.RESULT_OK, new Intent().putExtra("bio_error", "Sensor busy"));
        assertEquals("Sensor busy", ShadowToast.getTextOfLatestToast());
        dashboard.onActivityResult(400, Activity.RESULT_OK, new Intent());
        assertEquals(home.getString(R.string.error_adding_biometric), ShadowToast.getTextOfLatestToast());
        // bio_data_changed shows its error in a dialog rather than a toast, and the user becomes
        // eligible again.
        dashboard.onActivityResult(400, Activity.RESULT_OK, new Intent().putExtra("bio_data_changed", true).putExtra("bio_error", "Fingerprints changed"));
        assertEquals("Fingerprints changed", dialogText(null, android.R.id.message));
        assertTrue(dashboard.biometricSetupVm.isUserEligible());
    }

    @Test
    public void shareAccountShowsAQrSizedByDeviceWidth() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.imgShareInfo).performClick();
        assertEquals("Alice Sharma", dialogText(null, R.id.tvAccountHolderName));
        // With the device's own width, the QR is 300 pixels wide.
        assertEquals(300, qrSize());

        // Pairs of device width and expected QR width. A width of 1080 still gives 500, and 1081
        // gives 700, so the boundary lies between them.
        int[][] sizes = {{720, 400}, {1080, 500}, {1081, 700}};
        for (int[] size : sizes) {
            // Gson reads this lenient JSON with unquoted keys and single-quoted values.
            ShareAccountInfo info = new Gson().fromJson("{accountNumber: '1', accountHolderName: 'A', bankCode: 'B'}", ShareAccountInfo.class);
            info.setDeviceWidth(size[0]);
            Dialog before = ShadowDialog.getLatestDialog();
            // Setting the LiveData directly shows the dialog again; dialogText waits for it before
            // the size is read.
            dashboard(home).shareAccountVm.shareAccountInfoData.setValue(info);
            dialogText(before, R.id.tvAccountHolderName);
            assertEquals(size[1], qrSize());
        }

        // With the token set to "expired", the share request fails and an error dialog appears
        // instead.
        ServiceLocator.get(Session.class).setToken("expired");
        home.findViewById(R.id.imgShareInfo).performClick();
        assertEquals(home.getString(R.string.error_share_account_info), dialogText(ShadowDialog.getLatestDialog(), android.R.id.message));
    }

    @Test
    public void walkthroughIntrosShowUntilDisplayed() throws Exception {
        HomeActivity home = home();
        ViewPager pager = home.findViewById(R.id.pager);
        View overlay = home.findViewById(R.id.llDashIntroScreen);
        // The overlay first shows the account intro. Moving to page 1 shows the QR intro, and
        // repeating the move after both were shown hides the overlay.
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertNotNull(find(overlay, home.getString(R.string.info_account)));
        pager.setCurrentItem(0);
        pager.setCurrentItem(1);
        assertNotNull(find(overlay, home.getString(R.string.info_qr)));
        pager.setCurrentItem(0);
        pager.setCurrentItem(1);
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void rewardsOpenInfoUntilSeen() throws Exception {
        HomeActivity home = home();
        // Until the "fonepayRewardsInfo" flag is set in the "bank_smart" preferences, the reward
        // icon opens the info screen; once it is set, the icon opens rewards.
        home.findViewById(R.id.ivRewardPoint).performClick();
        assertEquals(RewardInfoActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        home.getSharedPreferences("bank_smart", Context.MODE_PRIVATE).edit().putBoolean("fonepayRewardsInfo", true).commit();
        home.findViewById(R.id.ivRewardPoint).performClick();
        assertEquals(RewardActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void biometricOfferWaitsAfterLaterAndStopsAfterNever() throws Exception {
        HomeActivity home = homeOfferingBiometrics();
        ViewPager pager = home.findViewById(R.id.pager);
        assertEquals(home.getString(R.string.msg_fingerprint_request), dialogText(null, R.id.tvMessage));
        Dialog offer = ShadowDialog.getLatestDialog();
        ((AlertDialog) offer).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // After the negative button, switching pages does not show a new offer.
        pager.setCurrentItem(0);
        pager.setCurrentItem(1);
        settle(home);
        assertEquals(offer, ShadowDialog.getLatestDialog());

        // Clearing the declined flag makes the next page switch offer again. The neutral button
        // then stops offers, even after the flag is cleared once more.
        ServiceLocator.get(Session.class).setBiometricDeclined(false);
        pager.setCurrentItem(0);
        pager.setCurrentItem(1);
        dialogText(offer, R.id.tvMessage);
        offer = ShadowDialog.getLatestDialog();
        ((AlertDialog) offer).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ServiceLocator.get(Session.class).setBiometricDeclined(false);
        pager.setCurrentItem(0);
        pager.setCurrentItem(1);
        settle(home);
        assertEquals(offer, ShadowDialog.getLatestDialog());
    }

    @Test
    public void recreatedHomeOffersBiometricsOnceAndRefreshesItsPages() throws Exception {
        enrolFingerprintAfterIntros();
        ActivityController<HomeActivity> screen = homeScreen();
        String offer = screen.get().getString(R.string.msg_fingerprint_request);
        // Across the original activity and the recreated one, the offer dialog must have been
        // shown exactly once.
        HomeActivity home = welcomed(screen.recreate().get());
        settle(home);
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog.findViewById(R.id.tvMessage) != null
                && offer.contentEquals(((TextView) dialog.findViewById(R.id.tvMessage)).getText())).count());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        // The analytics fragment's view is a TextView. It is emptied so that the refresh on the
        // recreated activity has to refill it.
        TextView summary = (TextView) dashboard(home).getChildFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof AnalyticsFragment).findFirst().get().getView();
        summary.setText("");
        pull(home.findViewById(R.id.swipeRefresh));
        waitFor(() -> summary.getText().length() > 0);
        home.findViewById(R.id.triangle).performClick();
        settle(home);
        assertEquals(2, ((ViewPager) home.findViewById(R.id.pager)).getCurrentItem());
    }

    /** A home screen after the intros, on a device with an enrolled fingerprint. */
    private static HomeActivity homeOfferingBiometrics() throws Exception {
        // Builds the home screen only after the fingerprint and intro state are set.
        enrolFingerprintAfterIntros();
        return home();
    }

    private static void enrolFingerprintAfterIntros() {
        // Robolectric's fingerprint shadow reports hardware and one enrolled fingerprint.
        ShadowFingerprintManager sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        WalkthroughUc walkthrough = ServiceLocator.get(WalkthroughUc.class);
        // Marking both walkthroughs as displayed puts the intros behind the user.
        walkthrough.setDisplayed("account");
        walkthrough.setDisplayed("scan2pay");
    }

    /** What a pull on the refresh layout does: its refresh listener runs. */
    private static void pull(SwipeRefreshLayout swipe) throws ReflectiveOperationException {
        // The listener lives in SwipeRefreshLayout's private field mListener. Calling onRefresh on
        // it does what a real pull does, which setRefreshing alone does not.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    private static int qrSize() {
        // Reads the pixel width of the QR bitmap in the most recently shown dialog.
        return ((BitmapDrawable) ((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.imgQrCode)).getDrawable()).getBitmap().getWidth();
    }

    private static DashboardFragment dashboard(HomeActivity home) {
        for (androidx.fragment.app.Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DashboardFragment) {
                return (DashboardFragment) fragment;
            }
        }
        // Throwing AssertionError makes a missing fragment fail the test.
        throw new AssertionError("no dashboard");
    }

    private static AbstractDashboardBinding binding(HomeActivity home) {
        // The binding is the tag of the drawer's parent, which is the layout root.
        return (AbstractDashboardBinding) ((View) home.findViewById(R.id.drawer).getParent()).getTag();
    }
}
