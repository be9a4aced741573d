/*
 * Empties the shared Session and clears the MenuService's stored menus through setMenus(null).
 */
package com.dalbetra.banksmart.android.core.domain.interactor.cleardata;

import com.dalbetra.banksmart.android.core.data.Session;

import app.menu.MenuService;

/**
 * Forgets what the app holds for the logged-in customer: the session and the fetched side menu.
 */
public class ClearDataUc {
    private final Session session;
    private final MenuService menuService;

    public ClearDataUc(Session session, MenuService menuService) {
        this.session = session;
        this.menuService = menuService;
    }

    public void clearData() {
        // With the token gone, later BankApi calls go without an Authorization header.
        session.clear();
        menuService.setMenus(null);
    }
}
