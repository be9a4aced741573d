/*
 * Holds the map screen's contact button and the toolbar's own binding. The concrete binding
 * receives the MapsVm through the abstract setter.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.vm.location.MapsVm;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The map screen's views: its contact button and the included toolbar.
 */
public abstract class AbstractMapsBinding extends ViewDataBinding {
    public final FloatingActionButton btnContact;
    /**
     * The included toolbar arrives as a ready ToolbarMapBinding, so its Toolbar and page title are
     * reached through it.
     */
    public final ToolbarMapBinding toolbar;

    protected AbstractMapsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  FloatingActionButton btnContact, ToolbarMapBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.btnContact = btnContact;
        this.toolbar = toolbar;
    }

    public abstract void setMapsVm(MapsVm mapsVm);
}
