/*
 * Stand-in for the outside app-store / sign-in service client, which can't be had here. request()
 * delivers one result, that nothing is pending for this package, to its subscriber, and process(...)
 * has nothing to start for such a result, so the caller goes on.
 */
package auth;

import android.app.Activity;

public class AuthClient {
    private final String packageName;

    AuthClient(String packageName) {
        this.packageName = packageName;
    }

    public Request request() {
        return new Request(new AuthResult(packageName, false));
    }

    public void process(AuthResult result, int type, Activity activity, int requestCode) throws Exception {
        if (result.isPending()) {
            throw new IllegalStateException("No service here can process " + result.getPackageName());
        }
    }

    public static final class Request {
        private final AuthResult result;

        Request(AuthResult result) {
            this.result = result;
        }

        public void subscribe(Listener listener) {
            listener.onResult(result);
        }
    }

    public interface Listener {
        void onResult(AuthResult result);
    }
}
