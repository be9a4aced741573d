package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.dalbetra.banksmart.gdbl.R;

/**
 * The full statement screen: background b, toolbar g and fragment container f.
 */
public class FullStatementContainerBinding extends SimpleBinding {
    public final View b;
    public final FrameLayout f;
    public final ToolbarBinding g;

    public FullStatementContainerBinding(View root) {
        super(root);
        b = root;
        f = root.findViewById(R.id.container);
        g = new ToolbarBinding(root.findViewById(R.id.toolbar));
    }
}
