/*
 * Loads a fixed web address in WebViewActivity, using the name of the BHOUR menu entry from
 * MenuService as the title. The service is looked up when the activity is constructed.
 */
package app.webview.menu;

import android.os.Bundle;

import com.dalbetra.banksmart.android.core.helper.WebViewActivity;

import app.di.ServiceLocator;
import app.menu.MenuService;

public class BranchHoursWebActivity extends WebViewActivity {

	MenuService menuService = ServiceLocator.get(MenuService.class);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadUrl("https://mbanking.example/",
				menuService.getMenu("BHOUR").getName());
	}
}
