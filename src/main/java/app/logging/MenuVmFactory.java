/*
 * Creates a MenuVm for each call, resolving MenuUc from the supplied Koin Scope and handing it to
 * the constructor.
 */
package app.logging;

import com.dalbetra.banksmart.android.core.domain.interactor.menu.MenuUc;
import com.dalbetra.banksmart.android.core.vm.menu.MenuVm;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class MenuVmFactory extends Lambda<MenuVm> implements Function2<Scope, DefinitionParameters, MenuVm> {
    public static final MenuVmFactory INSTANCE = new MenuVmFactory();

    MenuVmFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final MenuVm invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // The raw KClass from getOrCreateKotlinClass keys the lookup, so the result is cast back
        // to MenuUc; both null arguments mean default qualifier and no parameters.
        return new MenuVm((MenuUc) scope.get(Reflection.getOrCreateKotlinClass(MenuUc.class), null, null));
    }
}
