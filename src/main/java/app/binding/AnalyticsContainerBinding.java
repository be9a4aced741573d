/*
 * Wraps a layout whose root is itself the FrameLayout container; any other root type fails the
 * cast.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * A screen that is one fragment container.
 */
public class AnalyticsContainerBinding extends SimpleBinding {
    public final FrameLayout container;

    public AnalyticsContainerBinding(View root) {
        super(root);
        container = (FrameLayout) root;
    }
}
