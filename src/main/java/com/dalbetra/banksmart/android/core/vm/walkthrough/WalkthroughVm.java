/*
 * Decides which intro overlay a screen should show by asking WalkthroughUc whether each key has
 * been displayed, and records a key once the screen reports it shown. The check methods only ever
 * post true to a LiveData. The is...Displayed methods only write to WalkthroughUc and post
 * nothing, so the screen must call the check again to move on.
 */
package com.dalbetra.banksmart.android.core.vm.walkthrough;

import androidx.lifecycle.MutableLiveData;

import com.dalbetra.banksmart.android.core.domain.interactor.walkthrough.WalkthroughUc;
import com.dalbetra.banksmart.android.core.vm.BaseVm;

/**
 * The intro overlays: each is asked for until it has been displayed; once the dashboard's intros
 * are done, the dashboard goes on to the biometric setup offer.
 */
public class WalkthroughVm extends BaseVm {
    private static final String LANDING_SCANNER = "landing_scanner";
    private static final String ACCOUNT = "account";
    private static final String SCAN2PAY = "scan2pay";

    public final MutableLiveData<Boolean> landingScannerIntroLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> accountIntroLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> scan2payIntroLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> setupBiometricLive = new MutableLiveData<>();

    private final WalkthroughUc walkthroughUc;

    public WalkthroughVm(WalkthroughUc walkthroughUc) {
        this.walkthroughUc = walkthroughUc;
    }

    public void checkLandingWalkthroughStatus() {
        // If the intro was already displayed, nothing is posted, so observers receive no value at
        // all rather than false.
        if (!walkthroughUc.isDisplayed(LANDING_SCANNER)) {
            landingScannerIntroLive.setValue(true);
        }
    }

    public void isLandingScannerIntroDisplayed() {
        walkthroughUc.setDisplayed(LANDING_SCANNER);
    }

    /**
     * Posts exactly one step per call, in fixed order: account intro, then scan2pay intro, then
     * the biometric offer. Example: account displayed but scan2pay not gives scan2payIntroLive
     * true and nothing else.
     */
    public void checkDashboardWalkthroughStatus() {
        if (!walkthroughUc.isDisplayed(ACCOUNT)) {
            accountIntroLive.setValue(true);
        } else if (!walkthroughUc.isDisplayed(SCAN2PAY)) {
            scan2payIntroLive.setValue(true);
        } else {
            setupBiometricLive.setValue(true);
        }
    }

    public void isAccountIntroDisplayed() {
        walkthroughUc.setDisplayed(ACCOUNT);
    }

    public void isScan2PayIntroDisplayed() {
        walkthroughUc.setDisplayed(SCAN2PAY);
    }
}
