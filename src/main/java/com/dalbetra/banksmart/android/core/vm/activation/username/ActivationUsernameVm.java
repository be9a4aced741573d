/*
 * A view model that holds the ActivationUc given to it and exposes nothing else.
 */
package com.dalbetra.banksmart.android.core.vm.activation.username;

import androidx.lifecycle.ViewModel;

import com.dalbetra.banksmart.android.core.domain.interactor.activation.ActivationUc;

public class ActivationUsernameVm extends ViewModel {
    private final ActivationUc activationUc;

    public ActivationUsernameVm(ActivationUc activationUc) {
        this.activationUc = activationUc;
    }
}
