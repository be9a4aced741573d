/*
 * Passes the clear-data request straight to ClearDataUc. It publishes no result, so the screen
 * gets no sign of success or failure from here.
 */
package com.dalbetra.banksmart.android.core.vm.cleardata;

import com.dalbetra.banksmart.android.core.domain.interactor.cleardata.ClearDataUc;
import com.dalbetra.banksmart.android.core.vm.BaseVm;

public class ClearDataVm extends BaseVm {
    private final ClearDataUc clearDataUc;

    public ClearDataVm(ClearDataUc clearDataUc) {
        this.clearDataUc = clearDataUc;
    }

    public void clearData() {
        clearDataUc.clearData();
    }
}
