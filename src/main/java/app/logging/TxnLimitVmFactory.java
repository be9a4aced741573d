/*
 * Creates a TxnLimitVm on each invoke, supplying it the TxnLimitUc that the given Koin Scope
 * resolves.
 */
package app.logging;

import com.dalbetra.banksmart.android.core.domain.interactor.txnlimit.TxnLimitUc;
import com.dalbetra.banksmart.android.core.vm.txnlimit.TxnLimitVm;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class TxnLimitVmFactory extends Lambda<TxnLimitVm>
        implements Function2<Scope, DefinitionParameters, TxnLimitVm> {
    /**
     * No fields, so this one shared object behaves the same for every call.
     */
    public static final TxnLimitVmFactory INSTANCE = new TxnLimitVmFactory();

    TxnLimitVmFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final TxnLimitVm invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // getOrCreateKotlinClass converts TxnLimitUc.class into the KClass key that Scope.get
        // looks up.
        return new TxnLimitVm((TxnLimitUc) scope.get(Reflection.getOrCreateKotlinClass(TxnLimitUc.class),
                null,
                null));
    }
}
