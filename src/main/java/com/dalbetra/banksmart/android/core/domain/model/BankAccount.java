/*
 * Gson fills these fields from the bank API's account answers; nothing sets them in code.
 */
package com.dalbetra.banksmart.android.core.domain.model;

import java.util.List;

/**
 * An account of the customer as the bank API gives it, with its statement lines when asked for.
 */
public class BankAccount {
    private String accountNumber;
    private String accountType;
    /**
     * The balance stays the text the API sent and is never parsed as a number.
     */
    private String balance;
    private String currency;
    private List<Statement> statements;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getBalance() {
        return balance;
    }

    public String getCurrency() {
        return currency;
    }

    public List<Statement> getStatements() {
        return statements;
    }

    @Override
    public String toString() {
        // Gives the display label, e.g. type "Savings" and number "0123" give "Savings 0123"; null
        // fields print as "null".
        return accountType + " " + accountNumber;
    }
}
