/*
 * Reads the session once, at construction. isLoggedIn is true when a token is present, and this
 * class never updates it afterwards, even if the session later changes.
 */
package com.dalbetra.banksmart.android.core.vm.scan2pay;

import androidx.lifecycle.MutableLiveData;

import com.dalbetra.banksmart.android.core.data.Session;
import com.dalbetra.banksmart.android.core.vm.BaseVm;

/**
 * Whether scan to pay is used by a logged-in customer.
 */
public class Scan2PayVm extends BaseVm {
    public final MutableLiveData<Boolean> isLoggedIn = new MutableLiveData<>();

    public Scan2PayVm(Session session) {
        isLoggedIn.setValue(session.getToken() != null);
    }
}
