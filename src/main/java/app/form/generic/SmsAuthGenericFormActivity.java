/*
 * An abstract form screen built on BaseGenericForm that applies one fixed set of fonts, colours
 * and drawables right after the base onCreate runs. It also sets form type 1. It passes the
 * form-data and build hooks straight to the superclass. For text fields it can first add a
 * separate label view, depending on the form type. Authentication is done by launching
 * SMSAuthenticationActivity for a result.
 */
package app.form.generic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.base.BaseGenericForm;
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel;
import com.dalbetra.banksmart.android.core.formbuilder.FormField;
import com.dalbetra.banksmart.appcore.components.authenticate.sms.SMSAuthenticationActivity;
import com.dalbetra.banksmart.gdbl.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;
import java.util.Map;

/**
 * GenericForm used with SMS Authentication
 */
public abstract class SmsAuthGenericFormActivity<B extends ViewDataBinding> extends BaseGenericForm<B> {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// These assignments come after super.onCreate returns, so they only take effect if the
		// base class reads these fields later, for example when it builds the form views.
		setFormType(1);
		font = R.font.circular_book;
		buttonSubmitHeight = 50;
		buttonSubmitBackground = R.drawable.primary_button_background;
		buttonSubmitTextColor = R.color.white;
		buttonCancelTextColor = R.color.colorPrimary;
		checkBoxTextColor = R.color.input_text_color;
		checkBoxCheckedColor = R.color.colorAccent;
		checkBoxUncheckedColor = R.color.label_select_account;
		labelTextColor = R.color.input_text_color;
		textInputColor = R.color.input_text_color;
		labelValueLabelTextColor = R.color.input_text_color;
		labelValueValueTextColor = R.color.input_text_color;
		spinnerSearchTextColor = R.color.input_text_color;
		spinnerBackground = R.drawable.spinner_background_material_dialog;
	}

	@Override
	protected void onFormFieldRequestParameterManaged(List<ConfirmationModel> dependentFields) {
		super.onFormFieldRequestParameterManaged(dependentFields);
	}

	@Override
	protected void setFormFields(Map<String, Object> formFields) {
		super.setFormFields(formFields);
	}

	@Override
	protected void setFormCode(String formCode) {
		super.setFormCode(formCode);
	}

	@Override
	protected View buildForm() {
		return super.buildForm();
	}

	@Override
	protected View buildDialogForm() {
		return super.buildDialogForm();
	}

	@Override
	protected TextInputLayout addTextField(FormField formField) {
		// A separate label view is added to mViewContainer before the field only when
		// getGenericFormType() returns 0. A null label is skipped, and the base method still
		// creates the field itself.
		if (getGenericFormType() == 0) {
			View label = addLabel(formField);
			if (label != null) {
				mViewContainer.addView(label);
			}
		}
		return super.addTextField(formField);
	}

	@Override
	protected void authenticate() {
		// Request code 2 identifies this launch, so any result handler has to check for that same
		// value to pick up the SMS authentication outcome.
		startActivityForResult(new Intent(this, SMSAuthenticationActivity.class), 2);
	}

	@Override
	protected void txnLimit(String otpTxnLmt) {

	}

}
