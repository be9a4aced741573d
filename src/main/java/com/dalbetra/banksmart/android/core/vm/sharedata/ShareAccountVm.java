/*
 * Fetches the shareable account details through BankAccountUc and publishes them, or a failure
 * flag, as LiveData. On success the result is stamped with the display width in pixels before it
 * is published, so observers get an object ready for QR sizing. Each call makes a fresh request,
 * and the two LiveData are set independently, so a failure after a success leaves the old info in
 * place.
 */
package com.dalbetra.banksmart.android.core.vm.sharedata;

import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;

import com.dalbetra.banksmart.android.core.data.BankApi;
import com.dalbetra.banksmart.android.core.domain.interactor.myaccounts.BankAccountUc;
import com.dalbetra.banksmart.android.core.domain.model.ShareAccountInfo;
import com.dalbetra.banksmart.android.core.vm.BaseVm;

/**
 * The account details to share, with this device's width for sizing the QR code.
 */
public class ShareAccountVm extends BaseVm {
    public final MutableLiveData<ShareAccountInfo> shareAccountInfoData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> shareAccountInfoFailed = new MutableLiveData<>();

    private final BankAccountUc bankAccountUc;

    public ShareAccountVm(BankAccountUc bankAccountUc) {
        this.bankAccountUc = bankAccountUc;
    }

    public void getShareAccountInfo() {
        bankAccountUc.getShareAccountInfo(new BankApi.Callback<ShareAccountInfo>() {
            @Override
            public void onSuccess(ShareAccountInfo result) {
                // Resources.getSystem gives the whole display's metrics rather than this window's,
                // and the result object is changed in place.
                result.setDeviceWidth(Resources.getSystem().getDisplayMetrics().widthPixels);
                shareAccountInfoData.setValue(result);
            }

            @Override
            public void onError(String message) {
                shareAccountInfoFailed.setValue(true);
            }
        });
    }
}
