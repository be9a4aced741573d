/*
 * Checks the two layouts BaseGenericForm builds for the add-account screen. By default each field
 * is a TextInputLayout that carries its label as a hint. After setFormType(0), each field has a
 * TextView label in front of it and its input layout has no hint.
 */
package com.dalbetra.banksmart.android.core.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.sms.account.AddSmsBankAccountActivity;

@RunWith(RobolectricTestRunner.class)
public class GenericFormTest {

    @Test
    public void formTypeZeroPutsALabelAboveEachField() {
        BaseGenericForm<?> form = Robolectric.buildActivity(AddSmsBankAccountActivity.class).setup().get();
        ViewGroup typeOne = (ViewGroup) form.buildForm();
        // Three children in the default layout: the two fields and one more that the test does not
        // inspect.
        assertEquals(3, typeOne.getChildCount());
        assertEquals("Account name", ((TextInputLayout) typeOne.getChildAt(0)).getHint().toString());

        // buildForm is called again after setFormType, so the type is read when the form is built
        // and not when the screen is created.
        form.setFormType(0);
        ViewGroup typeZero = (ViewGroup) form.buildForm();
        // From 3 to 5 children, because each of the two fields gains a label: labels at positions
        // 0 and 2, inputs after each.
        assertEquals(5, typeZero.getChildCount());
        assertEquals("Account name", ((TextView) typeZero.getChildAt(0)).getText().toString());
        assertTrue(typeZero.getChildAt(1) instanceof TextInputLayout);
        assertEquals(null, ((TextInputLayout) typeZero.getChildAt(1)).getHint());
        assertEquals("Account number", ((TextView) typeZero.getChildAt(2)).getText().toString());
    }
}
