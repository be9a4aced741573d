/*
 * Keeps a show-balance flag in preferences and mirrors it into showBalance. Toggling writes the
 * opposite of the stored value and then republishes it.
 */
package com.dalbetra.banksmart.android.core.vm.hideshowbalance;

import androidx.lifecycle.MutableLiveData;

import com.dalbetra.banksmart.android.core.domain.interactor.preference.PreferenceUc;
import com.dalbetra.banksmart.android.core.vm.BaseVm;

/**
 * The customer's stored choice to show or hide the balance.
 */
public class HideShowBalanceVm extends BaseVm {
    private static final String SHOW_BALANCE = "show_balance";

    public final MutableLiveData<Boolean> showBalance = new MutableLiveData<>();

    private final PreferenceUc preferenceUc;

    public HideShowBalanceVm(PreferenceUc preferenceUc) {
        this.preferenceUc = preferenceUc;
    }

    public void changeBalanceShowHideStatus() {
        // Reads the stored value rather than the LiveData, so the toggle is correct even if
        // showHideBalance was never called first.
        preferenceUc.putBoolean(SHOW_BALANCE, !preferenceUc.getBoolean(SHOW_BALANCE));
        showHideBalance();
    }

    public void showHideBalance() {
        showBalance.setValue(preferenceUc.getBoolean(SHOW_BALANCE));
    }
}
