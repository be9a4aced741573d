/*
 * Edits one SMS banking account and holds the field layout and value conversion that
 * AddSmsBankAccountActivity also uses. The name and number extras prefill the form. Submitting
 * skips any further authentication step: it builds the account with the "id" extra, saves it
 * through the view model and finishes.
 */
package app.sms.account;

import android.content.Context;
import android.os.Bundle;

import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel;
import com.dalbetra.banksmart.android.core.domain.model.LocalBankAccount;
import com.dalbetra.banksmart.android.core.vm.sms.SMSBankAccountVm;
import com.dalbetra.banksmart.gdbl.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.binding.GenericFormBinding;
import app.di.ServiceLocator;
import app.form.generic.ThemedGenericFormActivity;

/**
 * Edits one SMS banking account ("id", "name" and "number" extras) in the themed generic form.
 */
public class EditSmsBankAccountActivity extends ThemedGenericFormActivity<GenericFormBinding> {
    private final SMSBankAccountVm smsBankAccountVm = ServiceLocator.get(SMSBankAccountVm.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.toolbarLayout.pageTitle.setText(R.string.title_edit_account);
        // A missing extra arrives as null, which setFormFields shows as an empty field.
        setFormFields(accountFields(this, getIntent().getStringExtra("name"), getIntent().getStringExtra("number")));
        mBinding.formContainer.addView(buildForm());
    }

    /**
     * LinkedHashMap keeps insertion order, so the name becomes form value 0 and the number becomes
     * value 1.
     */
    static Map<String, Object> accountFields(Context context, String name, String number) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put(context.getString(R.string.label_account_name), name);
        fields.put(context.getString(R.string.label_account_number), number);
        return fields;
    }

    static LocalBankAccount toAccount(long id, List<ConfirmationModel> values) {
        // Reads by position, the name from index 0 and the number from index 1; a list shorter
        // than two throws IndexOutOfBoundsException.
        return new LocalBankAccount(id, values.get(0).getValue(), values.get(1).getValue());
    }

    @Override
    protected void authenticate() {
        onFormFieldRequestParameterManaged(getFormValues());
    }

    @Override
    protected void onFormFieldRequestParameterManaged(List<ConfirmationModel> dependentFields) {
        super.onFormFieldRequestParameterManaged(dependentFields);
        // An intent without an "id" extra yields 0.
        smsBankAccountVm.saveAccount(toAccount(getIntent().getLongExtra("id", 0), dependentFields));
        finish();
    }
}
