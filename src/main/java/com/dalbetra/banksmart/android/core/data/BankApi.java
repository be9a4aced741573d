/*
 * Sends every bank API request as a JSON POST to the configured base URL plus a path, and adds the
 * session's token as a bearer header when one is held. OkHttp runs the call and its callback on
 * its own threads, where the answer is read and parsed. Each result or error text is then posted
 * to the main looper's handler, so Callback methods run on the main thread. A successful status is
 * parsed with Gson into the caller's type; any other status yields the answer's "message" field as
 * the error text.
 */
package com.dalbetra.banksmart.android.core.data;

import android.os.Handler;
import android.os.Looper;

import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.reflect.Type;

import app.logging.ApiLogger;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The bank's HTTP API: posts JSON to the configured base URL with the session's token and hands
 * the answer, read as the given type, back on the main thread.
 */
public class BankApi {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final Session session;
    private final OkHttpClient client;
    private final Gson gson = new Gson();
    /**
     * Every Callback call is posted through this handler because OkHttp's enqueue callbacks run on
     * a background thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BankApi(Session session) {
        this.session = session;
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new ApiLogger());
        logging.level(HttpLoggingInterceptor.Level.BODY);
        this.client = new OkHttpClient.Builder().addInterceptor(logging).build();
    }

    /**
     * The path is appended as it stands, with no slash added between them, so the base URL must
     * end with its own separator. type must describe T, because Gson's result is assigned to T
     * unchecked.
     */
    public <T> void post(String path, JsonObject body, Type type, Callback<T> callback) {
        Request.Builder request = new Request.Builder()
                .url(ApplicationConfiguration.getInstance().getApiBaseUrl() + path)
                .post(RequestBody.create(body.toString(), JSON));
        // The token is read again for each call, so once a login stores it, every later call
        // carries it; the login call itself goes without the header.
        if (session.getToken() != null) {
            request.header("Authorization", "Bearer " + session.getToken());
        }
        client.newCall(request.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The error text is whatever the IOException carries, which may be null.
                mainHandler.post(() -> callback.onError(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read before either branch, so the error parse and the success
                // parse work from the same text.
                String text = response.body().string();
                try {
                    if (!response.isSuccessful()) {
                        // A failed status must carry a JSON object with a "message" string; a
                        // missing field or a non-JSON body throws and falls to the catch below.
                        String message = gson.fromJson(text, JsonObject.class).get("message").getAsString();
                        mainHandler.post(() -> callback.onError(message));
                    } else {
                        // An empty body makes Gson return null, which reaches onSuccess as a null
                        // result.
                        T result = gson.fromJson(text, type);
                        mainHandler.post(() -> callback.onSuccess(result));
                    }
                } catch (RuntimeException e) {
                    // Any parse failure reports only the HTTP status, e.g. a 502 answered with an
                    // HTML page gives "Unreadable answer (502)".
                    mainHandler.post(() -> callback.onError("Unreadable answer (" + response.code() + ")"));
                }
            }
        });
    }

    public interface Callback<T> {
        void onSuccess(T result);

        void onError(String message);
    }
}
