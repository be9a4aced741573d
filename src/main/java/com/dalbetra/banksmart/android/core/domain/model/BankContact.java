/*
 * Gson fills a contact's name and number from the "contacts" answer.
 */
package com.dalbetra.banksmart.android.core.domain.model;

/**
 * A bank office's name and phone number.
 */
public class BankContact {
    private String name;
    private String number;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    @Override
    public String toString() {
        // Joins the two fields with a space; a null field prints as "null".
        return name + " " + number;
    }
}
