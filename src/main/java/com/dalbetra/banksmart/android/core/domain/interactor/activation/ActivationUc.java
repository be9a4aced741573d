/*
 * Declares an empty class with no fields and no methods of its own.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.activation;

public class ActivationUc {
}
