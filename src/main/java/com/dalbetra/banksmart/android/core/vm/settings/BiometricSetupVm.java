/*
 * Reads and writes the customer's biometric choices through PreferenceUc under three boolean keys,
 * and keeps the decline for this session in Session. checkBiometricLoginStatus copies the stored
 * login flag into biometricLoginVisibility for a screen to observe. The other setters write
 * straight through without touching any LiveData. isUserEligible combines all three sources.
 */
package com.dalbetra.banksmart.android.core.vm.settings;

import androidx.lifecycle.MutableLiveData;

import com.dalbetra.banksmart.android.core.data.Session;
import com.dalbetra.banksmart.android.core.domain.interactor.preference.PreferenceUc;
import com.dalbetra.banksmart.android.core.vm.BaseVm;

/**
 * The customer's biometric choices: login and transaction biometrics on or off, "never ask" kept
 * in the preferences, "later" kept for this session.
 */
public class BiometricSetupVm extends BaseVm {
    /**
     * Readers and writers here share these keys, so renaming one would leave earlier stored values
     * unread.
     */
    private static final String LOGIN = "biometric_login_enabled";
    private static final String TRANSACTION = "biometric_transaction_enabled";
    private static final String NEVER_ASK = "biometric_never_ask";

    public final MutableLiveData<Boolean> biometricLoginVisibility = new MutableLiveData<>();

    private final PreferenceUc preferenceUc;
    private final Session session;

    public BiometricSetupVm(PreferenceUc preferenceUc, Session session) {
        this.preferenceUc = preferenceUc;
        this.session = session;
    }

    public void checkBiometricLoginStatus() {
        // This is a one-time read, not an observation, so call it again after enabling or
        // disabling login to refresh the LiveData.
        biometricLoginVisibility.setValue(preferenceUc.getBoolean(LOGIN));
    }

    public void enableBiometricLogin() {
        preferenceUc.putBoolean(LOGIN, true);
    }

    /**
     * Turns off both login and transaction biometrics but leaves never-ask and the session decline
     * as they are. Eligibility then depends only on those two flags.
     */
    public void disableBiometrics() {
        disableBiometricAuthentication();
        disableBiometricTransaction();
    }

    public void disableBiometricAuthentication() {
        preferenceUc.putBoolean(LOGIN, false);
    }

    public void disableBiometricTransaction() {
        preferenceUc.putBoolean(TRANSACTION, false);
    }

    public boolean isBiometricEnabledTransaction() {
        return preferenceUc.getBoolean(TRANSACTION);
    }

    public void setNeverAskBiometric() {
        preferenceUc.putBoolean(NEVER_ASK, true);
    }

    public void disableBiometricSession() {
        session.setBiometricDeclined(true);
    }

    /**
     * The setup offer is for a customer without biometric login who has not said never or later.
     */
    public boolean isUserEligible() {
        // Example: login off, never-ask unset and the session not declined give true. A later
        // setNeverAskBiometric or disableBiometricSession turns it false.
        return !preferenceUc.getBoolean(LOGIN) && !preferenceUc.getBoolean(NEVER_ASK) && !session.isBiometricDeclined();
    }
}
