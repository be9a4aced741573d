/*
 * Builds TypeVm instances from the CustomerActivityTypeUc resolved out of the supplied Koin Scope,
 * one new view model per call.
 */
package app.logging;

import com.dalbetra.banksmart.android.core.domain.interactor.customeractivitytype.CustomerActivityTypeUc;
import com.dalbetra.banksmart.android.core.vm.type.TypeVm;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class TypeVmFactory extends Lambda<TypeVm>
        implements Function2<Scope, DefinitionParameters, TypeVm> {
    public static final TypeVmFactory INSTANCE = new TypeVmFactory();

    TypeVmFactory() {
        // Arity 2 matches invoke's Scope and DefinitionParameters arguments.
        super(2);
    }

    @Override
    @NotNull
    public final TypeVm invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // The dependency is CustomerActivityTypeUc, not a type named after TypeVm; null qualifier
        // and parameters pick its default definition.
        return new TypeVm((CustomerActivityTypeUc) scope.get(Reflection.getOrCreateKotlinClass(CustomerActivityTypeUc.class),
                null,
                null));
    }
}
