package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dalbetra.banksmart.gdbl.R;

/**
 * The map screen's toolbar, included into its layout.
 */
public class ToolbarMapBinding extends SimpleBinding {
    public final Toolbar myToolbar;
    public final TextView pageTitle;

    public ToolbarMapBinding(View root) {
        super(root);
        myToolbar = (Toolbar) root;
        pageTitle = root.findViewById(R.id.pageTitle);
    }
}
