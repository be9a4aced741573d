/*
 * Subclasses set the fields, and optionally the form type, the code and the styling ids, before
 * calling buildForm or buildDialogForm; these values are read only while the views are built. Each
 * build makes one text input per field and records it in inputs in field order, and getFormValues
 * later pairs input i with field i's label. The submit button calls the subclass's authenticate,
 * which the account screens answer by passing getFormValues to onFormFieldRequestParameterManaged.
 */
package com.dalbetra.banksmart.android.core.base;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel;
import com.dalbetra.banksmart.android.core.formbuilder.FormField;
import com.dalbetra.banksmart.gdbl.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A screen whose form is built from its fields: a text field per field (with a floating hint, or,
 * for form type 0, under a label that the subclass adds) and a submit button that authenticates.
 * The styling fields are resource ids; 0 leaves the default.
 */
public abstract class BaseGenericForm<B extends ViewDataBinding> extends BaseActivity<B> {
    /**
     * A new container replaces this one on every build; it is the view the last build returned.
     */
    protected LinearLayout mViewContainer;
    protected int font;
    protected int buttonSubmitHeight;
    protected int buttonSubmitBackground;
    protected int buttonSubmitTextColor;
    protected int buttonCancelTextColor;
    protected int checkBoxTextColor;
    protected int checkBoxCheckedColor;
    protected int checkBoxUncheckedColor;
    protected int labelTextColor;
    protected int textInputColor;
    protected int labelValueLabelTextColor;
    protected int labelValueValueTextColor;
    protected int spinnerSearchTextColor;
    protected int spinnerBackground;

    /**
     * Starts at 0, so fields get no floating hint until a nonzero type is set.
     */
    private int formType;
    private String formCode;
    /**
     * Runs parallel to inputs: the input at index i belongs to the field at index i.
     */
    private final List<FormField> formFields = new ArrayList<>();
    private final List<EditText> inputs = new ArrayList<>();

    /** The generic form screen, whose toolbar's back arrow goes back. */
    @Override
    public int getLayoutId() {
        return R.layout.activity_generic_form;
    }

    @Override
    public void setupViews() {
    }

    /**
     * The layout must contain a Toolbar with the id toolbar, or this cast and call fail.
     */
    @Override
    public void setupEventListeners() {
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void setupObservers() {
    }

    protected void setFormType(int formType) {
        this.formType = formType;
    }

    public int getGenericFormType() {
        return formType;
    }

    protected void setFormCode(String formCode) {
        this.formCode = formCode;
    }

    /**
     * The form's fields: each label with its starting value, in the map's order.
     */
    protected void setFormFields(Map<String, Object> formFields) {
        // Clearing first makes a second call replace the fields instead of appending to them.
        this.formFields.clear();
        for (Map.Entry<String, Object> field : formFields.entrySet()) {
            // Null values become empty text and other values use toString, so an Integer 5 starts
            // as "5".
            this.formFields.add(new FormField(field.getKey(), field.getValue() == null ? "" : field.getValue().toString()));
        }
    }

    /**
     * The fields alone, as a dialog shows them.
     */
    protected View buildDialogForm() {
        mViewContainer = new LinearLayout(this);
        mViewContainer.setOrientation(LinearLayout.VERTICAL);
        // The form code rides on the container as its tag; it is null if setFormCode was never
        // called.
        mViewContainer.setTag(formCode);
        // Clearing keeps inputs from an earlier build out of getFormValues.
        inputs.clear();
        for (FormField field : formFields) {
            mViewContainer.addView(addTextField(field));
        }
        return mViewContainer;
    }

    /**
     * The fields and the submit button.
     */
    protected View buildForm() {
        buildDialogForm();
        AppCompatButton submit = new AppCompatButton(this);
        submit.setText(R.string.action_submit);
        style(submit, buttonSubmitTextColor);
        if (buttonSubmitBackground != 0) {
            submit.setBackgroundResource(buttonSubmitBackground);
        }
        submit.setOnClickListener(v -> authenticate());
        // The height is given in dp and converted to pixels: 48 at density 2.0 gives 96 px.
        mViewContainer.addView(submit, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (buttonSubmitHeight * getResources().getDisplayMetrics().density)));
        return mViewContainer;
    }

    protected TextInputLayout addTextField(FormField formField) {
        TextInputLayout layout = new TextInputLayout(this);
        TextInputEditText input = new TextInputEditText(layout.getContext());
        input.setText(formField.getValue());
        style(input, textInputColor);
        if (formType != 0) {
            layout.setHint(formField.getLabel());
        }
        layout.addView(input);
        inputs.add(input);
        return layout;
    }

    /**
     * Builds the label but adds it nowhere; the caller places it.
     */
    protected View addLabel(FormField formField) {
        TextView label = new TextView(this);
        label.setText(formField.getLabel());
        style(label, labelTextColor);
        return label;
    }

    /**
     * What was typed into each field, with the field's label.
     */
    protected List<ConfirmationModel> getFormValues() {
        List<ConfirmationModel> values = new ArrayList<>();
        // Loops over the built inputs and matches labels by index. Fields set after the last build
        // without rebuilding are not counted.
        for (int i = 0; i < inputs.size(); i++) {
            values.add(new ConfirmationModel(formFields.get(i).getLabel(), inputs.get(i).getText().toString()));
        }
        return values;
    }

    /**
     * Receives the submitted values once the form has been authenticated.
     */
    protected void onFormFieldRequestParameterManaged(List<ConfirmationModel> dependentFields) {
    }

    protected abstract void authenticate();

    protected void txnLimit(String otpTxnLmt) {
    }

    private void style(TextView view, int textColor) {
        // A resource id of 0 leaves the view's default colour, and a font of 0 keeps the default
        // typeface.
        if (textColor != 0) {
            view.setTextColor(ContextCompat.getColor(this, textColor));
        }
        if (font != 0) {
            view.setTypeface(ResourcesCompat.getFont(this, font));
        }
    }
}
