/*
 * Supplies MerchantLocatorMapVm instances: invoke resolves MerchantLocatorMapUc through the Scope
 * it receives and returns a fresh view model around it, so any reuse of the result is up to
 * whoever calls invoke.
 */
package app.logging;

import com.dalbetra.banksmart.android.core.domain.interactor.merchantlocatormap.MerchantLocatorMapUc;
import com.dalbetra.banksmart.android.core.vm.merchantlocatormap.MerchantLocatorMapVm;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class MerchantLocatorMapVmFactory extends Lambda<MerchantLocatorMapVm>
        implements Function2<Scope, DefinitionParameters, MerchantLocatorMapVm> {
    /**
     * Created once with the class; it holds no fields, so it can be shared across calls.
     */
    public static final MerchantLocatorMapVmFactory INSTANCE = new MerchantLocatorMapVmFactory();

    MerchantLocatorMapVmFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final MerchantLocatorMapVm invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // Null qualifier picks the default MerchantLocatorMapUc binding.
        return new MerchantLocatorMapVm((MerchantLocatorMapUc) scope.get(Reflection.getOrCreateKotlinClass(MerchantLocatorMapUc.class),
                null,
                null));
    }
}
