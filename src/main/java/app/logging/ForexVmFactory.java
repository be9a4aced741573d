/*
 * Definition function that yields a new ForexVm per call, built around the ForexUc that the
 * supplied Scope resolves.
 */
package app.logging;

import com.dalbetra.banksmart.android.core.domain.interactor.forex.ForexUc;
import com.dalbetra.banksmart.android.core.vm.forex.ForexVm;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ForexVmFactory extends Lambda<ForexVm>
        implements Function2<Scope, DefinitionParameters, ForexVm> {
    /**
     * Single shared instance; the class has no fields, so sharing it carries no state between
     * calls.
     */
    public static final ForexVmFactory INSTANCE = new ForexVmFactory();

    ForexVmFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final ForexVm invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // Scope.get is called with a raw KClass, so its result comes back untyped and must be cast
        // to ForexUc.
        return new ForexVm((ForexUc) scope.get(Reflection.getOrCreateKotlinClass(ForexUc.class),
                null,
                null));
    }
}
