/*
 * Gson fills both names from the "customer" answer; CustomerInfoUc copies fullName into Session.
 */
package com.dalbetra.banksmart.android.core.domain.model;

public class CustomerInfo {
    private String fullName;
    private String shortName;

    public String getFullName() {
        return fullName;
    }

    public String getShortName() {
        return shortName;
    }
}
