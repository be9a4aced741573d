/*
 * Binds a payment screen's expandable list and empty view to one Boolean LiveData, hasData, on the
 * view model. setViewModel and the LiveData observer set bits in mDirtyFlags under the object's
 * lock. executeBindings then reads hasData once and shows either the list or the empty view, never
 * both.
 */
package app.binding;

import android.view.View;

import com.dalbetra.banksmart.gdbl.R;

public class PaymentBinding extends AbstractPaymentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvLoading, 3);
        // Slots 3 and 4 are found by resource id. Slots 1 and 2 hold the list and the empty view,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.clContainer, 4);
    }

    /**
     * Bits: 0x1 hasData changed, 0x2 new view model, 0x4 full invalidation. The value -1 marks
     * everything pending until the constructor's invalidateAll sets just 0x4.
     */
    private long mDirtyFlags = -1L;

    public PaymentBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields: the hasData LiveData, registered in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ExpandableListView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.expandableListView.setTag(null);
        this.contentContainer.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the view model's variable id in this binding. Any other id returns false and
        // changes nothing.
        if (8 == variableId) {
            setViewModel((com.dalbetra.banksmart.android.core.vm.payment.PaymentVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dalbetra.banksmart.android.core.vm.payment.PaymentVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass move the observer to the new model's hasData and re-read
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasData(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasData, int fieldId) {
        // fieldId 0 is a whole-value change. Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock, so an update that arrives during the
            // pass starts a new pass.
            mDirtyFlags = 0;
        }
        // safeUnbox(currentViewModel.hasData.getValue()) ? View.VISIBLE : View.GONE
        int viewModelHasDataViewVISIBLEViewGONE = 0;
        // safeUnbox(currentViewModel.hasData.getValue()) ? View.GONE : View.VISIBLE
        int viewModelHasDataViewGONEViewVISIBLE = 0;
        // currentViewModel
        com.dalbetra.banksmart.android.core.vm.payment.PaymentVm currentViewModel = mViewModel;

        // All three bits lead to the same single read, because both visibilities depend only on
        // hasData.
        if ((dirtyFlags & 0x7L) != 0) {
            // currentViewModel.hasData
            androidx.lifecycle.LiveData<java.lang.Boolean> currentViewModelHasData = null;
            if (currentViewModel != null) {
                currentViewModelHasData = currentViewModel.hasData;
            }
            updateLiveDataRegistration(0, currentViewModelHasData);
            // read androidx.databinding.ViewDataBinding.safeUnbox(currentViewModel.hasData.getValue())
            boolean androidxDatabindingViewDataBindingSafeUnboxCurrentViewModelHasDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(currentViewModelHasData != null ? currentViewModelHasData.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCurrentViewModelHasDataGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // The list and the empty view always get opposite visibilities from the same Boolean.
            viewModelHasDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxCurrentViewModelHasDataGetValue) ? (View.VISIBLE) : (View.GONE));
            viewModelHasDataViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxCurrentViewModelHasDataGetValue) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.expandableListView.setVisibility(viewModelHasDataViewVISIBLEViewGONE);
            this.emptyView.setVisibility(viewModelHasDataViewGONEViewVISIBLE);
        }
    }
}
