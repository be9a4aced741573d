/*
 * Declares an empty class with no fields and no methods.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.merchantlocator;

public class MerchantLocatorUc {
}
