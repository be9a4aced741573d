/*
 * Runs a login screen: it inflates a data-binding layout, listens to several view models and turns
 * each value they emit into a dialog, a focus change or a Router navigation. The constructor
 * registers every LiveData observer with the fragment as lifecycle owner. onCreateView then binds
 * loginVm and attaches the view models to the lifecycle, and onViewCreated starts the biometric
 * and walkthrough status checks. The setupViews and setupEventListeners overrides wire buttons,
 * the password field, the drawer and a promo banner driven by Firebase Remote Config. Shared state
 * such as mBinding, mContext, handler and the view models comes from BaseLoginFragment and is used
 * throughout.
 */
package com.dalbetra.banksmart.components.login.login;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.BaseBankApplication;

import base.BaseLoginFragment;

import com.bumptech.glide.Glide;
import com.dalbetra.android.biometrics.activities.BiometricDecryptionActivity;
import com.dalbetra.banksmart.android.core.databinding.DialogAlertViewBinding;
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration;
import com.dalbetra.banksmart.android.core.domain.model.Credential;
import com.dalbetra.banksmart.android.core.domain.model.LoginApi;
import com.dalbetra.banksmart.android.core.helper.CallDialog;
import com.dalbetra.banksmart.android.core.helper.OnOneTouchListener;
import com.dalbetra.banksmart.android.core.router.Router;
import com.dalbetra.banksmart.android.core.utils.AlertDialogUtils;
import com.dalbetra.banksmart.android.core.utils.NotificationUtils;
import com.dalbetra.banksmart.android.core.utils.PermissionUtils;
import com.dalbetra.banksmart.appcore.components.complain.withoutlogin.ComplainWithoutLoginActivity;
import com.dalbetra.banksmart.appcore.components.exchangerate.ExchangeRateActivity;
import com.dalbetra.banksmart.appcore.components.firstlogin.login.ChangeFirstLoginPasswordActivity;
import com.dalbetra.banksmart.appcore.components.firstlogin.transaction.ChangeFirstTxnPasswordActivity;
import com.dalbetra.banksmart.appcore.components.location.MapContainerActivity;
import com.dalbetra.banksmart.appcore.components.resetdevice.ResetDeviceRequestActivity;
import com.dalbetra.banksmart.appcore.components.securityquestions.loginsetup.DialogSetSecurityQuestionsActivity;
import com.dalbetra.banksmart.appcore.components.sms.home.SMSHomeActivity;
import com.dalbetra.banksmart.components.home.HomeActivity;
import com.dalbetra.banksmart.gdbl.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.List;

import listener.DrawerListener;

import scanner.LandingScannerFragment;

/**
 * Login screen. It wires the login form, biometric entry, drawer and promo banner, and turns
 * view-model results into dialogs and navigation.
 */
public class LoginFragment extends BaseLoginFragment {
    /**
     * Holds the host context cast in onCreateView. The cast throws ClassCastException if the host
     * does not implement DrawerListener. The drawer callbacks forward open and close events
     * through it.
     */
    private DrawerListener drawerListener;
    /**
     * Source of every airlines promo setting read below: the enabled flag, image, flip interval,
     * URL and title.
     */
    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    /**
     * Set to true each time the toolbar scanner button is tapped. Nothing in this class observes
     * it; any reaction belongs to whoever observes it from outside.
     */
    public MutableLiveData<Boolean> landingScannerTrigger = new MutableLiveData<>();

    /**
     * The view models are read here, so the superclass constructor must already have assigned
     * them; a null one makes observe throw. LiveData delivers to this owner only while it is
     * started, which comes after onCreateView has set mBinding.
     */
    public LoginFragment() {
        Observer<Boolean> biometricVisibilityObserver = isVisible -> onBiometricVisibilityChanged(isVisible);
        Observer<Boolean> loginPasswordExpiredObserver = isPasswordExpired -> onLoginPasswordExpired(isPasswordExpired);
        Observer<Boolean> txnPinExpiredObserver = isTransactionPinExpired -> onTxnPinExpired(isTransactionPinExpired);
        Observer<Boolean> biometricFallbackObserver = willFallback -> onBiometricFallback(willFallback);
        Observer<Boolean> loginPasswordExpiredForResultObserver = isTxnPasswordExpired -> onLoginPasswordExpiredForResult(isTxnPasswordExpired);
        Observer<String> errorMessageObserver = errorMessage -> showErrorMessage(errorMessage);
        Observer<String> unauthorizedAccessObserver = message -> showUnauthorizedAccessDialog(message);
        Observer<LoginApi> loginApiObserver = loginApi -> onLoginApiResult(loginApi);
        Observer<String> loginSuccessObserver = message -> onLoginSuccess(message);
        Observer<List> callContactsObserver = contacts -> showCallContacts(contacts);
        Observer<List> contactDialogObserver = contacts -> showContactDialog(contacts);
        Observer<Boolean> usernameErrorObserver = required -> showUsernameRequiredError(required);
        Observer<Boolean> passwordErrorObserver = required -> showPasswordRequiredError(required);
        Observer<Boolean> securityQuestionsObserver = shouldAsk -> navigateToSecurityQuestions(shouldAsk);
        Observer<Boolean> scannerIntroObserver = refresh -> refreshScannerIntro(refresh);
        Observer<Credential> credentialObserver = credential -> storeCredential(credential);
        Observer<Boolean> prefillUsernameObserver = prefill -> prefillUsername(prefill);
        biometricVm.biometricLoginVisibility.observe(this, biometricVisibilityObserver);
        loginVm.loginPasswordExpired.observe(this, loginPasswordExpiredObserver);
        loginVm.txnPinExpired.observe(this, txnPinExpiredObserver);
        loginVm.biometricFallback.observe(this, biometricFallbackObserver);
        loginVm.loginPasswordExpiredForResult.observe(this, loginPasswordExpiredForResultObserver);
        loginVm.errorMessage.observe(this, errorMessageObserver);
        // The same observer serves both view models, so an error message from either one opens the
        // same error dialog.
        bankInfoVm.errorMessage.observe(this, errorMessageObserver);
        loginVm.unauthorizedAccess.observe(this, unauthorizedAccessObserver);
        loginVm.loginApi.observe(this, loginApiObserver);
        loginVm.loginSuccess.observe(this, loginSuccessObserver);
        bankInfoVm.callContacts.observe(this, callContactsObserver);
        bankInfoVm.contacts.observe(this, contactDialogObserver);
        loginVm.usernameError.observe(this, usernameErrorObserver);
        loginVm.passwordError.observe(this, passwordErrorObserver);
        loginVm.securityQuestions.observe(this, securityQuestionsObserver);
        walkthroughVm.landingScannerIntroLive.observe(this, scannerIntroObserver);
        loginVm.credential.observe(this, credentialObserver);
        loginVm.prefillUsername.observe(this, prefillUsernameObserver);
    }

    /**
     * Only true acts; false does nothing. A null value would throw when unboxed, because this
     * check has no null guard.
     */
    private void showUsernameRequiredError(Boolean required) {
        if (required) {
            NotificationUtils.errorDialog(this.mContext, getString(R.string.error_required_username));
            this.mBinding.usernameInput.requestFocus();
        }
    }

    private void showPasswordRequiredError(Boolean required) {
        if (required) {
            NotificationUtils.errorDialog(this.mContext, getString(R.string.error_required_password));
            this.mBinding.passwordInput.requestFocus();
        }
    }

    /**
     * Only true navigates. False does nothing, and a null value would throw when unboxed.
     */
    private void navigateToSecurityQuestions(Boolean shouldAsk) {
        if (shouldAsk) {
            new Router(this.mContext).upToClearTask(DialogSetSecurityQuestionsActivity.class);
        }
    }

    /**
     * The emitted value is ignored, so any emission, including false, shows the intro overlay.
     */
    private void refreshScannerIntro(Boolean refresh) {
        showLandingScannerIntro();
    }

    private void storeCredential(Credential credential) {
        credentialVm.storeCredential(credential);
    }

    /**
     * Copies the view model's username into the field. It then puts the cursor after the last
     * character, e.g. at index 5 for "alice".
     */
    private void prefillUsername(Boolean prefill) {
        if (prefill) {
            this.mBinding.usernameInput.setText(this.loginVm.username.getValue());
            this.mBinding.usernameInput.setSelection(this.mBinding.usernameInput.getText().toString().length());
        }
    }

    private void onBiometricVisibilityChanged(Boolean isVisible) {
        // A null value counts as hidden. The click handler is attached only for true; otherwise
        // the button is set to GONE.
        if (isVisible != null && isVisible) {
            setupBiometricLoginClick();
        } else {
            this.mBinding.biometricLogin.setVisibility(View.GONE);
        }
    }

    /**
     * The password held by the view model is cleared before the dialog opens. The field is
     * therefore empty whether the user proceeds or cancels.
     */
    private void onLoginPasswordExpired(Boolean isPasswordExpired) {
        if (isPasswordExpired != null && isPasswordExpired) {
            this.loginVm.password.setValue("");
            showLoginPasswordExpiredDialog();
        }
    }

    private void onLoginPasswordExpiredForResult(Boolean isTxnPasswordExpired) {
        if (isTxnPasswordExpired != null && isTxnPasswordExpired) {
            this.loginVm.password.setValue("");
            showLoginPasswordExpiredForResultDialog();
        }
    }

    /**
     * Only delegates. Observers for this screen are registered in the constructor instead.
     */
    @Override
    public void setupObservers() {
        super.setupObservers();
    }

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    /**
     * super.onCreateView must run first, because every following line reads mBinding.
     * setLifecycleOwner lets LiveData bound in the layout update the views. addObserver makes
     * loginVm and bankInfoVm receive this fragment's lifecycle events.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.mBinding.setVm(this.loginVm);
        this.mBinding.toolbar.menuButton.setVisibility(View.GONE);
        this.mBinding.setLifecycleOwner(this);
        getLifecycle().addObserver(this.loginVm);
        getLifecycle().addObserver(this.bankInfoVm);

        this.drawerListener = (DrawerListener) this.mContext;

        return this.mBinding.getRoot();
    }

    /**
     * The status checks start only once the view exists, so observers that touch mBinding have
     * views to act on. Username focus is requested last.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        biometricVm.checkBiometricLoginStatus();
        walkthroughVm.checkLandingWalkthroughStatus();
        this.mBinding.usernameInput.requestFocus();
    }

    /**
     * Feature visibility is applied before the scanner child fragment is loaded.
     */
    @Override
    public void setupViews() {
        setupFeatureVisibility();
        loadScannerFragment();
    }

    @Override
    public void setupEventListeners() {
        super.setupEventListeners();
        this.mBinding.merchants.setOnClickListener(view -> {
            openMerchantWebView(view);
        });
        this.mBinding.toolbar.menuButton.setOnClickListener(view -> {
            openNavigationDrawer(view);
        });

        // Flips the promo view and then reschedules itself on the base class handler.
        final Runnable airlinesFlipRunnable = new Runnable() {

            public void run() {
                try {
                    LoginFragment.this.mBinding.flipView.flipTheView();
                } catch (Exception ignore) {
                } finally {
                    // The repost sits in finally, so the flip keeps repeating, until the view is
                    // destroyed, even when flipTheView throws. The delay is looked up under
                    // "airlines_promo_flip_time" on every run, so a changed value applies from the
                    // next cycle.
                    handler.postDelayed(this, LoginFragment.this.remoteConfig.getLong("airlines_promo_flip_time"));
                }

            }
        };

        this.mBinding.airlinesPromo.setOnClickListener(view -> {
            openAirlinesPromo(view);
        });

        // When the flag is false, neither the flip loop nor the image load starts. The click
        // listener above is still attached.
        if (remoteConfig.getBoolean("airlines_promo_enabled")) {
            // post runs the first flip without delay. Every later flip waits the configured
            // interval.
            handler.post(airlinesFlipRunnable);
            Glide.with(this).load(remoteConfig.getString("airlines_promo_img")).into(this.mBinding.airlinesPromo);
        }

        this.mBinding.locate.setOnClickListener(view -> {

            openMapContainer(view);
        });
        this.mBinding.otherMenu.setOnClickListener(view -> {
            openOtherMenu(view);
        });

        this.mBinding.faq.setOnClickListener(view -> {
            openFaq(view);
        });

        this.mBinding.bankInfo.setOnClickListener(view -> {
            openBankInfo(view);
        });

        this.mBinding.exchangeRate.setOnClickListener(view ->

        {
            openExchangeRate(view);
        });

        this.mBinding.toolbar.smsButton.setOnClickListener(view -> {
            openSmsHome(view);
        });

        this.mBinding.toolbar.scannerButton.setOnClickListener(view -> {
            triggerLandingScanner(view);
        });

        this.mBinding.complain.setOnClickListener(view -> {
            openComplainWithoutLogin(view);
        });


        // Sets passwordVisibility, which is separate from the isPasswordVisible flag used by the
        // toggle. It becomes true as soon as the field holds at least one character and false when
        // it is emptied.
        this.mBinding.passwordInput.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (charSequence.length() > 0) {
                    LoginFragment.this.loginVm.passwordVisibility.setValue(true);
                } else {
                    LoginFragment.this.loginVm.passwordVisibility.setValue(false);
                }
            }

            public void afterTextChanged(Editable editable) {
            }
        });
        this.mBinding.passwordToggle.setOnTouchListener(new OnOneTouchListener() {

            @Override
            public boolean onOneTouch(View v, MotionEvent event) {
                // The branch reads the state before it is flipped at the end. If the password is
                // currently shown, it gets masked and the "off" icon is set; otherwise it is
                // unmasked. Unboxing throws on null, so isPasswordVisible must hold a value
                // before the first touch.
                if (LoginFragment.this.loginVm.isPasswordVisible.getValue()) {
                    LoginFragment.this.mBinding.passwordToggle.setImageResource(R.drawable.ic_visibility_off);
                    LoginFragment.this.mBinding.passwordInput.setTransformationMethod(new PasswordTransformationMethod());
                } else {
                    LoginFragment.this.mBinding.passwordToggle.setImageResource(R.drawable.ic_visibility);
                    LoginFragment.this.mBinding.passwordInput.setTransformationMethod(null);
                }
                // Moves the cursor back to the end of the text after the transformation change,
                // e.g. to index 8 for an eight-character password.
                LoginFragment.this.mBinding.passwordInput.setSelection(LoginFragment.this.mBinding.passwordInput.getText().length());
                // Stores the inverse of the value read at the top, so the next touch takes the
                // other branch.
                LoginFragment.this.loginVm.isPasswordVisible.setValue(!LoginFragment.this.loginVm.isPasswordVisible.getValue());
                return true;
            }
        });
        this.mBinding.passwordToggle.setOnTouchListener(new OnOneTouchListener() {

            @Override
            public boolean onOneTouch(View v, MotionEvent event) {
                if (LoginFragment.this.loginVm.isPasswordVisible.getValue()) {
                    LoginFragment.this.mBinding.passwordToggle.setImageResource(R.drawable.ic_visibility_off);
                    LoginFragment.this.mBinding.passwordInput.setTransformationMethod(new PasswordTransformationMethod());
                } else {
                    LoginFragment.this.mBinding.passwordToggle.setImageResource(R.drawable.ic_visibility);
                    LoginFragment.this.mBinding.passwordInput.setTransformationMethod(null);
                }
                LoginFragment.this.mBinding.passwordInput.setSelection(LoginFragment.this.mBinding.passwordInput.getText().length());
                LoginFragment.this.loginVm.isPasswordVisible.setValue(!LoginFragment.this.loginVm.isPasswordVisible.getValue());
                return true;
            }
        });
        // Only open and close are forwarded to the host, as true and false. Sliding and state
        // changes are ignored.
        this.mBinding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerStateChanged(int newState) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                LoginFragment.this.drawerListener.drawerEvent(true);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                LoginFragment.this.drawerListener.drawerEvent(false);
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }
        });
        this.mBinding.calendar.setOnClickListener(view -> {
            openCalendar(view);
        });
    }

    /**
     * The target activity is looked up by the code "CALENDAR" in the application configuration,
     * not named directly.
     */
    private void openCalendar(View view) {
        new Router(this.mContext).upTo(ApplicationConfiguration.getInstance().getActivityFromCode("CALENDAR"));
    }

    private void openSmsHome(View v) {
        new Router(this.mContext).upTo(SMSHomeActivity.class);
    }

    /**
     * The drawer is closed before the web view opens, so it is shut when the user returns.
     */
    private void openFaq(View view) {
        closeDrawer();
        new Router(this.mContext).openInWebView("https://mbanking.bank.example/static/faq.html", getString(R.string.label_faq));
    }

    /**
     * Nothing is opened here. Whatever bankInfoVm then emits on callContacts, contacts or
     * errorMessage is shown by the observers registered in the constructor.
     */
    private void openBankInfo(View view) {
        closeDrawer();

        this.bankInfoVm.fetchBankInfo();
    }

    private void openExchangeRate(View view) {
        closeDrawer();
        new Router(this.mContext).upTo(ExchangeRateActivity.class);
    }

    private void openComplainWithoutLogin(View v) {
        new Router(this.mContext).upTo(ComplainWithoutLoginActivity.class);
    }

    private void openMapContainer(View view) {
        new Router(this.mContext).upTo(MapContainerActivity.class);
    }

    /**
     * The emitted value is ignored: any emission, even false, disables biometrics and shows the
     * password-login message. That message opens LoginContainerActivity.
     */
    private void onBiometricFallback(Boolean willFallback) {
        biometricVm.disableBiometrics();
        NotificationUtils.errorDialogOpenActivity(this.mContext, getString(R.string.msg_use_password_to_login), LoginContainerActivity.class);
    }

    /**
     * Same pattern as the login-password case: the stored password is cleared, and only a non-null
     * true opens the dialog.
     */
    private void onTxnPinExpired(Boolean isTransactionPinExpired) {
        if (isTransactionPinExpired != null && isTransactionPinExpired) {
            this.loginVm.password.setValue("");
            showTxnPinExpiredDialog();
        }
    }

    private void showErrorMessage(String errorMessage) {
        NotificationUtils.errorDialog(this.mContext, errorMessage);
    }

    /**
     * Null and valid results are ignored here. Only an invalid result shows its message.
     */
    private void onLoginApiResult(LoginApi loginApi) {
        if (loginApi != null && !loginApi.isValid()) {
            NotificationUtils.errorDialog(this.mContext, loginApi.getMessage());
        }
    }

    /**
     * The message is not used. The remember-username checkbox decides whether the username is
     * saved or forgotten before the task is cleared to HomeActivity.
     */
    private void onLoginSuccess(String message) {
        if (this.mBinding.rememberUsername.isChecked()) {
            this.loginVm.saveUsername();
        } else {
            this.loginVm.forgetUsername();
        }
        new Router(this.mContext).upToClearTask(HomeActivity.class);
    }


    /**
     * The keyboard is hidden first so it does not cover the opened drawer.
     */
    private void openNavigationDrawer(View view) {
        hideKeyboard();
        this.mBinding.drawerLayout.openDrawer(Gravity.START);
    }

    /**
     * Package-private and null-guarded, so it can be called when mBinding is not set; in that case
     * it does nothing.
     */
    void closeDrawer() {
        if (this.mBinding != null) {
            this.mBinding.drawerLayout.closeDrawer(Gravity.START);
        }
    }


    /**
     * Returns false when mBinding is not set, instead of throwing.
     */
    boolean isDrawerOpen() {
        return this.mBinding != null && this.mBinding.drawerLayout.isDrawerOpen(Gravity.START);
    }

    /**
     * The query is appended to the configured URL as is. For example, a configured value "P" opens
     * "P?bnk=BANKCODE". The configured value therefore should not carry a query of its own.
     */
    private void openAirlinesPromo(View view) {
        new Router(this.mContext).openInWebViewMerchant(this.remoteConfig.getString("airlines_promo_url") + "?bnk=BANKCODE", this.remoteConfig.getString("airlines_promo_title"));
    }


    private void openOtherMenu(View v) {
        new Router(this.mContext).route("OTHER_MENU");
    }

    /**
     * LiveData notifies observers on every setValue, even with an unchanged value, so each tap is
     * delivered.
     */
    private void triggerLandingScanner(View v) {
        this.landingScannerTrigger.setValue(true);
    }

    private void openMerchantWebView(View view) {
        new Router(this.mContext).openInWebViewMerchant("https://hub.payments.example/#/?bnk=BANKCODE", "Merchants");
    }

    @Override
    protected void performLogin() {
        this.loginVm.login();
    }

    /**
     * Starts the biometric activity with request code 401 and the extras "bio_type" and
     * "title_app_name". The slide transition is applied only while the fragment is attached to an
     * activity.
     */
    @Override
    protected void startBiometricLogin() {
        startActivityForResult(new Intent(this.mContext, BiometricDecryptionActivity.class).putExtra("bio_type", "bio_login").putExtra("title_app_name", getString(com.hornet.dateconverter.R.string.app_name)), 401);
        if (getActivity() != null) {
            getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        }
    }

    /**
     * Runs only when biometric login is reported visible; the click then starts the biometric
     * activity.
     */
    @Override
    protected void setupBiometricLoginClick() {
        this.mBinding.biometricLogin.setOnClickListener(view -> {
            onBiometricLoginClick(view);
        });
    }

    private void onBiometricLoginClick(View v) {
        startBiometricLogin();
    }

    @Override
    protected void setupFeatureVisibility() {
        // Visibility is set in both branches (VISIBLE or GONE), so the configuration overrides
        // the layout default either way.
        if (BaseBankApplication.getConfiguration().isEnableForgotPassword()) {
            this.mBinding.forgotPassword.setVisibility(View.VISIBLE);
        } else {
            this.mBinding.forgotPassword.setVisibility(View.GONE);
        }
        if (BaseBankApplication.getConfiguration().isEnableComplainOutside()) {
            this.mBinding.complain.setVisibility(View.VISIBLE);
        } else {
            this.mBinding.complain.setVisibility(View.GONE);
        }
    }

    /**
     * The child fragment manager ties the scanner fragment to this fragment's lifecycle. It is
     * placed into scannerContainer.
     */
    private void loadScannerFragment() {
        loadFragment(LandingScannerFragment.newInstance(), this.mBinding.scannerContainer.getId(), getChildFragmentManager());
    }

    /**
     * bringToFront keeps the intro layout above its siblings. The view model is notified last,
     * after the text, image and animation are set.
     */
    @Override
    public void showLandingScannerIntro() {
        this.mBinding.scannerIntroLayout.setVisibility(View.VISIBLE);
        this.mBinding.scannerIntroLayout.bringToFront();
        Animation anim = AnimationUtils.loadAnimation(this.mContext, R.anim.right_to_left);
        this.mBinding.scannerIntroText.setText(getString(R.string.info_landing_scanner));
        this.mBinding.swipeImage.setImageResource(R.drawable.icon_swipe_left);
        this.mBinding.swipeImage.startAnimation(anim);
        walkthroughVm.isLandingScannerIntroDisplayed();
    }

    /**
     * Null-guarded, so a call when mBinding is not set does nothing.
     */
    public void hideLandingScanner() {
        if (this.mBinding != null) {
            this.mBinding.scannerIntroLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true only when the permission is already held. Otherwise it requests it with code 18
     * and returns false, and the caller must not proceed; nothing here retries.
     */
    @Override
    protected boolean ensureReadPhoneStatePermission() {
        if (PermissionUtils.hasReadPhoneStatePermission(this.mContext)) {
            return true;
        }
        requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 18);
        return false;
    }

    /**
     * Login runs only if the permission is already held. Otherwise only the permission request is
     * issued and this attempt ends.
     */
    @Override
    protected void biometricLogin(String username, String loginKey) {
        if (ensureReadPhoneStatePermission()) {
            this.loginVm.biometricLogin(username, loginKey);
        }
    }

    /**
     * Uses request code 8, not 18 as in ensureReadPhoneStatePermission, so the permission results
     * of the two requests can be told apart.
     */
    @Override
    protected void requestReadPhoneStatePermission() {
        requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 8);
    }

    /**
     * Hides the button and disables both biometric authentication and biometric transactions. It
     * also removes the touch listener, so no biometric entry point is left on this screen.
     */
    @Override
    protected void disableBiometricSetup() {
        this.mBinding.biometricLogin.setVisibility(View.GONE);
        biometricVm.disableBiometricAuthentication();
        biometricVm.disableBiometricTransaction();
        this.mBinding.biometricTouchView.setOnTouchListener(null);
    }

    /**
     * A non-empty list opens the call dialog, and an empty one shows the not-found error. A null
     * list would throw on size().
     */
    private void showContactDialog(List contactList) {
        if (contactList.size() > 0) {
            new CallDialog(this.mContext, contactList).showCallDialog(getString(R.string.titlle_contact_dialog));
        } else {
            NotificationUtils.errorDialog(this.mContext, getString(R.string.error_contact_not_found));
        }
    }

    /**
     * Behaves like showContactDialog; only the title string resource differs.
     */
    private void showCallContacts(List contactList) {
        if (contactList.size() > 0) {
            new CallDialog(this.mContext, contactList).showCallDialog(getString(R.string.title_contact_dialog));
        } else {
            NotificationUtils.errorDialog(this.mContext, getString(R.string.error_contact_not_found));
        }
    }

    /**
     * The dialog is not cancelable, so only Proceed or Cancel closes it. Cancel just dismisses it
     * and leaves the user on this screen.
     */
    private void showLoginPasswordExpiredDialog() {
        DialogAlertViewBinding dialogAlertViewBinding = AlertDialogUtils.getDialogViewBinding(this.mContext);
        dialogAlertViewBinding.tvTitle.setText(getString(R.string.label_login_password_expired));
        dialogAlertViewBinding.tvMessage.setText(getString(R.string.msg_login_password_expired));
        new AlertDialog.Builder(this.mContext).setCancelable(false).setView(dialogAlertViewBinding.getRoot()).setPositiveButton(R.string.action_proceed, new DialogInterface.OnClickListener() {

            public final void onClick(DialogInterface dialog, int which) {
                LoginFragment.this.proceedToChangeLoginPassword(dialog, which);
            }
        }).setNegativeButton(R.string.action_cancel, new DialogInterface.OnClickListener() {

            public final void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * The dialog is dismissed before navigation, so it is not left attached to this fragment.
     */
    private void proceedToChangeLoginPassword(DialogInterface dialog, int which) {
        dialog.dismiss();
        new Router(this.mContext).upTo(ChangeFirstLoginPasswordActivity.class);
    }

    /**
     * Same title and message as the other login-password dialog. Only Proceed differs: it starts
     * the change screen for a result.
     */
    private void showLoginPasswordExpiredForResultDialog() {
        DialogAlertViewBinding dialogAlertViewBinding = AlertDialogUtils.getDialogViewBinding(this.mContext);
        dialogAlertViewBinding.tvTitle.setText(getString(R.string.label_login_password_expired));
        dialogAlertViewBinding.tvMessage.setText(getString(R.string.msg_login_password_expired));
        new AlertDialog.Builder(this.mContext).setCancelable(false).setView(dialogAlertViewBinding.getRoot()).setPositiveButton(R.string.action_proceed, new DialogInterface.OnClickListener() {

            public final void onClick(DialogInterface dialog, int which) {
                LoginFragment.this.proceedToChangeLoginPasswordForResult(dialog, which);
            }
        }).setNegativeButton(R.string.action_cancel, new DialogInterface.OnClickListener() {

            public final void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Passes the extra "data" set to "TXN" and request code 6, so the result can be matched to
     * this request.
     */
    private void proceedToChangeLoginPasswordForResult(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(this.mContext, ChangeFirstLoginPasswordActivity.class);
        intent.putExtra("data", "TXN");
        startActivityForResult(intent, 6);
    }

    /**
     * Not cancelable. Proceed leads to the transaction PIN change screen, and Cancel only
     * dismisses.
     */
    private void showTxnPinExpiredDialog() {
        DialogAlertViewBinding dialogAlertViewBinding = AlertDialogUtils.getDialogViewBinding(this.mContext);
        dialogAlertViewBinding.tvTitle.setText(getString(R.string.label_txn_pin_expired));
        dialogAlertViewBinding.tvMessage.setText(getString(R.string.msg_txn_pin_expired));
        new AlertDialog.Builder(this.mContext).setCancelable(false).setView(dialogAlertViewBinding.getRoot()).setPositiveButton(R.string.action_proceed, new DialogInterface.OnClickListener() {

            public final void onClick(DialogInterface dialog, int which) {
                LoginFragment.this.proceedToChangeTxnPassword(dialog, which);
            }
        }).setNegativeButton(R.string.action_cancel, new DialogInterface.OnClickListener() {

            public final void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Dismisses the dialog and then opens the transaction password change screen.
     */
    private void proceedToChangeTxnPassword(DialogInterface dialog, int which) {
        dialog.dismiss();
        new Router(this.mContext).upTo(ChangeFirstTxnPasswordActivity.class);
    }

    /**
     * The title is fixed, and the message is whatever unauthorizedAccess emitted. Proceed leads to
     * a device reset request, and Cancel only dismisses.
     */
    private void showUnauthorizedAccessDialog(String message) {
        DialogAlertViewBinding dialogAlertViewBinding = AlertDialogUtils.getDialogViewBinding(this.mContext);
        dialogAlertViewBinding.tvTitle.setText(R.string.error_unauthorized_access);
        dialogAlertViewBinding.tvMessage.setText(message);
        new AlertDialog.Builder(this.mContext).setView(dialogAlertViewBinding.getRoot()).setCancelable(false).setPositiveButton(R.string.action_reset_device, new DialogInterface.OnClickListener() {

            public final void onClick(DialogInterface dialog, int which) {
                LoginFragment.this.proceedToResetDevice(dialog, which);
            }
        }).setNegativeButton(R.string.action_cancel, new DialogInterface.OnClickListener() {

            public final void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Dismisses the dialog and then opens the device reset request screen.
     */
    private void proceedToResetDevice(DialogInterface dialog, int which) {
        dialog.dismiss();
        new Router(this.mContext).upTo(ResetDeviceRequestActivity.class);
    }

}
