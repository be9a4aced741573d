/*
 * Declares an empty class, with neither fields nor methods of its own.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.balancecertificate;

public class BalanceCertificateRequestUc {
}
