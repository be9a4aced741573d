/*
 * Supplies WalkthroughVm objects: each invoke asks the given Scope for WalkthroughUc and hands it
 * to a new view model.
 */
package app.logging;

import com.dalbetra.banksmart.android.core.domain.interactor.walkthrough.WalkthroughUc;
import com.dalbetra.banksmart.android.core.vm.walkthrough.WalkthroughVm;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class WalkthroughVmFactory extends Lambda<WalkthroughVm>
        implements Function2<Scope, DefinitionParameters, WalkthroughVm> {
    /**
     * Single shared instance; the class keeps no state between calls.
     */
    public static final WalkthroughVmFactory INSTANCE = new WalkthroughVmFactory();

    WalkthroughVmFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final WalkthroughVm invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // The raw KClass key makes Scope.get return an untyped value, hence the cast to
        // WalkthroughUc; any exception from the lookup propagates to the caller.
        return new WalkthroughVm((WalkthroughUc) scope.get(Reflection.getOrCreateKotlinClass(WalkthroughUc.class),
                null,
                null));
    }
}
