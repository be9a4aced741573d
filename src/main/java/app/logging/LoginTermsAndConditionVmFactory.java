/*
 * Koin definition function for LoginTermsAndConditionVm: each invoke asks the given Scope for
 * LoginTermsAndConditionUc and wraps it in a new view model, while a single stateless INSTANCE
 * serves all calls.
 */
package app.logging;

import com.dalbetra.banksmart.android.core.domain.interactor.logintermsandcondition.LoginTermsAndConditionUc;
import com.dalbetra.banksmart.android.core.vm.logintermsandcondition.LoginTermsAndConditionVm;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class LoginTermsAndConditionVmFactory extends Lambda<LoginTermsAndConditionVm>
        implements Function2<Scope, DefinitionParameters, LoginTermsAndConditionVm> {
    public static final LoginTermsAndConditionVmFactory INSTANCE = new LoginTermsAndConditionVmFactory();

    LoginTermsAndConditionVmFactory() {
        // Declared arity of 2 keeps the Lambda base consistent with invoke's two parameters.
        super(2);
    }

    @Override
    @NotNull
    public final LoginTermsAndConditionVm invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // With null parameters, no injection parameters are forwarded to the use case's own
        // definition.
        return new LoginTermsAndConditionVm((LoginTermsAndConditionUc) scope.get(Reflection.getOrCreateKotlinClass(LoginTermsAndConditionUc.class),
                null,
                null));
    }
}
