/*
 * Gson fills every field from a login answer; LoginUc stores the token in the Session only when
 * valid is true.
 */
package com.dalbetra.banksmart.android.core.domain.model;

/**
 * The bank API's answer to a login: valid with the session token and the customer's pending
 * steps, or invalid with the reason (code UNAUTHORIZED_DEVICE for a device the bank does not know).
 */
public class LoginApi {
    /**
     * Compared against getCode to recognise a refused device.
     */
    public static final String UNAUTHORIZED_DEVICE = "UNAUTHORIZED_DEVICE";

    private boolean valid;
    private String message;
    private String code;
    private String token;
    /**
     * The key returned for later biometric logins, which send it in place of a password.
     */
    private String loginKey;
    /**
     * The flags below tell the caller which steps the customer still has to take after a valid
     * login.
     */
    private boolean loginPasswordExpired;
    private boolean txnPinExpired;
    private boolean securityQuestionsSet;

    public boolean isValid() {
        return valid;
    }

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }

    public String getLoginKey() {
        return loginKey;
    }

    public boolean isLoginPasswordExpired() {
        return loginPasswordExpired;
    }

    public boolean isTxnPinExpired() {
        return txnPinExpired;
    }

    public boolean isSecurityQuestionsSet() {
        return securityQuestionsSet;
    }
}
