/*
 * Immutable pair of a label and the text value shown beside it when a form is confirmed.
 */
package com.dalbetra.banksmart.android.core.domain.model;

/**
 * One submitted form value with its label.
 */
public class ConfirmationModel {
    private final String label;
    private final String value;

    public ConfirmationModel(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
