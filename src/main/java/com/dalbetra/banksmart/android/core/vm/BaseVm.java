package com.dalbetra.banksmart.android.core.vm;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModel;

/**
 * A view model that the screen showing it registers with its lifecycle.
 */
public abstract class BaseVm extends ViewModel implements LifecycleObserver {
}
