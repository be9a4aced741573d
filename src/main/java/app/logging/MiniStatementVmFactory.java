/*
 * Turns a Koin Scope into a MiniStatementVm by fetching MiniStatementUc from that scope and
 * passing it to the constructor; every call returns a new view model.
 */
package app.logging;

import com.dalbetra.banksmart.android.core.domain.interactor.ministatement.MiniStatementUc;
import com.dalbetra.banksmart.android.core.vm.ministatement.MiniStatementVm;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class MiniStatementVmFactory extends Lambda<MiniStatementVm>
        implements Function2<Scope, DefinitionParameters, MiniStatementVm> {
    /**
     * Shared stateless instance used in place of creating the factory repeatedly.
     */
    public static final MiniStatementVmFactory INSTANCE = new MiniStatementVmFactory();

    MiniStatementVmFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final MiniStatementVm invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // Cast from the untyped result of Scope.get, which is called with a raw KClass.
        return new MiniStatementVm((MiniStatementUc) scope.get(Reflection.getOrCreateKotlinClass(MiniStatementUc.class),
                null,
                null));
    }
}
