/*
 * Fetches customer info, and on success publishes a greeting chosen by the current hour along with
 * the full and short names. loading is true while the request runs.
 */
package com.dalbetra.banksmart.android.core.vm.home.dashboard;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dalbetra.banksmart.android.core.data.BankApi;
import com.dalbetra.banksmart.android.core.domain.interactor.customerinfo.CustomerInfoUc;
import com.dalbetra.banksmart.android.core.domain.model.CustomerInfo;
import com.dalbetra.banksmart.android.core.vm.BaseVm;
import com.dalbetra.banksmart.gdbl.R;

import java.util.Calendar;

/**
 * The customer's names and the time-of-day greeting on the dashboard.
 */
public class DashboardVm extends BaseVm {
    public final MutableLiveData<String> customerFullName = new MutableLiveData<>();
    public final MutableLiveData<String> customerShortName = new MutableLiveData<>();
    public final MutableLiveData<String> greetingMessage = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    private final CustomerInfoUc customerInfoUc;
    /**
     * Used to resolve the greeting strings. Whatever context is passed is kept for as long as this
     * view model lives.
     */
    private final Context context;

    public DashboardVm(CustomerInfoUc customerInfoUc, Context context) {
        this.customerInfoUc = customerInfoUc;
        this.context = context;
    }

    public void getCustomerName() {
        loading.setValue(true);
        customerInfoUc.getCustomerInfo(new BankApi.Callback<CustomerInfo>() {
            @Override
            public void onSuccess(CustomerInfo result) {
                loading.setValue(false);
                // Uses the device's local time. Hours 0 to 11 give morning, 12 to 16 afternoon and
                // 17 to 23 evening, so 16:59 is afternoon and 17:00 is evening.
                int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                greetingMessage.setValue(context.getString(hour < 12 ? R.string.label_good_morning
                        : hour < 17 ? R.string.label_good_afternoon : R.string.label_good_evening));
                customerFullName.setValue(result.getFullName());
                customerShortName.setValue(result.getShortName());
            }

            @Override
            public void onError(String message) {
                // On failure only loading is cleared; names and greeting keep their earlier
                // values.
                loading.setValue(false);
            }
        });
    }
}
