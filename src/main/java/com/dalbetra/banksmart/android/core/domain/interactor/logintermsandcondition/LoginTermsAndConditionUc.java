/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.logintermsandcondition;

public class LoginTermsAndConditionUc {
}
