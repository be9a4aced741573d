/*
 * Immutable result carrying the stored username and login key, with a flag that says whether any
 * were found.
 */
package com.dalbetra.banksmart.android.core.domain.model;

/**
 * The stored login data that biometric setup encrypts; success is false when none is stored.
 */
public class Biometric {
    /**
     * When false, username and loginKey are not meant to be used.
     */
    private final boolean success;
    private final String username;
    private final String loginKey;

    public Biometric(boolean success, String username, String loginKey) {
        this.success = success;
        this.username = username;
        this.loginKey = loginKey;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getUsername() {
        return username;
    }

    public String getLoginKey() {
        return loginKey;
    }
}
