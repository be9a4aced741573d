/*
 * Holds the mini statement use case passed to the constructor for the view model's lifetime. It
 * publishes no state of its own.
 */
package com.dalbetra.banksmart.android.core.vm.ministatement;

import androidx.lifecycle.ViewModel;

import com.dalbetra.banksmart.android.core.domain.interactor.ministatement.MiniStatementUc;

public class MiniStatementVm extends ViewModel {
    private final MiniStatementUc miniStatementUc;

    public MiniStatementVm(MiniStatementUc miniStatementUc) {
        this.miniStatementUc = miniStatementUc;
    }
}
