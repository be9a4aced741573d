/*
 * A data holder whose only behaviour is a toString that joins date, description and amount, two
 * spaces apart.
 */
package com.dalbetra.banksmart.android.core.domain.model;

/**
 * One statement or transaction line; a negative amount is a debit.
 */
public class Statement {
    private String date;
    private String description;
    private String amount;

    @Override
    public String toString() {
        return date + "  " + description + "  " + amount;
    }
}
