/*
 * Builds the login bodies and posts them through BankApi to fixed paths. Both login paths wrap the
 * caller's callback in opening, which stores the token in the shared Session when the answer is
 * valid and then passes the answer on. Logout posts an empty body and leaves the session as it is;
 * ClearDataUc is what empties it.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.login;

import com.dalbetra.banksmart.android.core.data.BankApi;
import com.dalbetra.banksmart.android.core.data.Session;
import com.dalbetra.banksmart.android.core.domain.model.LoginApi;
import com.google.gson.JsonObject;

/**
 * Logs in and out through the bank API; a valid login opens the session with its token.
 */
public class LoginUc {
    private final BankApi bankApi;
    private final Session session;

    public LoginUc(BankApi bankApi, Session session) {
        this.bankApi = bankApi;
        this.session = session;
    }

    public void login(String username, String password, BankApi.Callback<LoginApi> callback) {
        JsonObject body = new JsonObject();
        body.addProperty("username", username);
        body.addProperty("password", password);
        bankApi.post("login", body, LoginApi.class, opening(callback));
    }

    public void biometricLogin(String username, String loginKey, BankApi.Callback<LoginApi> callback) {
        JsonObject body = new JsonObject();
        body.addProperty("username", username);
        body.addProperty("loginKey", loginKey);
        // The loginKey is sent in place of a password, with the same answer handling as a password
        // login.
        bankApi.post("biometric-login", body, LoginApi.class, opening(callback));
    }

    public void logout(BankApi.Callback<LoginApi> callback) {
        // Sent with the current token still in the session, so the server knows which session to
        // end.
        bankApi.post("logout", new JsonObject(), LoginApi.class, callback);
    }

    private BankApi.Callback<LoginApi> opening(BankApi.Callback<LoginApi> callback) {
        return new BankApi.Callback<LoginApi>() {
            @Override
            public void onSuccess(LoginApi result) {
                // An invalid answer still reaches onSuccess, so callers must check isValid and the
                // code, e.g. UNAUTHORIZED_DEVICE, themselves; any earlier token then stays in the
                // session.
                if (result.isValid()) {
                    session.setToken(result.getToken());
                }
                callback.onSuccess(result);
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        };
    }
}
