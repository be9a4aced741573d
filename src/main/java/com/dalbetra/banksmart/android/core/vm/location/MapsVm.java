package com.dalbetra.banksmart.android.core.vm.location;

import com.dalbetra.banksmart.android.core.vm.BaseVm;

/**
 * The map screen's view model; the map's content belongs to the maps service.
 */
public class MapsVm extends BaseVm {
}
