/*
 * Produces ForgotPasswordVm objects on demand: invoke receives the current Koin Scope, which
 * supplies the ForgotPasswordUc handed to the new view model.
 */
package app.logging;

import com.dalbetra.banksmart.android.core.domain.interactor.forgotpassword.ForgotPasswordUc;
import com.dalbetra.banksmart.android.core.vm.forgotpassword.ForgotPasswordVm;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ForgotPasswordVmFactory extends Lambda<ForgotPasswordVm>
        implements Function2<Scope, DefinitionParameters, ForgotPasswordVm> {
    public static final ForgotPasswordVmFactory INSTANCE = new ForgotPasswordVmFactory();

    ForgotPasswordVmFactory() {
        // Passes the arity, 2, to the Lambda base so it reports the same argument count as
        // Function2.
        super(2);
    }

    @Override
    @NotNull
    public final ForgotPasswordVm invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // A null qualifier selects the unnamed ForgotPasswordUc definition, and null parameters
        // forward nothing to it.
        return new ForgotPasswordVm((ForgotPasswordUc) scope.get(Reflection.getOrCreateKotlinClass(ForgotPasswordUc.class),
                null,
                null));
    }
}
