/*
 * Definition function producing RemittanceTransferVm: invoke resolves RemittanceTransferUc from
 * the Scope passed in and wraps it in a new view model, and a single stateless INSTANCE serves
 * every call.
 */
package app.logging;

import com.dalbetra.banksmart.android.core.domain.interactor.remittancetransfer.RemittanceTransferUc;
import com.dalbetra.banksmart.android.core.vm.remittancetransfer.RemittanceTransferVm;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class RemittanceTransferVmFactory extends Lambda<RemittanceTransferVm>
        implements Function2<Scope, DefinitionParameters, RemittanceTransferVm> {
    public static final RemittanceTransferVmFactory INSTANCE = new RemittanceTransferVmFactory();

    RemittanceTransferVmFactory() {
        // Lambda records the arity, here the two arguments of Function2.invoke.
        super(2);
    }

    @Override
    @NotNull
    public final RemittanceTransferVm invoke(@NotNull Scope scope,
                                             @NotNull DefinitionParameters parameters) {
        // Neither a qualifier nor injection parameters are given, so the default
        // RemittanceTransferUc definition is resolved without arguments.
        return new RemittanceTransferVm((RemittanceTransferUc) scope.get(
                Reflection.getOrCreateKotlinClass(RemittanceTransferUc.class),
                null,
                null));
    }
}
