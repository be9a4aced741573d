/*
 * Declares an empty class with no fields or methods defined.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.ministatement;

public class MiniStatementUc {
}
