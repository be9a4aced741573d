/*
 * Runs the dashboard screen: a pull-to-refresh area with an accounts section, a two-page pager of
 * summary and transaction fragments, a side drawer holding a menu list, and several dialogs. The
 * view models and helpers come from ServiceLocator and do the loading. The fragment registers
 * LiveData observers that turn their results into UI changes such as walkthrough overlays, the
 * fingerprint offer, the share-account QR dialog and balance masking. Image picking and biometric
 * enrolment go out as activity requests and come back through onActivityResult, keyed by request
 * code. setupViews must assign the child fragments before setupObservers and refreshData use them.
 */
package app.dashboard;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalbetra.android.biometrics.activities.BiometricEncryptActivity;
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter;
import com.dalbetra.banksmart.android.core.adapter.GenericViewPagerAdapter;
import com.dalbetra.banksmart.android.core.adapter.TitleFragment;
import com.dalbetra.banksmart.android.core.base.BaseFragment;
import com.dalbetra.banksmart.android.core.databinding.DialogAlertViewBinding;
import com.dalbetra.banksmart.android.core.databinding.DialogFingerprintAlertViewBinding;
import com.dalbetra.banksmart.android.core.databinding.DialogShareAccountInfoBinding;
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration;
import com.dalbetra.banksmart.android.core.domain.model.Biometric;
import com.dalbetra.banksmart.android.core.domain.model.Menu;
import com.dalbetra.banksmart.android.core.domain.model.ShareAccountInfo;
import com.dalbetra.banksmart.android.core.helper.profileimage.ProfileImageManager;
import com.dalbetra.banksmart.android.core.router.Router;
import com.dalbetra.banksmart.android.core.utils.AlertDialogUtils;
import com.dalbetra.banksmart.android.core.utils.ImageUtils;
import com.dalbetra.banksmart.android.core.utils.Logger;
import com.dalbetra.banksmart.android.core.utils.NotificationUtils;
import com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm;
import com.dalbetra.banksmart.android.core.vm.cleardata.ClearDataVm;
import com.dalbetra.banksmart.android.core.vm.credential.CredentialVm;
import com.dalbetra.banksmart.android.core.vm.hideshowbalance.HideShowBalanceVm;
import com.dalbetra.banksmart.android.core.vm.home.RowSideMenuVm;
import com.dalbetra.banksmart.android.core.vm.home.dashboard.DashboardVm;
import com.dalbetra.banksmart.android.core.vm.settings.BiometricSetupVm;
import com.dalbetra.banksmart.android.core.vm.sharedata.ShareAccountVm;
import com.dalbetra.banksmart.android.core.vm.walkthrough.WalkthroughVm;
import com.dalbetra.banksmart.appcore.components.settings.biometric.TransactionBiometricSetupActivity;
import com.dalbetra.banksmart.gdbl.R;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import accounts.AccountsFragment;
import analytics.AnalyticsFragment;
import biometric.BiometricUtils;
import app.binding.AbstractDashboardBinding;
import app.binding.SideMenuRowBinding;
import app.di.ServiceLocator;
import listener.DrawerListener;
import listener.NavigationListener;
import qrcode.QrGenerator;
import transactions.TransactionFragment;

public class DashboardFragment extends BaseFragment<AbstractDashboardBinding> {

    /**
     * Each view model and helper is fetched from ServiceLocator when the fragment is constructed,
     * so they already exist when onCreateView binds them to the layout.
     */
    DashboardVm dashboardVm = ServiceLocator.get(DashboardVm.class);
    WalkthroughVm walkthroughVm = ServiceLocator.get(WalkthroughVm.class);
    HideShowBalanceVm hideShowBalanceVm = ServiceLocator.get(HideShowBalanceVm.class);
    AccountBalanceVm accountBalanceVm = ServiceLocator.get(AccountBalanceVm.class);
    CredentialVm credentialVm = ServiceLocator.get(CredentialVm.class);
    BiometricSetupVm biometricSetupVm = ServiceLocator.get(BiometricSetupVm.class);
    ShareAccountVm shareAccountVm = ServiceLocator.get(ShareAccountVm.class);
    ClearDataVm clearDataVm = ServiceLocator.get(ClearDataVm.class);
    ProfileImageManager profileImageManager = ServiceLocator.get(ProfileImageManager.class);
    SharedPreferences preferences = ServiceLocator.get(SharedPreferences.class);

    /**
     * Assigned in setupViews; refreshData calls refresh on both pager pages, so these must be set
     * before a refresh runs.
     */
    private TransactionFragment transactionFragment;
    private AccountsFragment accountsFragment;
    private AnalyticsFragment summaryFragment;
    /**
     * Set to true by the refresh-balance button; nothing in this fragment observes it, so whoever
     * listens to it decides what that refresh does.
     */
    public MutableLiveData<Boolean> refreshTrigger = new MutableLiveData<>();

    /**
     * Holds the customer full name from the latest customerFullNameObserver callback;
     * handleImageResult uses it to name the saved profile image file, and it stays null until a
     * name has arrived.
     */
    private String profileImageName;
    /**
     * Holds the latest Biometric from credentialVm; onBiometricSetupConfirmed checks it, and
     * startBiometricLoginSetup reads its username and login key.
     */
    private Biometric pendingBiometric;
    private NavigationListener navigationListener;
    private DrawerListener drawerListener;

    public DashboardFragment() {
    }

    public static DashboardFragment newInstance() {
        return new DashboardFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dashboard;
    }

    /**
     * The View parameter lets this method serve as a click listener; the drawer always opens from
     * the start edge.
     */
    private void openDrawer(View v) {
        mBinding.drawerLayout.openDrawer(Gravity.START);
    }

    // Makes the close button close the drawer.
    private void setupMenuButton(View v) {
        mBinding.closeMenuButton.setOnClickListener(view -> closeDrawerOnClick(view));
    }

    private void closeDrawerOnClick(View view) {
        mBinding.drawerLayout.closeDrawer(Gravity.START);
    }

    public void checkWalkthrough() {
        walkthroughVm.checkDashboardWalkthroughStatus();
    }


    public void clearAppData() {
        clearDataVm.clearData();
    }

    /**
     * Only flips refreshTrigger; no data is reloaded here.
     */
    private void onRefreshBalanceClick(View view) {
        refreshTrigger.setValue(true);
    }

    private void onFonepayRewardsClick(View view) {
        // An unset flag reads as false, so until it has been stored the info screen opens instead
        // of the rewards screen itself.
        if (preferences.getBoolean("fonepayRewardsInfo", false)) {
            new Router(mContext).upTo(ApplicationConfiguration.getInstance().getActivityFromCode("FONEPAY_REWARD"));
        } else {
            new Router(mContext).upTo(ApplicationConfiguration.getInstance().getActivityFromCode("FONEPAY_REWARD_INFO"));
        }
    }

    /**
     * The drawer is closed first, then logout is handed to the host activity cast to
     * NavigationListener in onCreateView.
     */
    private void onNavigationClick(View view) {
        hideDrawer();
        navigationListener.onLogoutRequested();
    }


    private void onProfileImageClick(View view) {
        openImagePicker();
    }

    private void onBalanceToggleClick(View view) {
        hideShowBalanceVm.changeBalanceShowHideStatus();
    }

    /**
     * Does nothing when there is no binding or the start drawer is already closed, so the menu,
     * logout and image-picker handlers can call it without checking first.
     */
    public void hideDrawer() {
        if (mBinding != null && mBinding.drawerLayout != null) {
            if (mBinding.drawerLayout.isDrawerOpen(Gravity.START)) {
                mBinding.drawerLayout.closeDrawer(Gravity.START);
            }
        }
    }

    /**
     * Returns false when there is no binding instead of touching the layout.
     */
    public boolean isDrawerOpen() {
        return mBinding != null && mBinding.drawerLayout.isDrawerOpen(Gravity.START);
    }

    private void refreshData() {
        // The spinner is stopped before the reloads are requested, so it does not wait for them to
        // finish.
        mBinding.swipeRefreshLayout.setRefreshing(false);
        accountBalanceVm.refreshBalance();
        summaryFragment.refresh();
        transactionFragment.refresh();
    }

    private void onSwipeRefresh() {
        // The reload runs 2000 ms after the pull, so the spinner stays visible for about two
        // seconds before refreshData stops it.
        handler.postDelayed(this::refreshData, 2000);
    }

    // Keeps pull-to-refresh from reacting while the pager is being swiped.
    private boolean onSwipeTouch(View view, MotionEvent motionEvent) {
        // The refresh gesture is disabled on every touch the pager sees and re-enabled when the
        // gesture ends (ACTION_UP or ACTION_CANCEL). Returning false leaves the event to the pager,
        // so paging still works.
        mBinding.swipeRefreshLayout.setEnabled(false);
        if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            mBinding.swipeRefreshLayout.setEnabled(true);
        }
        return false;
    }

    private void onBiometricSetupConfirmed(DialogInterface dialog, int which) {
        // Enrolment starts only with a non-null, successful Biometric from credentialVm; if none
        // has arrived yet, or it failed, an error dialog shows instead.
        if (pendingBiometric != null && pendingBiometric.isSuccess()) {
            startBiometricLoginSetup();
        } else {
            NotificationUtils.errorDialog(mContext, getString(R.string.error_fingerprint_setup));
        }
    }

    private void onBiometricNeverAsk(DialogInterface dialog, int which) {
        // Stores the opt-out; the dialog closes through AlertDialog's default button handling.
        biometricSetupVm.setNeverAskBiometric();
    }

    private void onBiometricLater(DialogInterface dialog, int which) {
        // Calls disableBiometricSession instead of setNeverAskBiometric, so the stored opt-out set
        // by the never button is left alone.
        dialog.dismiss();
        biometricSetupVm.disableBiometricSession();
    }

    /**
     * The header image and the drawer image are both redrawn from ProfileImageManager, so they
     * match after a name change or a new picture.
     */
    private void refreshProfileImages() {
        profileImageManager.setProfileImage(mBinding.profileImage);
        profileImageManager.setProfileImage(mBinding.drawerProfileImage);
    }

    /**
     * Each name update also redraws both profile images, since handleImageResult saves the picture
     * under a file named from this value.
     */
    private Observer<String> customerFullNameObserver = s -> {
        profileImageName = s;
        refreshProfileImages();
    };

    /**
     * The Boolean value is ignored; every emission shows the account intro, as the scan-to-pay
     * observer below does for its intro.
     */
    private Observer<Boolean> accountIntroObserver = b -> showAccountIntro();

    private Observer<Boolean> scan2payIntroObserver = b -> onScan2PayIntro(b);

    private Observer<Boolean> setupBiometricObserver = b -> onSetupBiometricIntro(b);

    /**
     * Only stores the Biometric; nothing is shown until the user confirms the fingerprint offer.
     */
    private Observer<Biometric> biometricObserver = biometric -> setBiometric(biometric);

    private Observer<String> customerShortNameObserver = s -> showWelcome(s);

    private Observer<List<Menu>> menuObserver = list -> setMenuList(list);

    private Observer<ShareAccountInfo> shareAccountInfoObserver = info -> showShareAccountQr(info);

    private Observer<Boolean> shareAccountFailedObserver = b -> onShareAccountFailed(b);

    private Observer<Boolean> balanceLoadedObserver = b -> onBalanceLoaded(b);

    private Observer<Boolean> showBalanceObserver = b -> onShowBalanceChanged(b);

    private void openImagePicker() {
        hideDrawer();
        // onActivityResult routes request code 678 to handleImageResult, and passing this fragment
        // makes the result come back to this fragment.
        new Router(mContext).openImagePickerWithCamera(this, 678);
    }

    private void handleImageResult(Intent data) {
        // Reached only for RESULT_OK with non-null data. On success the cropped image at UCrop's
        // output URI is saved to the profile file for profileImageName and both images are
        // reloaded; otherwise the picker's message is shown as an error.
        if (data.getBooleanExtra("intent_result", false)) {
            ImageUtils.saveFile(
                    mContext,
                    UCrop.getOutput(data),
                    ImageUtils.getProfileImageFile(mContext, profileImageName)
            );

            NotificationUtils.showInfo(mContext, getString(R.string.msg_image_changed));
            refreshProfileImages();
        } else {
            NotificationUtils.errorDialog(mContext, data.getStringExtra("intent_message"));
        }
    }

    private void showBiometricTransactionDialog() {
        // The offer shows only when fingerprints are available on the device and transaction
        // biometrics are not already enabled; otherwise nothing is shown.
        if (shouldShowTransactionBiometric()) {
            DialogAlertViewBinding b = AlertDialogUtils.getDialogViewBinding(mContext);
            b.tvTitle.setText(com.hornet.dateconverter.R.string.app_name);
            b.tvMessage.setText(R.string.msg_txn_fingerprint_request);
            // Back and outside taps cannot close this dialog, so the user must choose yes or no.
            new AlertDialog.Builder(mContext)
                    .setCancelable(false)
                    .setView(b.getRoot())
                    .setPositiveButton(R.string.action_yes, (dialog, which) -> openBiometricSetup(dialog, which))
                    .setNegativeButton(R.string.action_no, (dialog, which) -> dismissDialogOnCancel(dialog, which))
                    .show();
        }
    }

    /**
     * Shares introOverlay with the scan-to-pay intro. bringToFront lifts it above the other
     * dashboard views, the swipe icon animates left to right, and walkthroughVm is then told the
     * account intro has been displayed.
     */
    private void showAccountIntro() {
        mBinding.introOverlay.setVisibility(View.VISIBLE);
        mBinding.introOverlay.bringToFront();
        Animation a = AnimationUtils.loadAnimation(mContext, R.anim.left_to_right);
        mBinding.introMessage.setText(R.string.info_account);
        mBinding.introSwipeIcon.setImageResource(R.drawable.icon_swipe_right);
        mBinding.introSwipeIcon.startAnimation(a);
        walkthroughVm.isAccountIntroDisplayed();
    }

    /**
     * Both intros use introOverlay, so this hides whichever one is showing.
     */
    private void hideAccountIntro() {
        mBinding.introOverlay.setVisibility(View.GONE);
    }

    private boolean isBiometricSetupEligible() {
        // Both conditions must hold: fingerprints available on the device and the user reported
        // eligible by biometricSetupVm.
        return BiometricUtils.isBiometricEnabledFingerprints(mContext) && biometricSetupVm.isUserEligible();
    }

    private boolean shouldShowTransactionBiometric() {
        return BiometricUtils.isBiometricEnabledFingerprints(mContext) && !biometricSetupVm.isBiometricEnabledTransaction();
    }

    private void showFingerprintDialog() {
        if (isBiometricSetupEligible()) {
            DialogFingerprintAlertViewBinding b = DataBindingUtil.inflate(
                    LayoutInflater.from(mContext), R.layout.dialog_fingerprint_alert_view, null, false);
            b.tvTitle.setText(com.hornet.dateconverter.R.string.app_name);
            b.tvMessage.setText(R.string.msg_fingerprint_request);
            // Back and outside taps cannot close this dialog, so one of three buttons must be
            // chosen: yes starts enrolment, never stores the opt-out, later ends the offer for
            // this session.
            new AlertDialog.Builder(mContext)
                    .setCancelable(false)
                    .setView(b.getRoot())
                    .setPositiveButton(R.string.action_yes, (dialog, which) -> onBiometricSetupConfirmed(dialog, which))
                    .setNeutralButton(R.string.action_never, (dialog, which) -> onBiometricNeverAsk(dialog, which))
                    .setNegativeButton(R.string.action_later, (dialog, which) -> onBiometricLater(dialog, which))
                    .show();
        }
    }

    /**
     * Mirrors showAccountIntro with the QR message, a left-pointing icon and a right-to-left
     * animation, then tells walkthroughVm the scan-to-pay intro has been displayed.
     */
    private void showScan2PayIntro() {
        mBinding.introOverlay.setVisibility(View.VISIBLE);
        mBinding.introOverlay.bringToFront();
        Animation a = AnimationUtils.loadAnimation(getContext(), R.anim.right_to_left);
        mBinding.introMessage.setText(R.string.info_qr);
        mBinding.introSwipeIcon.setImageResource(R.drawable.icon_swipe_left);
        mBinding.introSwipeIcon.startAnimation(a);
        walkthroughVm.isScan2PayIntroDisplayed();
    }

    private void startBiometricLoginSetup() {
        // Requires a non-null pendingBiometric, which onBiometricSetupConfirmed checks. The
        // username is stored before the activity starts, and request code 400 sends the result to
        // the biometric branch of onActivityResult.
        credentialVm.storeUserNameForBiometric(pendingBiometric.getUsername());
        Intent intent = new Intent(mContext, BiometricEncryptActivity.class)
                .putExtra("value", pendingBiometric.getLoginKey())
                .putExtra("bio_type", "bio_login")
                .putExtra("title_app_name", getString(com.hornet.dateconverter.R.string.app_name));
        startActivityForResult(intent, 400);
    }

    private void onShareAccountFailed(Boolean b) {
        // Only a true value shows the error; false emissions are ignored.
        if (b) {
            NotificationUtils.errorDialog(mContext, getString(R.string.error_share_account_info));
        }
    }

    private void onBalanceLoaded(Boolean b) {
        hideShowBalanceVm.showHideBalance();
    }

    private void onShowBalanceChanged(Boolean b) {
        // True unmasks the balance and false masks it, so the balance display follows
        // hideShowBalanceVm's state.
        if (b) {
            accountBalanceVm.showBalance();
        } else {
            accountBalanceVm.hideBalance();
        }
    }

    private void onScan2PayIntro(Boolean b) {
        showScan2PayIntro();
    }

    /**
     * The account intro is hidden first, and the fingerprint offer follows 1000 ms later, unless the
     * view is gone by then; a new view checks the walkthrough, and so offers it, again.
     */
    private void onSetupBiometricIntro(Boolean b) {
        hideAccountIntro();
        handler.postDelayed(this::showFingerprintDialog, 1000);
    }

    private void setBiometric(Biometric biometric) {
        this.pendingBiometric = biometric;
    }

    private void showWelcome(String s) {
        // The text comes from dashboardVm.customerShortName's current value in upper case: a short
        // name of "ab" gives the welcome label, a space and "AB".
        mBinding.welcomeText.setText(getResources().getText(R.string.label_welcome) + " "
                + dashboardVm.customerShortName.getValue().toUpperCase());
    }

    private void onSideMenuItemClick(Menu menu, View v) {
        // Closes the drawer, then passes the whole Menu item to Router to choose the destination.
        hideDrawer();
        new Router(mContext).route(menu);
    }

    private void bindMenuRow(SideMenuRowBinding b, Menu menu, List<Menu> list) {
        // Icon choice: a non-empty, valid URL loads through Glide, with the local iconId shown if
        // loading fails. With no usable URL, a non-zero iconId is drawn directly. Otherwise the
        // row keeps its layout's icon, so an empty icon with iconId 0 changes nothing.
        b.setVm(new RowSideMenuVm(menu));
        if (menu.getIcon() != null && !TextUtils.isEmpty(menu.getIcon()) && URLUtil.isValidUrl(menu.getIcon())) {
            RequestOptions options = new RequestOptions();
            options.error(menu.getIconId());
            Glide.with(b.icon)
                    .applyDefaultRequestOptions(options)
                    .load(menu.getIcon())
                    .into(b.icon);
        } else if (menu.getIconId() != 0) {
            b.icon.setImageDrawable(mContext.getResources().getDrawable(menu.getIconId()));
        }

        b.rowLayout.setOnClickListener(view -> onSideMenuItemClick(menu, view));
    }

    private void setMenuList(List<Menu> list) {
        // An empty list keeps whatever adapter is already set, so the drawer is not cleared.
        if (!list.isEmpty()) {
            mBinding.sideMenuList.setAdapter(
                    new GenericRecyclerAdapter<SideMenuRowBinding, Menu>(
                            list, R.layout.row_side_menu, (binding, menu, menus) -> bindMenuRow(binding, menu, menus)
                    )
            );
        }
    }

    private void showShareAccountQr(ShareAccountInfo info) {
        // The QR payload is a JSON object holding the account number, holder name and bank code.
        JSONObject object = new JSONObject();
        try {
            object.put("accountNumber", info.getAccountNumber());
            object.put("accountName", info.getAccountHolderName());
            object.put("bankCode", info.getBankCode());
            Bitmap bitmap;
            // QR size grows with the reported device width: 480 or less gives 300, up to 720 gives
            // 400, up to 1080 gives 500, wider gives 700. For example width 720 gets 400 by 400
            // and width 1440 gets 700 by 700.
            if (info.getDeviceWidth() <= 480) {
                bitmap = QrGenerator.from(object.toString()).withSize(300, 300).toBitmap();
            } else if (info.getDeviceWidth() <= 720) {
                bitmap = QrGenerator.from(object.toString()).withSize(400, 400).toBitmap();
            } else if (info.getDeviceWidth() <= 1080) {
                bitmap = QrGenerator.from(object.toString()).withSize(500, 500).toBitmap();
            } else {
                bitmap = QrGenerator.from(object.toString()).withSize(700, 700).toBitmap();
            }
            DialogShareAccountInfoBinding b = AlertDialogUtils.getDialogShareAccountInfo(mContext);
            b.imgQrCode.setImageBitmap(bitmap);
            b.tvAccountHolderName.setText(info.getAccountHolderName());
            // Scrolls the dialog content to its bottom before the dialog is shown.
            b.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            new AlertDialog.Builder(mContext)
                    .setView(b.getRoot())
                    .setCancelable(true)
                    .setPositiveButton(R.string.action_done, (dialog, which) -> dismissDialog(dialog, which))
                    .create()
                    .show();
        } catch (JSONException e) {
            // A JSON failure is logged and then reported with the same message the
            // shareAccountInfoFailed observer uses.
            Logger.error(e.toString());
            NotificationUtils.errorDialog(mContext, getString(R.string.error_share_account_info));
        }
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void openBiometricSetup(DialogInterface dialog, int which) {
        // Yes in the transaction dialog opens the transaction biometric setup screen; the dialog
        // closes through AlertDialog's default button handling.
        new Router(mContext).upTo(TransactionBiometricSetupActivity.class);
    }

    private static void dismissDialogOnCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, or with no data, are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 678:
                    handleImageResult(data);
                    break;
                case 400:
                    // The changed-biometrics report is checked first and returns early: login and
                    // transaction biometrics are both turned off and the returned error is shown,
                    // so bio_result is not read in that case.
                    if (data.getBooleanExtra("bio_data_changed", false)) {
                        biometricSetupVm.disableBiometricAuthentication();
                        biometricSetupVm.disableBiometricTransaction();
                        NotificationUtils.errorDialog(mContext, data.getStringExtra("bio_error"));
                        return;
                    }
                    // On success, login biometrics are enabled and the transaction biometric offer
                    // follows 1500 ms later. On failure the returned error is shown, or a generic
                    // message when no error is given.
                    if (data.getBooleanExtra("bio_result", false)) {
                        Toast.makeText(mContext, getString(R.string.biometric_login_enabled), Toast.LENGTH_SHORT).show();
                        biometricSetupVm.enableBiometricLogin();
                        handler.postDelayed(() -> showBiometricTransactionDialog(), 1500);
                    } else if (data.getStringExtra("bio_error") != null) {
                        Toast.makeText(mContext, data.getStringExtra("bio_error"), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, getString(R.string.error_adding_biometric), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The super call must run first: every following line uses mBinding, which this class
        // never assigns.
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding.setDashboardVm(dashboardVm);
        mBinding.setAccountBalanceVm(accountBalanceVm);
        mBinding.setHideShowBalanceVm(hideShowBalanceVm);
        // Lets LiveData expressions in the layout update while this fragment is active.
        mBinding.setLifecycleOwner(this);
        // The view models are added as observers of this fragment's lifecycle, so they receive its
        // lifecycle events.
        getLifecycle().addObserver(dashboardVm);
        getLifecycle().addObserver(accountBalanceVm);
        getLifecycle().addObserver(hideShowBalanceVm);
        getLifecycle().addObserver(credentialVm);
        // The host must implement both NavigationListener and DrawerListener, or these casts throw
        // ClassCastException.
        navigationListener = (NavigationListener) mContext;
        drawerListener = (DrawerListener) mContext;
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the loads; each result arrives later through the observers registered in
        // setupObservers, not as a return value. checkWalkthrough can likewise trigger the intro
        // observers.
        credentialVm.getLoginBiometricData();
        dashboardVm.getCustomerName();
        accountBalanceVm.getAccountBalance();
        checkWalkthrough();
    }

    @Override
    public void setupEventListeners() {
        mBinding.menuButton.setOnClickListener(this::openDrawer);
        setupMenuButton(mBinding.closeMenuButton);
        mBinding.refreshBalanceButton.setOnClickListener(this::onRefreshBalanceClick);
        mBinding.fonepayRewardsButton.setOnClickListener(this::onFonepayRewardsClick);
        mBinding.navigationButton.setOnClickListener(this::onNavigationClick);
        mBinding.profileImage.setOnClickListener(this::onProfileImageClick);
        mBinding.balanceToggle.setOnClickListener(this::onBalanceToggleClick);
        // The button only requests the info; the QR dialog or the error appears when
        // shareAccountVm's LiveData emits.
        mBinding.shareInfoButton.setOnClickListener(view -> shareAccountVm.getShareAccountInfo());
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::onSwipeRefresh);
        mBinding.viewPager.setOnTouchListener(this::onSwipeTouch);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is the summary page and every other position is the transactions page,
                // matching the order in which setupViews fills tabFragments.
                if (position == 0) {
                    mBinding.pagerTitle.setText(R.string.label_txn_summary);
                } else {
                    mBinding.pagerTitle.setText(R.string.label_account_activitis);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mBinding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Drawer open and close are passed to the host as true and false.
                drawerListener.drawerEvent(true);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                drawerListener.drawerEvent(false);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    @Override
    public void setupObservers() {
        dashboardVm.loading.observe(this, loadingObs);
        walkthroughVm.accountIntroLive.observe(this, accountIntroObserver);
        walkthroughVm.scan2payIntroLive.observe(this, scan2payIntroObserver);
        walkthroughVm.setupBiometricLive.observe(this, setupBiometricObserver);
        dashboardVm.customerFullName.observe(this, customerFullNameObserver);
        // accountsFragment must be assigned by setupViews before this line, since its menus
        // LiveData is read here.
        accountsFragment.menus.observe(this, menuObserver);
        shareAccountVm.shareAccountInfoData.observe(this, shareAccountInfoObserver);
        shareAccountVm.shareAccountInfoFailed.observe(this, shareAccountFailedObserver);
        credentialVm.biometricLiveData.observe(this, biometricObserver);
        // When the balance finishes loading, the current hide/show state is applied again through
        // hideShowBalanceVm.
        accountBalanceVm.balanceLoaded.observe(this, balanceLoadedObserver);
        hideShowBalanceVm.showBalance.observe(this, showBalanceObserver);
        dashboardVm.customerShortName.observe(this, customerShortNameObserver);
    }

    @Override
    public void setupViews() {
        // Each page is created fresh and then passed through GenericViewPagerAdapter.restored with
        // the child fragment manager; the returned fragment is the one the pager and refreshData
        // use.
        summaryFragment = AnalyticsFragment.newInstance();
        transactionFragment = TransactionFragment.newInstance();
        summaryFragment = GenericViewPagerAdapter.restored(getChildFragmentManager(), summaryFragment);
        transactionFragment = GenericViewPagerAdapter.restored(getChildFragmentManager(), transactionFragment);
        accountsFragment = AccountsFragment.newInstance();
        mBinding.swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(mContext, R.color.swipe_refresh_color)
        );
        mBinding.sideMenuList.setHasFixedSize(true);
        mBinding.sideMenuList.setLayoutManager(new LinearLayoutManager(mContext));
        // AccountsFragment goes into accountsContainer outside the pager, so it is not one of the
        // swiped pages.
        getChildFragmentManager().beginTransaction()
                .replace(mBinding.accountsContainer.getId(), accountsFragment).commit();
        List<TitleFragment> tabFragments = new ArrayList<>();
        tabFragments.add(new TitleFragment(null, summaryFragment));
        tabFragments.add(new TitleFragment(null, transactionFragment));
        mBinding.viewPager.setAdapter(new GenericViewPagerAdapter(getChildFragmentManager(), tabFragments));
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        // Sets the page-0 title directly, because ViewPager does not call onPageSelected for the
        // page it starts on.
        mBinding.pagerTitle.setText(R.string.label_txn_summary);
    }

}
