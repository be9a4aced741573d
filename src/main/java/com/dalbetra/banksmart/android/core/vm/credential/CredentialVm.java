/*
 * Stores and reads login values through PreferenceUc under fixed keys. These are the username and
 * login key from the last login, plus a separate username for biometric login.
 * getLoginBiometricData publishes whether both last-login values exist.
 */
package com.dalbetra.banksmart.android.core.vm.credential;

import androidx.lifecycle.MutableLiveData;

import com.dalbetra.banksmart.android.core.domain.interactor.preference.PreferenceUc;
import com.dalbetra.banksmart.android.core.domain.model.Biometric;
import com.dalbetra.banksmart.android.core.domain.model.Credential;
import com.dalbetra.banksmart.android.core.vm.BaseVm;

/**
 * Keeps the last login's credential, which biometric setup encrypts, and the username that a
 * biometric login is made for.
 */
public class CredentialVm extends BaseVm {
    /**
     * Preference keys; changing them loses values already stored on devices.
     */
    private static final String USERNAME = "credential_username";
    private static final String LOGIN_KEY = "credential_login_key";
    private static final String BIOMETRIC_USERNAME = "biometric_username";

    public final MutableLiveData<Biometric> biometricLiveData = new MutableLiveData<>();

    private final PreferenceUc preferenceUc;

    public CredentialVm(PreferenceUc preferenceUc) {
        this.preferenceUc = preferenceUc;
    }

    public void storeCredential(Credential credential) {
        preferenceUc.putString(USERNAME, credential.getUsername());
        preferenceUc.putString(LOGIN_KEY, credential.getLoginKey());
    }

    public void getLoginBiometricData() {
        String username = preferenceUc.getString(USERNAME);
        String loginKey = preferenceUc.getString(LOGIN_KEY);
        // The flag is true only when both values are non-null; an empty string still counts as
        // present.
        biometricLiveData.setValue(new Biometric(username != null && loginKey != null, username, loginKey));
    }

    public void storeUserNameForBiometric(String username) {
        // Kept under its own key, so it can differ from the last login's stored username.
        preferenceUc.putString(BIOMETRIC_USERNAME, username);
    }

    public String getUserNameForBiometric() {
        return preferenceUc.getString(BIOMETRIC_USERNAME);
    }
}
