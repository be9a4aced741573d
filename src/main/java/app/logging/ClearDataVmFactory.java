/*
 * Creates ClearDataVm objects for Koin by resolving ClearDataUc from the calling Scope and passing
 * it to the constructor; no state is kept between calls, so each invoke yields a new view model.
 */
package app.logging;

import com.dalbetra.banksmart.android.core.domain.interactor.cleardata.ClearDataUc;
import com.dalbetra.banksmart.android.core.vm.cleardata.ClearDataVm;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ClearDataVmFactory extends Lambda<ClearDataVm>
        implements Function2<Scope, DefinitionParameters, ClearDataVm> {
    public static final ClearDataVmFactory INSTANCE = new ClearDataVmFactory();

    ClearDataVmFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final ClearDataVm invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // getOrCreateKotlinClass turns the Java class into the KClass that Scope.get expects as
        // its lookup key.
        return new ClearDataVm((ClearDataUc) scope.get(Reflection.getOrCreateKotlinClass(ClearDataUc.class),
                null,
                null));
    }
}
