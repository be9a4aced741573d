package com.dalbetra.banksmart.android.core.vm.txnlimit;

import androidx.lifecycle.ViewModel;

import com.dalbetra.banksmart.android.core.domain.interactor.txnlimit.TxnLimitUc;

/**
 * Holds the transaction limit use case passed to the constructor. It publishes no state or methods
 * of its own.
 */
public class TxnLimitVm extends ViewModel {
    private final TxnLimitUc txnLimitUc;

    public TxnLimitVm(TxnLimitUc txnLimitUc) {
        this.txnLimitUc = txnLimitUc;
    }
}
