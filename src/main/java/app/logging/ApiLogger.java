/*
 * Sends OkHttp's HTTP log lines to Android's debug log under the ApiLogger tag, re-indenting
 * bodies that parse as JSON.
 */
package app.logging;

import android.util.Log;

import com.google.gson.JsonSyntaxException;

import org.jetbrains.annotations.NotNull;

import kotlin.text.StringsKt;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiLogger implements HttpLoggingInterceptor.Logger {
    // Pretty-prints messages that look like JSON; anything else is logged unchanged.
    @Override
    public void log(@NotNull String message) {
        // Only the first character is checked, so a body with leading whitespace is logged as-is.
        if (!StringsKt.startsWith(message, "{", false) && !StringsKt.startsWith(message, "[", false)) {
            Log.d("ApiLogger", message);
            return;
        }
        try {
            Log.d("ApiLogger", new com.google.gson.GsonBuilder().setPrettyPrinting().create().toJson(new com.google.gson.JsonParser().parse(message)));
        } catch (JsonSyntaxException e) {
            // A truncated body such as {"a": fails to parse and is logged unchanged rather than
            // thrown.
            Log.d("ApiLogger", message);
        }
    }
}
