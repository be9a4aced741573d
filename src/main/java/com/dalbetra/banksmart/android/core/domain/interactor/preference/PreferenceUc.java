/*
 * Reads and writes single values in the app's SharedPreferences under caller-given keys.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.preference;

import android.content.SharedPreferences;

/**
 * The customer's choices kept in the app's preferences.
 */
public class PreferenceUc {
    private final SharedPreferences preferences;

    public PreferenceUc(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean getBoolean(String key) {
        // A key never written reads as false.
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        // apply makes the new value visible to the next read at once and writes it to disk in the
        // background.
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        // A key never written reads as null.
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
