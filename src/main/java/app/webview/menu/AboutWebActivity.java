/*
 * Loads a fixed web address in WebViewActivity, with the name of the ABOUT menu entry from
 * MenuService as the title. MenuService is resolved when the activity is constructed.
 */
package app.webview.menu;

import android.os.Bundle;

import com.dalbetra.banksmart.android.core.helper.WebViewActivity;

import app.di.ServiceLocator;
import app.menu.MenuService;

public class AboutWebActivity extends WebViewActivity {

	MenuService menuService = ServiceLocator.get(MenuService.class);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadUrl("https://#",
				menuService.getMenu("ABOUT").getName());
	}

}
