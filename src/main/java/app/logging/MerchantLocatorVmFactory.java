/*
 * Builds a new MerchantLocatorVm per invoke from the MerchantLocatorUc that the given Koin Scope
 * resolves, keeping nothing between calls.
 */
package app.logging;

import com.dalbetra.banksmart.android.core.domain.interactor.merchantlocator.MerchantLocatorUc;
import com.dalbetra.banksmart.android.core.vm.merchantlocator.MerchantLocatorVm;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class MerchantLocatorVmFactory extends Lambda<MerchantLocatorVm>
        implements Function2<Scope, DefinitionParameters, MerchantLocatorVm> {
    public static final MerchantLocatorVmFactory INSTANCE = new MerchantLocatorVmFactory();

    MerchantLocatorVmFactory() {
        // Arity 2 mirrors the Scope and DefinitionParameters arguments of Function2.
        super(2);
    }

    @Override
    @NotNull
    public final MerchantLocatorVm invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // The use case is looked up by its Kotlin class; an exception from Scope.get is not caught
        // and reaches the caller of invoke.
        return new MerchantLocatorVm((MerchantLocatorUc) scope.get(Reflection.getOrCreateKotlinClass(MerchantLocatorUc.class),
                null,
                null));
    }
}
