/*
 * Holds the remittance transfer use case passed to the constructor for the view model's lifetime.
 * It publishes no state of its own.
 */
package com.dalbetra.banksmart.android.core.vm.remittancetransfer;

import androidx.lifecycle.ViewModel;

import com.dalbetra.banksmart.android.core.domain.interactor.remittancetransfer.RemittanceTransferUc;

public class RemittanceTransferVm extends ViewModel {
    private final RemittanceTransferUc remittanceTransferUc;

    public RemittanceTransferVm(RemittanceTransferUc remittanceTransferUc) {
        this.remittanceTransferUc = remittanceTransferUc;
    }
}
