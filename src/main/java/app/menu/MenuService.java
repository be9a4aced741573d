/*
 * Keeps the last list given to setMenus and returns its first menu with an equal code, or null
 * when no list is set or no menu matches.
 */
package app.menu;

import com.dalbetra.banksmart.android.core.domain.model.Menu;

import java.util.List;

/**
 * The side menu that was last fetched, looked up by code.
 */
public class MenuService {
    private List<Menu> menus;

    public void setMenus(List<Menu> menus) {
        this.menus = menus;
    }

    public Menu getMenu(String code) {
        if (menus != null) {
            for (Menu menu : menus) {
                // Because equals is called on code, a null code throws; a menu whose own code is
                // null never matches.
                if (code.equals(menu.getCode())) {
                    return menu;
                }
            }
        }
        return null;
    }
}
