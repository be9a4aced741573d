/*
 * A plain data holder with no logic. The three account fields have getters but no setters, so they
 * keep whatever value they were created with. The device width alone can be changed, through its
 * setter.
 */
package com.dalbetra.banksmart.android.core.domain.model;

/**
 * What the share-account QR code holds, and the device width that sizes it.
 */
public class ShareAccountInfo {
    private String accountNumber;
    private String accountHolderName;
    private String bankCode;
    private int deviceWidth;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountHolderName() {
        return accountHolderName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public int getDeviceWidth() {
        return deviceWidth;
    }

    public void setDeviceWidth(int deviceWidth) {
        this.deviceWidth = deviceWidth;
    }
}
