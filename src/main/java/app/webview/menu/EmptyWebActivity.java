/*
 * A WebViewActivity subclass that loads no page itself. Its constructor looks up MenuService from
 * ServiceLocator, and onCreate only calls the superclass.
 */
package app.webview.menu;

import android.os.Bundle;

import com.dalbetra.banksmart.android.core.helper.WebViewActivity;

import app.di.ServiceLocator;
import app.menu.MenuService;

public class EmptyWebActivity extends WebViewActivity {
    public EmptyWebActivity() {
        // The resolved service is not kept
        ServiceLocator.get(MenuService.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
