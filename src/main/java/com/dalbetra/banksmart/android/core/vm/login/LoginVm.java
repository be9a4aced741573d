/*
 * Password and biometric logins share one callback builder, answer, which routes a response to
 * exactly one of many LiveData outcomes that the screen observes separately. A valid answer always
 * publishes loginApi and credential first, then at most one follow-up step in a fixed priority.
 */
package com.dalbetra.banksmart.android.core.vm.login;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dalbetra.banksmart.android.core.data.BankApi;
import com.dalbetra.banksmart.android.core.domain.interactor.login.LoginUc;
import com.dalbetra.banksmart.android.core.domain.interactor.preference.PreferenceUc;
import com.dalbetra.banksmart.android.core.domain.model.Credential;
import com.dalbetra.banksmart.android.core.domain.model.LoginApi;
import com.dalbetra.banksmart.android.core.vm.BaseVm;

/**
 * The login form: checks that both fields are filled, asks the bank API, and turns its answer into
 * the LiveData that the login screen observes. A remembered username is filled in on creation.
 */
public class LoginVm extends BaseVm {
    /**
     * Package-private preference key; saveUsername writes it and the constructor reads it.
     */
    static final String REMEMBERED_USERNAME = "remembered_username";

    public final MutableLiveData<String> username = new MutableLiveData<>();
    public final MutableLiveData<String> password = new MutableLiveData<>();
    public final MutableLiveData<Boolean> passwordVisibility = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isPasswordVisible = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> usernameError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> passwordError = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<String> unauthorizedAccess = new MutableLiveData<>();
    public final MutableLiveData<LoginApi> loginApi = new MutableLiveData<>();
    public final MutableLiveData<String> loginSuccess = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loginPasswordExpired = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loginPasswordExpiredForResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> txnPinExpired = new MutableLiveData<>();
    public final MutableLiveData<Boolean> securityQuestions = new MutableLiveData<>();
    public final MutableLiveData<Boolean> biometricFallback = new MutableLiveData<>();
    /**
     * Published on every valid answer, pairing the sent username with the login key the bank
     * returned, in the form CredentialVm.storeCredential takes.
     */
    public final MutableLiveData<Credential> credential = new MutableLiveData<>();
    public final MutableLiveData<Boolean> prefillUsername = new MutableLiveData<>();

    private final LoginUc loginUc;
    private final PreferenceUc preferenceUc;

    public LoginVm(LoginUc loginUc, PreferenceUc preferenceUc) {
        this.loginUc = loginUc;
        this.preferenceUc = preferenceUc;
        // Read once at construction, so a username saved later appears only in a new view model.
        String remembered = preferenceUc.getString(REMEMBERED_USERNAME);
        if (remembered != null) {
            username.setValue(remembered);
            prefillUsername.setValue(true);
        }
    }

    public void login() {
        // The username is checked first, so with both fields empty only usernameError is set, and
        // no request is made. This class never sets the error flags back to false.
        if (TextUtils.isEmpty(username.getValue())) {
            usernameError.setValue(true);
        } else if (TextUtils.isEmpty(password.getValue())) {
            passwordError.setValue(true);
        } else {
            // The name is captured now, so the credential pairs the key with the username that was
            // actually sent, even if the field changes before the answer.
            String name = username.getValue();
            loginUc.login(name, password.getValue(), answer(name, false));
        }
    }

    public void biometricLogin(String username, String loginKey) {
        // No empty check is made; username and loginKey go to LoginUc as given.
        loginUc.biometricLogin(username, loginKey, answer(username, true));
    }

    public void saveUsername() {
        preferenceUc.putString(REMEMBERED_USERNAME, username.getValue());
    }

    public void forgetUsername() {
        // Writes null under the key whose null value makes the constructor skip prefilling.
        preferenceUc.putString(REMEMBERED_USERNAME, null);
    }

    /**
     * biometric only changes how a rejected answer is reported; a valid answer is handled the same
     * for both login kinds.
     */
    private BankApi.Callback<LoginApi> answer(String name, boolean biometric) {
        return new BankApi.Callback<LoginApi>() {
            @Override
            public void onSuccess(LoginApi result) {
                if (!result.isValid()) {
                    // An unauthorized device takes priority over the login kind, and its message
                    // goes to unauthorizedAccess. Otherwise a rejected biometric login asks for
                    // the fallback. A rejected password login publishes the answer on loginApi for
                    // the screen to read.
                    if (LoginApi.UNAUTHORIZED_DEVICE.equals(result.getCode())) {
                        unauthorizedAccess.setValue(result.getMessage());
                    } else if (biometric) {
                        biometricFallback.setValue(true);
                    } else {
                        loginApi.setValue(result);
                    }
                    // Returning here means a rejected answer never sets credential or any
                    // follow-up flag.
                    return;
                }
                // Set before the step flags, so observers of those flags can already read the
                // answer and the credential.
                loginApi.setValue(result);
                credential.setValue(new Credential(name, result.getLoginKey()));
                // Both expired is checked first because it has its own path. For example, password
                // and PIN both expired goes to loginPasswordExpiredForResult, while the PIN alone
                // goes to txnPinExpired. Either expiry outranks unset security questions, and
                // loginSuccess fires only when nothing is pending.
                if (result.isLoginPasswordExpired() && result.isTxnPinExpired()) {
                    loginPasswordExpiredForResult.setValue(true);
                } else if (result.isLoginPasswordExpired()) {
                    loginPasswordExpired.setValue(true);
                } else if (result.isTxnPinExpired()) {
                    txnPinExpired.setValue(true);
                } else if (!result.isSecurityQuestionsSet()) {
                    securityQuestions.setValue(true);
                } else {
                    loginSuccess.setValue(result.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                // A failed request, as opposed to a rejected answer: only the message is published
                // and no other LiveData changes.
                errorMessage.setValue(message);
            }
        };
    }
}
