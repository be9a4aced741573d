/*
 * Loads the side menu entries through MenuUc and publishes them in menus for a screen to observe.
 * A screen calls fetchMenus, and each successful callback replaces whatever menus held before.
 */
package com.dalbetra.banksmart.android.core.vm.menu;

import androidx.lifecycle.MutableLiveData;

import com.dalbetra.banksmart.android.core.data.BankApi;
import com.dalbetra.banksmart.android.core.domain.interactor.menu.MenuUc;
import com.dalbetra.banksmart.android.core.domain.model.Menu;
import com.dalbetra.banksmart.android.core.vm.BaseVm;

import java.util.List;

/**
 * The side menu's entries.
 */
public class MenuVm extends BaseVm {
    public final MutableLiveData<List<Menu>> menus = new MutableLiveData<>();

    private final MenuUc menuUc;

    public MenuVm(MenuUc menuUc) {
        this.menuUc = menuUc;
    }

    public void fetchMenus() {
        menuUc.getMenus(new BankApi.Callback<List<Menu>>() {
            @Override
            public void onSuccess(List<Menu> result) {
                // setValue must run on the main thread. On error nothing is set, so observers keep
                // the previous list, or have none yet.
                menus.setValue(result);
            }

            @Override
            public void onError(String message) {
            }
        });
    }
}
