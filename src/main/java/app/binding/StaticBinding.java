package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A binding of a layout that binds no expressions: it only hands out its views.
 */
public abstract class StaticBinding extends ViewDataBinding {

    protected StaticBinding(View root) {
        super(null, root, 0);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
