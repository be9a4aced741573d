/*
 * A view model holding only the ForgotPasswordUc passed to its constructor, with no LiveData or
 * methods of its own.
 */
package com.dalbetra.banksmart.android.core.vm.forgotpassword;

import androidx.lifecycle.ViewModel;

import com.dalbetra.banksmart.android.core.domain.interactor.forgotpassword.ForgotPasswordUc;

public class ForgotPasswordVm extends ViewModel {
    private final ForgotPasswordUc forgotPasswordUc;

    public ForgotPasswordVm(ForgotPasswordUc forgotPasswordUc) {
        this.forgotPasswordUc = forgotPasswordUc;
    }
}
