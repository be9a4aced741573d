/*
 * Stand-in for the outside app-store / sign-in service's answer (see AuthClient).
 */
package auth;

public class AuthResult {
    private final String packageName;
    private final boolean pending;

    AuthResult(String packageName, boolean pending) {
        this.packageName = packageName;
        this.pending = pending;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isPending() {
        return pending;
    }
}
