/*
 * ViewDataBinding skips executeBindings while hasPendingBindings reports false, so the dirty flag
 * gates every call to bind. It starts true, so the first pending pass runs. invalidateAll and
 * field changes set it, and executeBindings clears it before calling bind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A binding written by hand: it hands out its layout's views, and bind() reruns whenever the
 * binding is invalidated or one of the LiveData that bind() registered changes.
 */
public abstract class SimpleBinding extends ViewDataBinding {
    private boolean dirty = true;

    protected SimpleBinding(View root) {
        this(root, 0);
    }

    protected SimpleBinding(View root, int localFieldCount) {
        // setRootTag stores this binding on the root view, so DataBindingUtil.getBinding can find
        // it from that view.
        super(null, root, localFieldCount);
        setRootTag(root);
    }

    /**
     * Sets the views from the variables; a layout without expressions has nothing to set.
     */
    protected void bind() {
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells ViewDataBinding that the change matters, so it schedules a rebind.
        dirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        bind();
    }
}
