/*
 * Sends a logout request through LoginUc and only logs failures. Success does nothing here, so
 * leaving the home screen is up to the caller.
 */
package com.dalbetra.banksmart.android.core.vm.home;

import androidx.lifecycle.MutableLiveData;

import com.dalbetra.banksmart.android.core.data.BankApi;
import com.dalbetra.banksmart.android.core.domain.interactor.login.LoginUc;
import com.dalbetra.banksmart.android.core.domain.model.LoginApi;
import com.dalbetra.banksmart.android.core.utils.Logger;
import com.dalbetra.banksmart.android.core.vm.BaseVm;

/**
 * The home screen's loading state and its log-out request.
 */
public class HomeVm extends BaseVm {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    private final LoginUc loginUc;

    public HomeVm(LoginUc loginUc) {
        this.loginUc = loginUc;
    }

    public void logOut() {
        loginUc.logout(new BankApi.Callback<LoginApi>() {
            @Override
            public void onSuccess(LoginApi result) {
            }

            @Override
            public void onError(String message) {
                // The error is logged, not shown, so a failed logout gives the customer no
                // message.
                Logger.error("Log out: " + message);
            }
        });
    }
}
