/*
 * Base of the login page: it holds the view models and wires the login button to close the
 * keyboard and run the subclass's performLogin. A successful biometric answer stores the username
 * and the returned login key before calling biometricLogin. If the phone-state permission is
 * granted later, onRequestPermissionsResult repeats the login with that same stored pair.
 * Subclasses supply the login itself, the permission request and the disabling of biometric setup.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalbetra.banksmart.android.core.base.BaseFragment;
import com.dalbetra.banksmart.android.core.utils.NotificationUtils;
import com.dalbetra.banksmart.android.core.vm.bankinfo.BankInfoVm;
import com.dalbetra.banksmart.android.core.vm.credential.CredentialVm;
import com.dalbetra.banksmart.android.core.vm.login.LoginVm;
import com.dalbetra.banksmart.android.core.vm.settings.BiometricSetupVm;
import com.dalbetra.banksmart.android.core.vm.walkthrough.WalkthroughVm;
import com.dalbetra.banksmart.gdbl.R;

import app.di.ServiceLocator;
import databinding.FragmentLoginBinding;

/**
 * The login page's base: its view models, the login button, and the answer of the biometric
 * screen (request 401), which logs in with the decrypted login key, again once the phone-state
 * permission (request 18) is granted.
 */
public abstract class BaseLoginFragment extends BaseFragment<FragmentLoginBinding> {
    protected LoginVm loginVm = ServiceLocator.get(LoginVm.class);
    protected BankInfoVm bankInfoVm = ServiceLocator.get(BankInfoVm.class);
    protected CredentialVm credentialVm = ServiceLocator.get(CredentialVm.class);
    protected BiometricSetupVm biometricVm = ServiceLocator.get(BiometricSetupVm.class);
    protected WalkthroughVm walkthroughVm = ServiceLocator.get(WalkthroughVm.class);

    /**
     * Both fields stay null until a successful biometric answer arrives. A non-null key is what
     * allows the retry after the permission is granted.
     */
    private String biometricUsername;
    private String biometricLoginKey;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void setupEventListeners() {
        mBinding.loginButton.setOnClickListener(view -> {
            hideKeyboard();
            performLogin();
        });
    }

    @Override
    public void setupObservers() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled screen and a missing result intent are all ignored.
        if (requestCode != 401 || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // Changed biometric data is checked first, so biometric setup is disabled and the error
        // shown even when "bio_result" is also true.
        if (data.getBooleanExtra("bio_data_changed", false)) {
            disableBiometricSetup();
            NotificationUtils.errorDialog(mContext, data.getStringExtra("bio_error"));
        } else if (data.getBooleanExtra("bio_result", false)) {
            // The username comes from the credential view model, not from the result intent; only
            // the key is read from "value".
            biometricUsername = credentialVm.getUserNameForBiometric();
            biometricLoginKey = data.getStringExtra("value");
            biometricLogin(biometricUsername, biometricLoginKey);
        } else {
            NotificationUtils.errorDialog(mContext, data.getStringExtra("bio_error"));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Nothing is attempted in three cases: an empty results array (as when the request is
        // interrupted), a denial, or no earlier biometric key.
        if (requestCode == 18 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && biometricLoginKey != null) {
            biometricLogin(biometricUsername, biometricLoginKey);
        }
    }

    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mBinding.getRoot().getWindowToken(), 0);
    }

    protected void loadFragment(Fragment fragment, int containerId, FragmentManager fragmentManager) {
        // replace removes whatever fragment is in the container first, and commit schedules the
        // transaction instead of running it at once.
        fragmentManager.beginTransaction().replace(containerId, fragment).commit();
    }

    protected abstract void performLogin();

    protected abstract void startBiometricLogin();

    protected abstract void setupBiometricLoginClick();

    protected abstract void setupFeatureVisibility();

    public abstract void showLandingScannerIntro();

    protected abstract boolean ensureReadPhoneStatePermission();

    protected abstract void biometricLogin(String username, String loginKey);

    protected abstract void requestReadPhoneStatePermission();

    protected abstract void disableBiometricSetup();
}
