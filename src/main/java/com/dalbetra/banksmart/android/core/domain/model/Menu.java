/*
 * Gson fills the entry's fields from the "menu" answer; MenuService then holds the fetched list.
 */
package com.dalbetra.banksmart.android.core.domain.model;

import com.dalbetra.banksmart.gdbl.R;

/**
 * A side-menu entry from the bank API: its code, name, optional remote icon and optional page url.
 */
public class Menu {
    private String code;
    private String name;
    private String icon;
    private String url;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Always returns the same local drawable, whatever getIcon holds.
     */
    public int getIconId() {
        return R.drawable.ic_side_menu;
    }
}
