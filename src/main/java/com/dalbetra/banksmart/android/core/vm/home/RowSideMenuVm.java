/*
 * Wraps one menu entry for a side-menu row and exposes only its name, read from the entry on each
 * call.
 */
package com.dalbetra.banksmart.android.core.vm.home;

import com.dalbetra.banksmart.android.core.domain.model.Menu;

/**
 * One side-menu row.
 */
public class RowSideMenuVm {
    private final Menu menu;

    public RowSideMenuVm(Menu menu) {
        this.menu = menu;
    }

    public String getName() {
        return menu.getName();
    }
}
