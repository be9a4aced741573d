/*
 * Builds a one-field form labelled with the SMS PIN string, then returns to its caller.
 * authenticate, the base class's hook, sets RESULT_OK and finishes.
 */
package com.dalbetra.banksmart.appcore.components.authenticate.sms;

import android.os.Bundle;

import com.dalbetra.banksmart.gdbl.R;

import java.util.Collections;

import app.binding.GenericFormBinding;
import app.form.generic.ThemedGenericFormActivity;

/**
 * Asks the customer to authenticate for SMS banking: submitting answers RESULT_OK to the caller,
 * going back answers RESULT_CANCELED.
 */
public class SMSAuthenticationActivity extends ThemedGenericFormActivity<GenericFormBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.toolbarLayout.pageTitle.setText(R.string.title_sms_authentication);
        // The singleton map holds exactly one entry, keyed by the localized PIN label with an
        // empty string value, and the fields are set before buildForm is called.
        setFormFields(Collections.singletonMap(getString(R.string.label_sms_pin), ""));
        mBinding.formContainer.addView(buildForm());
    }

    @Override
    protected void authenticate() {
        setResult(RESULT_OK);
        finish();
    }
}
