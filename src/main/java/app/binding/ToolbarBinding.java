/*
 * Wraps a view that must itself be the Toolbar. The constructor casts the root and finds the page
 * title text inside it, and screens build one around their toolbar view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dalbetra.banksmart.gdbl.R;

/**
 * The app's toolbar with its page title.
 */
public class ToolbarBinding extends SimpleBinding {
    public final Toolbar myToolbar;
    public final TextView pageTitle;

    public ToolbarBinding(View root) {
        super(root);
        myToolbar = (Toolbar) root;
        pageTitle = root.findViewById(R.id.pageTitle);
    }
}
