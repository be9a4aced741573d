/*
 * Adds an SMS banking account from a blank name-and-number form. When the SMS authentication
 * answer comes back as request 2 with RESULT_OK, the typed values become an account with id 0
 * through EditSmsBankAccountActivity.toAccount. That account is saved through the view model and
 * the screen finishes.
 */
package app.sms.account;

import android.content.Intent;
import android.os.Bundle;

import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel;
import com.dalbetra.banksmart.android.core.vm.sms.SMSBankAccountVm;
import com.dalbetra.banksmart.gdbl.R;

import java.util.List;

import app.binding.GenericFormBinding;
import app.di.ServiceLocator;
import app.form.generic.SmsAuthGenericFormActivity;

/**
 * Adds an SMS banking account: the form's values are saved once SMS authentication (request 2)
 * has succeeded.
 */
public class AddSmsBankAccountActivity extends SmsAuthGenericFormActivity<GenericFormBinding> {
    private final SMSBankAccountVm smsBankAccountVm = ServiceLocator.get(SMSBankAccountVm.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.toolbarLayout.pageTitle.setText(R.string.title_add_account);
        // Empty starting values leave both fields blank. The shared field map keeps name before
        // number, which is the order toAccount reads them in.
        setFormFields(EditSmsBankAccountActivity.accountFields(this, "", ""));
        mBinding.formContainer.addView(buildForm());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Another request code, or a cancelled authentication, leaves the form open with its
        // values.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            onFormFieldRequestParameterManaged(getFormValues());
        }
    }

    @Override
    protected void onFormFieldRequestParameterManaged(List<ConfirmationModel> dependentFields) {
        super.onFormFieldRequestParameterManaged(dependentFields);
        smsBankAccountVm.saveAccount(EditSmsBankAccountActivity.toAccount(0, dependentFields));
        finish();
    }
}
