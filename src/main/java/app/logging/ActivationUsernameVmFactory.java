/*
 * Supplies ActivationUsernameVm instances to a Koin definition: the shared INSTANCE is invoked
 * with the resolving Scope and returns a fresh view model wired to the ActivationUc looked up in
 * that scope.
 */
package app.logging;

import com.dalbetra.banksmart.android.core.domain.interactor.activation.ActivationUc;
import com.dalbetra.banksmart.android.core.vm.activation.username.ActivationUsernameVm;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ActivationUsernameVmFactory extends Lambda<ActivationUsernameVm>
        implements Function2<Scope, DefinitionParameters, ActivationUsernameVm> {
    /**
     * Stateless singleton, so one instance can serve every resolution.
     */
    public static final ActivationUsernameVmFactory INSTANCE = new ActivationUsernameVmFactory();

    ActivationUsernameVmFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final ActivationUsernameVm invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // Null qualifier and null parameters request the default, unqualified ActivationUc binding
        // with no injection parameters.
        return new ActivationUsernameVm((ActivationUc) scope.get(Reflection.getOrCreateKotlinClass(ActivationUc.class),
                null,
                null));
    }
}
