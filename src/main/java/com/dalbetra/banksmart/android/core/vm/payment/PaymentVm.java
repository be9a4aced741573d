/*
 * Carries one observable flag, hasData. It stays null until other code sets it, and nothing here
 * loads data.
 */
package com.dalbetra.banksmart.android.core.vm.payment;

import androidx.lifecycle.MutableLiveData;

import com.dalbetra.banksmart.android.core.vm.BaseVm;

/**
 * Whether the payment list has anything to show.
 */
public class PaymentVm extends BaseVm {
    public final MutableLiveData<Boolean> hasData = new MutableLiveData<>();
}
