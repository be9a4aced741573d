/*
 * Loads a statement with two independent requests started together: the customer's name from
 * CustomerInfoUc, and the account with its lines from FullStatementUc. Either may answer first,
 * and each sets only its own LiveData, so the screen can show the account before the name. Only
 * the statement's failure is reported, through hasStatements.
 */
package com.dalbetra.banksmart.android.core.vm.fullstatement;

import androidx.lifecycle.MutableLiveData;

import com.dalbetra.banksmart.android.core.data.BankApi;
import com.dalbetra.banksmart.android.core.domain.interactor.customerinfo.CustomerInfoUc;
import com.dalbetra.banksmart.android.core.domain.interactor.fullstatement.FullStatementAccountDetailsUc;
import com.dalbetra.banksmart.android.core.domain.interactor.fullstatement.FullStatementUc;
import com.dalbetra.banksmart.android.core.domain.interactor.myaccounts.BankAccountUc;
import com.dalbetra.banksmart.android.core.domain.model.BankAccount;
import com.dalbetra.banksmart.android.core.domain.model.CustomerInfo;
import com.dalbetra.banksmart.android.core.domain.model.Statement;
import com.dalbetra.banksmart.android.core.vm.BaseVm;

import java.util.List;

/**
 * One account's full statement: the customer's name, the account's number and type, and its lines.
 */
public class FullStatementVm extends BaseVm {
    public final MutableLiveData<String> customerName = new MutableLiveData<>();
    public final MutableLiveData<String> accountNumber = new MutableLiveData<>();
    public final MutableLiveData<String> accountType = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasStatements = new MutableLiveData<>();
    public final MutableLiveData<List<Statement>> statements = new MutableLiveData<>();

    private final FullStatementUc fullStatementUc;
    private final CustomerInfoUc customerInfoUc;

    public FullStatementVm(FullStatementUc fullStatementUc, CustomerInfoUc customerInfoUc,
                           BankAccountUc bankAccountUc, FullStatementAccountDetailsUc fullStatementAccountDetailsUc) {
        this.fullStatementUc = fullStatementUc;
        this.customerInfoUc = customerInfoUc;
    }

    /**
     * accountPosition is passed unchanged to FullStatementUc, which decides what it selects.
     */
    public void loadStatement(int accountPosition) {
        customerInfoUc.getCustomerInfo(new BankApi.Callback<CustomerInfo>() {
            @Override
            public void onSuccess(CustomerInfo result) {
                customerName.setValue(result.getFullName());
            }

            // A failed name lookup is ignored, leaving customerName at its previous value or
            // unset.
            @Override
            public void onError(String message) {
            }
        });
        fullStatementUc.getStatement(accountPosition, new BankApi.Callback<BankAccount>() {
            @Override
            public void onSuccess(BankAccount result) {
                accountNumber.setValue(result.getAccountNumber());
                accountType.setValue(result.getAccountType());
                // The list is set before hasStatements, so observers of the flag can already read
                // the new list. An empty list sets the flag false.
                statements.setValue(result.getStatements());
                hasStatements.setValue(!result.getStatements().isEmpty());
            }

            @Override
            public void onError(String message) {
                // On failure the earlier account fields and list keep their values; only the flag
                // changes, to false.
                hasStatements.setValue(false);
            }
        });
    }
}
