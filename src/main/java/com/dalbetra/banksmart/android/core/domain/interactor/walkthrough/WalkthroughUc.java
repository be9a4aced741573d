/*
 * Records which walkthrough intros have been displayed, as one boolean preference per intro.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.walkthrough;

import android.content.SharedPreferences;

/**
 * Which walkthrough intros have been displayed, kept in the app's preferences.
 */
public class WalkthroughUc {
    private final SharedPreferences preferences;

    public WalkthroughUc(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isDisplayed(String intro) {
        // The key is prefixed, e.g. intro "home" reads "walkthrough_home"; a key never set counts
        // as not yet displayed.
        return preferences.getBoolean("walkthrough_" + intro, false);
    }

    public void setDisplayed(String intro) {
        // Only ever sets true; nothing here resets an intro to not displayed.
        preferences.edit().putBoolean("walkthrough_" + intro, true).apply();
    }
}
