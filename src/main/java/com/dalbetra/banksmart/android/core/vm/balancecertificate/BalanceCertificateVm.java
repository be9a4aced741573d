/*
 * A view model holding only the BalanceCertificateRequestUc it is built with; it has no LiveData
 * or methods of its own.
 */
package com.dalbetra.banksmart.android.core.vm.balancecertificate;

import androidx.lifecycle.ViewModel;

import com.dalbetra.banksmart.android.core.domain.interactor.balancecertificate.BalanceCertificateRequestUc;

public class BalanceCertificateVm extends ViewModel {
    private final BalanceCertificateRequestUc balanceCertificateRequestUc;

    public BalanceCertificateVm(BalanceCertificateRequestUc balanceCertificateRequestUc) {
        this.balanceCertificateRequestUc = balanceCertificateRequestUc;
    }
}
