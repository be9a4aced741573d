/*
 * Finds the form screen's toolbar, wrapping it in a ToolbarBinding, and the FrameLayout that the
 * form's views are added to. Both lookups run once, in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.dalbetra.banksmart.gdbl.R;

/**
 * A generic form screen: toolbar and the container that the built form goes into.
 */
public class GenericFormBinding extends SimpleBinding {
    public final ToolbarBinding toolbarLayout;
    public final FrameLayout formContainer;

    public GenericFormBinding(View root) {
        super(root);
        toolbarLayout = new ToolbarBinding(root.findViewById(R.id.toolbar));
        formContainer = root.findViewById(R.id.formContainer);
    }
}
