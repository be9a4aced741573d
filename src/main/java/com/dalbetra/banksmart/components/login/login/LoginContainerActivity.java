/*
 * Runs the pre-login screen as a two-page pager, with the login fragment on page 0 and the
 * scan-to-pay fragment on page 1, reusing the home layout and binding. Creation also starts an
 * authentication request, and each result is passed to the auth client for processing. The
 * fragment fields set in setupPager are shared with the observers and lifecycle callbacks. The
 * scanner is active only while page 1 is current and the activity is not paused.
 */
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

public class LoginContainerActivity extends BaseActivity<HomeActivityBinding> implements DrawerListener {

    private LoginFragment loginFragment;
    private ScanToPayFragment scan2PayFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startAuthFlow();
    }

    /**
     * Each value the request emits is handed to authenticate together with the same client
     * instance.
     */
    private void startAuthFlow() {
        AuthClient authClient = AuthClientFactory.create(this);
        authClient.request()
                .subscribe(authRequest -> authenticate(authClient, authRequest));
    }

    private void authenticate(AuthClient authClient, AuthResult authRequest) {
        // Any exception from process is caught and only its stack trace is printed, so the failure
        // does not propagate to the subscriber.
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
        // The login fragment's landing-scanner trigger moves the pager to page 1; the scan-to-pay
        // state event re-syncs the scanner with the current page.
        loginFragment.landingScannerTrigger.observe(this, tabSwitchObserver);
        scan2PayFragment.scanStateEvent.observe(this, pagerStateObserver);
    }

    private Observer<Boolean> tabSwitchObserver = b -> {
        mBinding.viewPager.setCurrentItem(1);
    };

    private Observer<Boolean> pagerStateObserver = b -> {
        onPagerStateChanged(b);
    };

    /**
     * Scanner state follows the current page rather than the emitted value.
     */
    private void onPagerStateChanged(Boolean b) {
        syncPagerTab();
    }

    private void setupPager() {
        loginFragment = LoginFragment.newInstance();
        scan2PayFragment = ScanToPayFragment.newInstance();
        loginFragment = GenericViewPagerAdapter.restored(getSupportFragmentManager(), loginFragment);
        scan2PayFragment = GenericViewPagerAdapter.restored(getSupportFragmentManager(), scan2PayFragment);

        List<TitleFragment> list = new ArrayList<>();
        list.add(new TitleFragment("Dashboard", loginFragment));
        list.add(new TitleFragment("Scan 2 Pay", scan2PayFragment));

        mBinding.viewPager.setAdapter(new GenericViewPagerAdapter(getSupportFragmentManager(), list));
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    syncPagerTab();
                }
            }

            @Override
            public void onPageSelected(int pos) {
                // Arriving on page 0, or any other index, closes the login drawer if it is open;
                // arriving on page 1 hides the landing scanner.
                switch (pos) {
                    default:
                    case 0:
                        if (loginFragment.isDrawerOpen())
                            loginFragment.closeDrawer();
                        break;

                    case 1:
                        loginFragment.hideLandingScanner();
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }

    /**
     * Activates scanning only on page 1; called on resume, when the pager settles and on the scan
     * state event.
     */
    private void syncPagerTab() {
        if (mBinding.viewPager.getCurrentItem() == 1) {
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
        mBinding.viewPager.canSwipe = !isOpen;
    }

    @Override
    public void onBackPressed() {
        // Back from page 1 returns to the login page. On page 0 an open drawer closes first, and
        // only after that is the exit confirmation used.
        if (mBinding.viewPager.getCurrentItem() == 1) {
            mBinding.viewPager.setCurrentItem(0);
        } else if (loginFragment.isDrawerOpen()) {
            loginFragment.closeDrawer();
        } else {
            exitAppWithConfirmation();
        }
    }
}
