package app.logging;

import android.util.Log;

import com.google.gson.JsonSyntaxException;

import org.jetbrains.annotations.NotNull;

public final class ApiLogger implements zr.a_2.b_2 {
    // Pretty-prints messages that look like JSON; anything else is logged unchanged.
    @Override
    public void a(@NotNull String message) {
        if (!fr.g_2.y(message, "{", false, 2, null) && !fr.g_2.y(message, "[", false, 2, null)) {
            Log.d("ApiLogger", message);
            return;
        }
        try {
            Log.d("ApiLogger", new com.google.gson.d_2().d().b().s(new com.google.gson.f_2().a(message)));
        } catch (JsonSyntaxException e) {
            // Text that passes the bracket check but isn't valid JSON is still logged, unchanged,
            // instead of being dropped.
            Log.d("ApiLogger", message);
        }
    }
}
