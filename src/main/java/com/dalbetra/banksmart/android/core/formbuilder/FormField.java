/*
 * An immutable pair of label and starting value, fixed at construction and exposed only through
 * getters. The constructor checks neither, so either may be null.
 */
package com.dalbetra.banksmart.android.core.formbuilder;

/**
 * One text field of a generic form: its label and its starting value.
 */
public class FormField {
    private final String label;
    private final String value;

    public FormField(String label, String value) {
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
