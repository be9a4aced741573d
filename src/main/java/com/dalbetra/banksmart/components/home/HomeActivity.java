/*
 * Runs the signed-in home screen as a three-page swipe pager: page 0 holds MyAccountsFragment,
 * page 1 DashboardFragment and page 2 ScanShareFragment. Page 1 is shown first and back navigation
 * returns to it. The three fragment fields are shared by pager setup, the LiveData observers and
 * the lifecycle callbacks, so setupTabPager must assign them before any of those use them.
 * Scanning follows the visible page: it starts only while page 2 is current and stops on other
 * pages and on pause. Logout moves from a confirmation dialog through the view model to a delayed
 * hand-off to the login screen.
 */
package com.dalbetra.banksmart.components.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.dalbetra.banksmart.android.core.adapter.GenericViewPagerAdapter;
import com.dalbetra.banksmart.android.core.adapter.TitleFragment;
import com.dalbetra.banksmart.android.core.base.BaseActivity;
import com.dalbetra.banksmart.android.core.databinding.DialogAlertViewBinding;
import com.dalbetra.banksmart.android.core.router.Router;
import com.dalbetra.banksmart.android.core.utils.AlertDialogUtils;
import com.dalbetra.banksmart.android.core.utils.NotificationUtils;
import com.dalbetra.banksmart.android.core.vm.home.HomeVm;
import com.dalbetra.banksmart.appcore.components.myaccounts.MyAccountsFragment;
import com.dalbetra.banksmart.components.login.login.LoginContainerActivity;
import com.dalbetra.banksmart.gdbl.R;

import java.util.ArrayList;
import java.util.List;

import scanshare.ScanShareFragment;

import listener.NavigationListener;
import listener.DrawerListener;

import app.dashboard.DashboardFragment;

import app.binding.HomeActivityBinding;

import app.di.ServiceLocator;

public class HomeActivity extends BaseActivity<HomeActivityBinding> implements NavigationListener, DrawerListener {
    /**
     * Taken from ServiceLocator in the constructor; its loading LiveData is set true when logout
     * starts and false when it finishes.
     */
    HomeVm homeViewModel;
    private MyAccountsFragment myAccountsFragment;
    private DashboardFragment dashboardFragment;
    private ScanShareFragment scanShareFragment;

    public HomeActivity() {
        homeViewModel = ServiceLocator.get(HomeVm.class);
    }

    private void hideDashboardDrawer() {
        dashboardFragment.hideDrawer();
    }

    private void showScanTab(Boolean isTurn) {
        mBinding.viewPager.setCurrentItem(2);
    }

    private void showDashboardTab(Boolean isTurn) {
        mBinding.viewPager.setCurrentItem(1);
    }

    /**
     * Runs 500 ms after startLogout: it tells the user logout succeeded, clears app data through
     * the dashboard fragment, resets the loading flag and routes to LoginContainerActivity with
     * Router.upToClearTask.
     */
    private void finishLogout() {
        NotificationUtils.showInfo(this, getString(R.string.info_msg_successfully_logout));
        dashboardFragment.clearAppData();
        homeViewModel.loading.setValue(false);
        new Router(this).upToClearTask(LoginContainerActivity.class);
    }

    /**
     * Positive-button handler: dismisses the confirmation, shows the logging-out progress dialog,
     * asks the view model to log out, then starts the delayed finish.
     */
    private void onLogoutConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        makeDialog(R.string.action_logging_out, false);
        homeViewModel.logOut();
        startLogout();
    }

    private static void onLogoutCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void startLogout() {
        homeViewModel.loading.setValue(true);
        // new Handler() binds to the calling thread's looper, here the main thread from the dialog
        // click, so finishLogout runs on the UI thread after the delay.
        new Handler().postDelayed(() -> finishLogout(), 500);
    }

    @Override
    public void showAccountsTab() {
        mBinding.viewPager.setCurrentItem(0);
    }

    @Override
    public void showScanTab() {
        mBinding.viewPager.setCurrentItem(2);
    }


    @Override
    public void drawerEvent(boolean isOpen) {
        // Swiping between pages stays off for as long as a drawer reports itself open, and comes
        // back on when it closes.
        mBinding.viewPager.canSwipe = !isOpen;
    }

    @Override
    public void onLogoutRequested() {
        showLogoutDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void setupViews() {
        // A limit of 2 keeps all three pages attached from any position, so no page is destroyed
        // while another is shown.
        mBinding.viewPager.setOffscreenPageLimit(2);
        setupTabPager();
    }

    @Override
    public void setupEventListeners() {
    }

    @Override
    public void setupObservers() {
        // Reads fields that setupTabPager assigns. The accounts initial-tab event goes to page 1,
        // the dashboard refreshTrigger to page 2, the scan tab event to page 1, and the scan
        // visibility event re-syncs the scanner.
        homeViewModel.loading.observe(this, loadingObs);
        myAccountsFragment.initialTabEvent.observe(this, initialTabObserver);
        dashboardFragment.refreshTrigger.observe(this, scanTabObserver);
        scanShareFragment.tabEvent.observe(this, dashboardTabObserver);
        scanShareFragment.visibilityEvent.observe(this, scanVisibilityObserver);
    }

    private Observer<Boolean> initialTabObserver = b -> {
        mBinding.viewPager.setCurrentItem(1);
    };

    private Observer<Boolean> scanTabObserver = b -> {
        showScanTab(b);
    };

    private Observer<Boolean> dashboardTabObserver = b -> {
        showDashboardTab(b);
    };

    private Observer<Boolean> scanVisibilityObserver = b -> {
        updateScanPageState();
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Of the manager's fragments, only DashboardFragment instances get the result forwarded;
        // the others are skipped.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof DashboardFragment)
                    fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops scanning whenever the activity leaves the foreground; onResume restarts it only if
        // page 2 is current.
        scanShareFragment.stopScan();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Permission results are forwarded the same way as activity results, only to
        // DashboardFragment instances.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof DashboardFragment)
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateScanPageState();
    }

    private void setupTabPager() {
        myAccountsFragment = MyAccountsFragment.newInstance();
        dashboardFragment = DashboardFragment.newInstance();
        scanShareFragment = ScanShareFragment.newInstance();
        // Each new instance is passed through GenericViewPagerAdapter.restored, and the returned
        // fragment is the one kept in the field and given to the adapter.
        myAccountsFragment = GenericViewPagerAdapter.restored(getSupportFragmentManager(), myAccountsFragment);
        dashboardFragment = GenericViewPagerAdapter.restored(getSupportFragmentManager(), dashboardFragment);
        scanShareFragment = GenericViewPagerAdapter.restored(getSupportFragmentManager(), scanShareFragment);

        List<TitleFragment> list = new ArrayList<>();
        // List order fixes the page indexes: 0 accounts, 1 dashboard, 2 scan. The tab-switch
        // methods and updateScanPageState rely on these numbers.
        list.add(new TitleFragment("My Accounts", myAccountsFragment));
        list.add(new TitleFragment("Dashboard", dashboardFragment));
        list.add(new TitleFragment("Scan or Share Fragment", scanShareFragment));

        mBinding.viewPager.setAdapter(new GenericViewPagerAdapter(getSupportFragmentManager(), list));
        mBinding.viewPager.setCurrentItem(1);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Scanner state is re-synced with the current page once the pager is idle.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    updateScanPageState();
                }
            }

            @Override
            public void onPageSelected(int pos) {
                // default falls through with 0 and 2, so any page other than 1 closes the
                // dashboard drawer, while arriving on page 1 checks for a walkthrough.
                switch (pos) {
                    default:
                    case 0:
                    case 2:
                        hideDashboardDrawer();
                        break;

                    case 1:
                        dashboardFragment.checkWalkthrough();
                        break;
                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }

    private void showLogoutDialog() {
        DialogAlertViewBinding dialogAlertViewBinding = AlertDialogUtils.getDialogViewBinding(this);
        dialogAlertViewBinding.tvTitle.setText(com.hornet.dateconverter.R.string.app_name);
        dialogAlertViewBinding.tvMessage.setText(R.string.msg_logout);

        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setView(dialogAlertViewBinding.getRoot())
                .setPositiveButton(R.string.action_yes, (dialog, which) -> {
                    onLogoutConfirmed(dialog, which);
                })
                .setNegativeButton(R.string.action_no, (dialog, which) ->
                        onLogoutCancelled(dialog, which))
                .show();
    }

    /**
     * Called on resume, when the pager settles and on the scan visibility event; on page 0 or 1 it
     * stops scanning.
     */
    private void updateScanPageState() {
        if (mBinding.viewPager.getCurrentItem() == 2) {
            scanShareFragment.startScan();
        } else {
            scanShareFragment.stopScan();
        }
    }

    @Override
    public void onBackPressed() {
        // On the dashboard, back closes its drawer first and otherwise offers logout. On pages 0
        // or 2 it returns to the dashboard. super is not called, so the system's default back
        // action does not run.
        if (mBinding.viewPager.getCurrentItem() == 1) {
            if (dashboardFragment.isDrawerOpen()) {
                hideDashboardDrawer();
            } else {
                showLogoutDialog();
            }
        } else {
            mBinding.viewPager.setCurrentItem(1);
        }
    }
}
