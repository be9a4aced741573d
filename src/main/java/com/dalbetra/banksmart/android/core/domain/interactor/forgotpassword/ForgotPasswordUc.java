/*
 * Declares an empty class; it has no fields and no methods.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.forgotpassword;

public class ForgotPasswordUc {
}
