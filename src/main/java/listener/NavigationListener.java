package listener;

/**
 * The home screen's page and log-out navigation that its pages ask for.
 */
public interface NavigationListener {
    /**
     * The implementer decides how each of these argument-free requests is carried out.
     */
    void showAccountsTab();

    void showScanTab();

    void onLogoutRequested();
}
