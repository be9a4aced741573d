/*
 * Stand-in for the outside app-store / sign-in service client that the login screen asks on every
 * start. That service can't be had here; see AuthClient.
 */
package auth;

import android.content.Context;

public final class AuthClientFactory {

    private AuthClientFactory() {
    }

    public static AuthClient create(Context context) {
        return new AuthClient(context.getPackageName());
    }
}
