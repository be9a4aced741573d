/*
 * Binds the maps screen: a root layout holding a contact button and an included toolbar layout
 * that has its own binding. executeBindings sets no views directly. Invalidation, pending-change
 * checks, the lifecycle owner and binding execution are each forwarded to the included toolbar
 * binding so the two stay in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalbetra.banksmart.android.core.vm.location.MapsVm;
import com.dalbetra.banksmart.gdbl.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * DataBinder for the {@link RelativeLayout} Maps
 */
public class MapsBinding extends AbstractMapsBinding {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	
	static {
		// Three slots: the root at 0, the included toolbar_map at 1 (declared as included under
		// slot 0) and btnContact at 2 from sViewsWithIds.
		sIncludes = new ViewDataBinding.IncludedLayouts(3);
		sIncludes.setIncludes(0
				, new String[] {"toolbar_map"}
				, new int[] {1}
				, new int[] {R.layout.toolbar_map});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.btnContact, 2);
	}
	
	private final RelativeLayout containerLayout;
	private long dirtyFlags = -1L;
	
	public MapsBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	
	private MapsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The count of 1 matches the single local field id, 0, handled in onFieldChange.
		super(bindingComponent, root, 1
				, (FloatingActionButton) bindings[2]
				, (ToolbarMapBinding) bindings[1]
		);
		this.containerLayout = (RelativeLayout) bindings[0];
		this.containerLayout.setTag(null);
		// Links the toolbar binding to this one as its containing binding.
		setContainedBinding(this.toolbar);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 4 is the full-bind bit. The toolbar is invalidated too, so both bindings refresh
			// everything.
			dirtyFlags = 4L;
		}
		toolbar.invalidateAll();
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included toolbar also counts as pending for this binding.
		if (toolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
			return onToolbarMapChanged((ToolbarMapBinding) object, fieldId);
		}
		return false;
	}
	
	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The toolbar receives the same owner so its LiveData observers follow the same lifecycle.
		this.toolbar.setLifecycleOwner(lifecycleOwner);
	}
	
	private boolean onToolbarMapChanged(ToolbarMapBinding ToolbarMap, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public boolean setVariable(final int variableId, final Object variable)  {
		boolean variableSet = true;
		// Routes variable id 5 to setMapsVm; any other id returns false.
		if (5 == variableId) {
			setMapsVm((MapsVm) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public void setMapsVm(MapsVm MapsVm) {
	}
	
	@Override
	protected void executeBindings() {
		// Only the flags are cleared here. View updates happen in the toolbar binding through
		// executeBindingsOn.
		synchronized(this) {
			this.dirtyFlags = 0;
		}
		executeBindingsOn(toolbar);
	}
	
}
