/*
 * Builds a BalanceCertificateVm on each call, pulling its single BalanceCertificateRequestUc
 * dependency from the Koin Scope passed in; the static INSTANCE is the one object of this class
 * created here and serves all calls.
 */
package app.logging;

import com.dalbetra.banksmart.android.core.domain.interactor.balancecertificate.BalanceCertificateRequestUc;
import com.dalbetra.banksmart.android.core.vm.balancecertificate.BalanceCertificateVm;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class BalanceCertificateVmFactory extends Lambda<BalanceCertificateVm>
        implements Function2<Scope, DefinitionParameters, BalanceCertificateVm> {
    public static final BalanceCertificateVmFactory INSTANCE = new BalanceCertificateVmFactory();

    BalanceCertificateVmFactory() {
        // Arity 2 matches the two arguments of Function2, Scope and DefinitionParameters.
        super(2);
    }

    @Override
    @NotNull
    public final BalanceCertificateVm invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // The lookup key is the Kotlin class of the use case; anything thrown by Scope.get is not
        // caught here and leaves invoke unchanged.
        return new BalanceCertificateVm((BalanceCertificateRequestUc) scope.get(Reflection.getOrCreateKotlinClass(BalanceCertificateRequestUc.class),
                null,
                null));
    }
}
