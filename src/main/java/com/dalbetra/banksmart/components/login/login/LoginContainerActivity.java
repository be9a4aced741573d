package com.dalbetra.banksmart.components.login.login;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.dalbetra.banksmart.android.core.adapter.GenericViewPagerAdapter;
import com.dalbetra.banksmart.android.core.adapter.TitleFragment;
import com.dalbetra.banksmart.android.core.base.BaseActivity;
import com.dalbetra.banksmart.gdbl.R;

import java.util.ArrayList;
import java.util.List;

import scanpay.ScanToPayFragment;

import auth.AuthClient;
import auth.AuthClientFactory;
import auth.AuthResult;

import listener.DrawerListener;

import app.binding.HomeActivityBinding;

/**
 * Reuses the home layout and binding with two pages: index 0 is the login fragment and index 1 is
 * scan-to-pay.
 */
public class LoginContainerActivity extends BaseActivity<HomeActivityBinding> implements DrawerListener {

    /**
     * Despite its name, this field holds the LoginFragment on page 0.
     */
    private LoginFragment dashboardFragment;
    private ScanToPayFragment scan2PayFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Authentication starts on every creation, including when the activity is recreated.
        startAuthFlow();
    }

    private void startAuthFlow() {
        AuthClient authClient = AuthClientFactory.create(this);
        authClient.request()
                .subscribe(authRequest -> authenticate(authClient, authRequest));
    }

    private void authenticate(AuthClient authClient, AuthResult authRequest) {
        // Any exception from process is printed and dropped. The screen stays as it is, and
        // nothing here retries.
        try {
            authClient.process(authRequest, 1, this, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void setupViews() {
        setupPager();
    }

    @Override
    public void setupEventListeners() {

    }

    @Override
    public void setupObservers() {
        // Both fragments must already exist from setupPager, or this throws. Any emission from the
        // landing scanner trigger moves to the scan page.
        dashboardFragment.landingScannerTrigger.observe(this, tabSwitchObserver);
        scan2PayFragment.scanStateEvent.observe(this, pagerStateObserver);
    }

    private Observer<Boolean> tabSwitchObserver = b -> {
        mBinding.b.setCurrentItem(1);
    };

    private Observer<Boolean> pagerStateObserver = b -> {
        onPagerStateChanged(b);
    };

    private void onPagerStateChanged(Boolean b) {
        syncPagerTab();
    }

    private void setupPager() {
        dashboardFragment = LoginFragment.newInstance();
        scan2PayFragment = ScanToPayFragment.newInstance();
        dashboardFragment = GenericViewPagerAdapter.restored(getSupportFragmentManager(), dashboardFragment);
        scan2PayFragment = GenericViewPagerAdapter.restored(getSupportFragmentManager(), scan2PayFragment);

        List<TitleFragment> list = new ArrayList<>();
        list.add(new TitleFragment("Dashboard", dashboardFragment));
        list.add(new TitleFragment("Scan 2 Pay", scan2PayFragment));

        mBinding.b.setAdapter(new GenericViewPagerAdapter(getSupportFragmentManager(), list));
        mBinding.b.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == 0) {
                    syncPagerTab();
                }
            }

            @Override
            public void onPageSelected(int pos) {
                switch (pos) {
                    // Any unknown position is handled like page 0, which only closes the drawer
                    // when it is open.
                    default:
                    case 0:
                        if (dashboardFragment.isDrawerOpen())
                            dashboardFragment.closeDrawer();
                        break;

                    case 1:
                        dashboardFragment.hideLandingScanner();
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }

    /**
     * The scanner is active only while page 1 is current. onPause turns it off unconditionally.
     */
    private void syncPagerTab() {
        if (mBinding.b.getCurrentItem() == 1) {
            scan2PayFragment.activateScanner();
        } else {
            scan2PayFragment.deactivateScanner();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        scan2PayFragment.deactivateScanner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        syncPagerTab();
    }

    @Override
    public void drawerEvent(boolean isOpen) {
        mBinding.b.canSwipe = !isOpen;
    }

    /**
     * Back first leaves the scan page, then closes an open drawer, and only after both asks to
     * exit the app.
     */
    @Override
    public void onBackPressed() {
        if (mBinding.b.getCurrentItem() == 1) {
            mBinding.b.setCurrentItem(0);
        } else if (dashboardFragment.isDrawerOpen()) {
            dashboardFragment.closeDrawer();
        } else {
            exitAppWithConfirmation();
        }
    }
}
