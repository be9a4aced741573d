/*
 * Adds nothing to ToolbarBinding; it only gives the map toolbar layout its own binding type.
 */
package app.binding;

import android.view.View;

/**
 * The map screen's toolbar, included into its layout: the app's toolbar with its page title.
 */
public class ToolbarMapBinding extends ToolbarBinding {

    public ToolbarMapBinding(View root) {
        super(root);
    }
}
