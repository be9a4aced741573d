/*
 * Holds a LoginTermsAndConditionUc passed to the constructor for the view model's lifetime. It
 * exposes no LiveData or methods to a screen.
 */
package com.dalbetra.banksmart.android.core.vm.logintermsandcondition;

import androidx.lifecycle.ViewModel;

import com.dalbetra.banksmart.android.core.domain.interactor.logintermsandcondition.LoginTermsAndConditionUc;

public class LoginTermsAndConditionVm extends ViewModel {
    private final LoginTermsAndConditionUc loginTermsAndConditionUc;

    public LoginTermsAndConditionVm(LoginTermsAndConditionUc loginTermsAndConditionUc) {
        this.loginTermsAndConditionUc = loginTermsAndConditionUc;
    }
}
