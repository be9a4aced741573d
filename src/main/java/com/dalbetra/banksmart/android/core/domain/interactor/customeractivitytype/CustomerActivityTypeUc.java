/*
 * Declares an empty class; it holds no fields and no methods.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.customeractivitytype;

public class CustomerActivityTypeUc {
}
