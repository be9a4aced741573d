/*
 * Starts the app's shared services once per process. It loads the application configuration,
 * initialises Firebase with its remote config defaults, and then registers a fresh Koin container
 * built from AppModule, which ServiceLocator reads from.
 */
package app;

import android.app.Application;

import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration;
import com.dalbetra.banksmart.gdbl.R;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;

import app.logging.AppModule;

/**
 * Reads the app's configuration, gives the remote config its defaults and starts Koin with the
 * app's module.
 */
public class BaseBankApplication extends Application {

    /**
     * Returns the singleton that onCreate fills through ApplicationConfiguration.load.
     */
    public static ApplicationConfiguration getConfiguration() {
        return ApplicationConfiguration.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ApplicationConfiguration.load(this);
        // Firebase must be initialised before FirebaseRemoteConfig.getInstance uses the default
        // app.
        FirebaseApp.initializeApp(this);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        // A new Application (as each test gets) replaces the Koin of the previous one.
        GlobalContext.INSTANCE.stop();
        GlobalContext.INSTANCE.register(KoinApplication.init().modules(AppModule.create(this)));
    }
}
