/*
 * Holds the merchant locator use case passed to the constructor for the view model's lifetime. It
 * publishes no state of its own.
 */
package com.dalbetra.banksmart.android.core.vm.merchantlocator;

import androidx.lifecycle.ViewModel;

import com.dalbetra.banksmart.android.core.domain.interactor.merchantlocator.MerchantLocatorUc;

public class MerchantLocatorVm extends ViewModel {
    private final MerchantLocatorUc merchantLocatorUc;

    public MerchantLocatorVm(MerchantLocatorUc merchantLocatorUc) {
        this.merchantLocatorUc = merchantLocatorUc;
    }
}
