/*
 * Fetches the side menu by posting an empty body to the "menu" path. Its callback wrapper stores
 * the fetched list in the shared MenuService before the caller hears of it.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.menu;

import com.dalbetra.banksmart.android.core.data.BankApi;
import com.dalbetra.banksmart.android.core.domain.model.Menu;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.menu.MenuService;

/**
 * The side menu from the bank API; the fetched entries are kept in the MenuService.
 */
public class MenuUc {
    private final BankApi bankApi;
    private final MenuService menuService;

    public MenuUc(BankApi bankApi, MenuService menuService) {
        this.bankApi = bankApi;
        this.menuService = menuService;
    }

    public void getMenus(BankApi.Callback<List<Menu>> callback) {
        // The anonymous TypeToken subclass keeps List<Menu> at runtime, so Gson builds Menu
        // objects.
        bankApi.post("menu", new JsonObject(), new TypeToken<List<Menu>>() {
        }.getType(), new BankApi.Callback<List<Menu>>() {
            @Override
            public void onSuccess(List<Menu> result) {
                // Stored first, so code reading MenuService inside the caller's onSuccess sees the
                // new list; an empty answer stores null.
                menuService.setMenus(result);
                callback.onSuccess(result);
            }

            @Override
            public void onError(String message) {
                // A failed fetch leaves whatever menus the MenuService held before.
                callback.onError(message);
            }
        });
    }
}
