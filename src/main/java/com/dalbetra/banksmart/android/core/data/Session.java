/*
 * Mutable holder shared by the API client and the use cases: LoginUc sets the token,
 * CustomerInfoUc sets the full name, and BankApi reads the token on each request.
 */
package com.dalbetra.banksmart.android.core.data;

/**
 * The logged-in customer of this run of the app: the bank API's token and the customer's name.
 */
public class Session {
    private String token;
    private String customerFullName;
    private boolean biometricDeclined;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCustomerFullName() {
        return customerFullName;
    }

    public void setCustomerFullName(String customerFullName) {
        this.customerFullName = customerFullName;
    }

    public boolean isBiometricDeclined() {
        return biometricDeclined;
    }

    public void setBiometricDeclined(boolean biometricDeclined) {
        this.biometricDeclined = biometricDeclined;
    }

    /**
     * Returns every field to its starting value, so after ClearDataUc calls this, BankApi sends no
     * Authorization header.
     */
    public void clear() {
        token = null;
        customerFullName = null;
        biometricDeclined = false;
    }
}
