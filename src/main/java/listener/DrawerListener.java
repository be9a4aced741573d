package listener;

/**
 * Told when a page's drawer has opened or closed.
 */
public interface DrawerListener {
    /**
     * isOpen is true after the drawer opens and false after it closes.
     */
    void drawerEvent(boolean isOpen);
}
