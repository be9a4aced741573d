/*
 * A read-only holder for two totals kept as strings, so any arithmetic or formatting is left to
 * callers.
 */
package com.dalbetra.banksmart.android.core.domain.model;

/**
 * The transaction summary of the customer's account.
 */
public class Summary {
    private String totalCredit;
    private String totalDebit;

    public String getTotalCredit() {
        return totalCredit;
    }

    public String getTotalDebit() {
        return totalDebit;
    }
}
