/*
 * Looks up objects by class in the globally registered Koin container. Each Java class is turned
 * into its Kotlin class for the lookup, with no qualifier and no parameters.
 */
package app.di;

import org.koin.core.context.GlobalContext;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Hands out the app's objects from the Koin module that BaseBankApplication starts.
 */
public final class ServiceLocator {

    private ServiceLocator() {
    }

    public static <T> T get(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }
}
