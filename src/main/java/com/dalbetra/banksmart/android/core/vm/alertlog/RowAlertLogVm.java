/*
 * A per-row holder for an alert log list. Each value is set once in the constructor and wrapped in
 * LiveData so the row layout can bind to it.
 */
package com.dalbetra.banksmart.android.core.vm.alertlog;

import androidx.lifecycle.MutableLiveData;

/**
 * One alert log row: its title, message and date.
 */
public class RowAlertLogVm {
    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<String> date = new MutableLiveData<>();

    public RowAlertLogVm(String title, String message, String date) {
        this.title.setValue(title);
        this.message.setValue(message);
        this.date.setValue(date);
    }
}
