/*
 * Binds one side-menu row. The constructor finds the icon and name views, and setVm writes only
 * the entry's name, leaving the icon to the caller through the public field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalbetra.banksmart.android.core.vm.home.RowSideMenuVm;
import com.dalbetra.banksmart.gdbl.R;

/**
 * One side-menu row: its icon and the entry's name.
 */
public class SideMenuRowBinding extends SimpleBinding {
    public final View rowLayout;
    public final ImageView icon;
    private final TextView name;

    public SideMenuRowBinding(View root) {
        super(root);
        rowLayout = root;
        icon = root.findViewById(R.id.icon);
        name = root.findViewById(R.id.name);
    }

    public void setVm(RowSideMenuVm vm) {
        name.setText(vm.getName());
    }
}
