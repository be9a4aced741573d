/*
 * Immutable pair of a username and its login key, the two values a biometric login posts.
 */
package com.dalbetra.banksmart.android.core.domain.model;

/**
 * The username and the login key that the bank gave it, kept for biometric login.
 */
public class Credential {
    private final String username;
    private final String loginKey;

    public Credential(String username, String loginKey) {
        this.username = username;
        this.loginKey = loginKey;
    }

    public String getUsername() {
        return username;
    }

    public String getLoginKey() {
        return loginKey;
    }
}
