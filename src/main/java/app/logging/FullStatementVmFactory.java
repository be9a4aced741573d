/*
 * Builds a FullStatementVm from four use cases, each resolved from the same Koin Scope on every
 * invoke: the statement use case, customer info, bank accounts and statement account details. The
 * shared INSTANCE holds no state, so separate calls do not affect each other and each returns its
 * own view model.
 */
package app.logging;

import com.dalbetra.banksmart.android.core.domain.interactor.customerinfo.CustomerInfoUc;
import com.dalbetra.banksmart.android.core.domain.interactor.fullstatement.FullStatementAccountDetailsUc;
import com.dalbetra.banksmart.android.core.domain.interactor.fullstatement.FullStatementUc;
import com.dalbetra.banksmart.android.core.domain.interactor.myaccounts.BankAccountUc;
import com.dalbetra.banksmart.android.core.vm.fullstatement.FullStatementVm;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class FullStatementVmFactory extends Lambda<FullStatementVm>
        implements Function2<Scope, DefinitionParameters, FullStatementVm> {
    public static final FullStatementVmFactory INSTANCE = new FullStatementVmFactory();

    FullStatementVmFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final FullStatementVm invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // Java evaluates arguments left to right, so the four lookups run in the order written and
        // an exception from one stops the later lookups and the construction; the argument
        // positions follow the FullStatementVm constructor's parameter order, and every lookup
        // uses a null qualifier and null parameters, meaning default bindings.
        return new FullStatementVm((FullStatementUc) scope.get(Reflection.getOrCreateKotlinClass(FullStatementUc.class),
                null,
                null), (CustomerInfoUc) scope.get(Reflection.getOrCreateKotlinClass(CustomerInfoUc.class),
                null,
                null), (BankAccountUc) scope.get(Reflection.getOrCreateKotlinClass(BankAccountUc.class),
                null,
                null), (FullStatementAccountDetailsUc) scope.get(Reflection.getOrCreateKotlinClass(FullStatementAccountDetailsUc.class),
                null,
                null));
    }
}
