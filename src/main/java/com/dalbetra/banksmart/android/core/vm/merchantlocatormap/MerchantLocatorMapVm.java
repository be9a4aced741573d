/*
 * Holds the merchant locator map use case passed to the constructor for the view model's lifetime.
 * It publishes no state of its own.
 */
package com.dalbetra.banksmart.android.core.vm.merchantlocatormap;

import androidx.lifecycle.ViewModel;

import com.dalbetra.banksmart.android.core.domain.interactor.merchantlocatormap.MerchantLocatorMapUc;

public class MerchantLocatorMapVm extends ViewModel {
    private final MerchantLocatorMapUc merchantLocatorMapUc;

    public MerchantLocatorMapVm(MerchantLocatorMapUc merchantLocatorMapUc) {
        this.merchantLocatorMapUc = merchantLocatorMapUc;
    }
}
