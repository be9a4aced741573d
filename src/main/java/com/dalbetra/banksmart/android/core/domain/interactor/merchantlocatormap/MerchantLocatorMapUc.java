/*
 * Declares an empty class, holding neither fields nor methods.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.merchantlocatormap;

public class MerchantLocatorMapUc {
}
