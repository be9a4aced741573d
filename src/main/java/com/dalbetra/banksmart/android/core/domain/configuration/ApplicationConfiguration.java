/*
 * Process-wide settings that Gson fills straight into this class's fields from a raw JSON
 * resource. load must run before getInstance is used, since getInstance otherwise returns null to
 * callers such as BankApi. The JSON keys must match the field names; a key absent from the file
 * leaves false or null.
 */
package com.dalbetra.banksmart.android.core.domain.configuration;

import android.content.Context;

import com.dalbetra.banksmart.gdbl.R;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Map;

/**
 * The app's settings, read from res/raw/app_configuration.json: the bank API's base URL (the
 * system property "bank.api.url" points it elsewhere), the feature flags and the screen that each
 * menu or feature code opens.
 */
public class ApplicationConfiguration {
    private static ApplicationConfiguration instance;

    private String apiBaseUrl;
    private boolean enableForgotPassword;
    private boolean enableComplainOutside;
    private boolean enableFullStatementV6Design;
    private Map<String, String> activities;

    public static ApplicationConfiguration load(Context context) {
        try (Reader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.app_configuration), "UTF-8")) {
            // Each load replaces the shared instance with a freshly parsed one.
            instance = new Gson().fromJson(reader, ApplicationConfiguration.class);
            return instance;
        } catch (Exception e) {
            // Any failure, such as a missing resource or malformed JSON, becomes an
            // IllegalStateException, so startup stops here.
            throw new IllegalStateException("Unreadable app configuration", e);
        }
    }

    public static ApplicationConfiguration getInstance() {
        return instance;
    }

    public String getApiBaseUrl() {
        // A set system property wins over the file's value, e.g. "bank.api.url" set for a test run
        // redirects every BankApi call.
        return System.getProperty("bank.api.url", apiBaseUrl);
    }

    public boolean isEnableForgotPassword() {
        return enableForgotPassword;
    }

    public boolean isEnableComplainOutside() {
        return enableComplainOutside;
    }

    public boolean isEnableFullStatementV6Design() {
        return enableFullStatementV6Design;
    }

    /**
     * The screen configured for the code, or null when the code has none.
     */
    public Class<?> getActivityFromCode(String code) {
        // The JSON must hold an activities map, since a null map throws here.
        String name = activities.get(code);
        try {
            // Values must be fully qualified class names; an unknown name throws
            // IllegalStateException, so only a code with no entry yields null.
            return name == null ? null : Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("No screen " + name + " for " + code, e);
        }
    }
}
