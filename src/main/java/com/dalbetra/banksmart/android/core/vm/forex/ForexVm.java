/*
 * Holds the ForexUc it is built with and exposes no state or methods.
 */
package com.dalbetra.banksmart.android.core.vm.forex;

import androidx.lifecycle.ViewModel;

import com.dalbetra.banksmart.android.core.domain.interactor.forex.ForexUc;

public class ForexVm extends ViewModel {
    private final ForexUc forexUc;

    public ForexVm(ForexUc forexUc) {
        this.forexUc = forexUc;
    }
}
