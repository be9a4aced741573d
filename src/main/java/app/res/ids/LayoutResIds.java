/*
 * Holds one layout resource id, set once in a static initializer.
 */
package app.res.ids;

public final class LayoutResIds {

    public static final int layoutId;

    static {
        layoutId = 2131165362;
    }
}
