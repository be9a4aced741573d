package com.dalbetra.banksmart.android.core.vm.type;

import androidx.lifecycle.ViewModel;

import com.dalbetra.banksmart.android.core.domain.interactor.customeractivitytype.CustomerActivityTypeUc;

/**
 * Holds the customer activity type use case passed to the constructor for the view model's
 * lifetime. It publishes no LiveData or methods.
 */
public class TypeVm extends ViewModel {
    private final CustomerActivityTypeUc customerActivityTypeUc;

    public TypeVm(CustomerActivityTypeUc customerActivityTypeUc) {
        this.customerActivityTypeUc = customerActivityTypeUc;
    }
}
