/*
 * Binds the full statement screen's root. The root itself serves as the background, the
 * FrameLayout with id container holds the fragment, and the toolbar view found by id gets its own
 * ToolbarBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.dalbetra.banksmart.gdbl.R;

/**
 * The full statement screen: its background, toolbar and fragment container.
 */
public class FullStatementContainerBinding extends SimpleBinding {
    public final View background;
    public final FrameLayout container;
    public final ToolbarBinding toolbar;

    public FullStatementContainerBinding(View root) {
        super(root);
        background = root;
        container = root.findViewById(R.id.container);
        toolbar = new ToolbarBinding(root.findViewById(R.id.toolbar));
    }
}
