/*
 * Loads the side menu as soon as the fragment is created. It takes its own MenuVm from the service
 * locator, starts the fetch in onCreate and exposes the view model's LiveData as menus for other
 * code to observe. Its own view is an empty FrameLayout.
 */
package accounts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.dalbetra.banksmart.android.core.domain.model.Menu;
import com.dalbetra.banksmart.android.core.vm.menu.MenuVm;

import java.util.List;

import app.di.ServiceLocator;

/**
 * The dashboard's account services: it fetches the side menu that the dashboard shows as menus.
 */
public class AccountsFragment extends Fragment {
    /**
     * The field is resolved when the fragment is constructed, so Koin must already be started.
     * MenuVm is a factory, so each fragment gets its own instance.
     */
    private final MenuVm menuVm = ServiceLocator.get(MenuVm.class);
    public final LiveData<List<Menu>> menus = menuVm.menus;

    public static AccountsFragment newInstance() {
        return new AccountsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        menuVm.fetchMenus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
