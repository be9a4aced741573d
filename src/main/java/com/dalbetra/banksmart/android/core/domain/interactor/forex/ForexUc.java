/*
 * Declares an empty class with no fields and no methods yet defined.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.forex;

public class ForexUc {
}
