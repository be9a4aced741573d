/*
 * Binds one alert-log row, where the title, message and date text views each follow a String
 * LiveData on the row's view model. Changes to those LiveData, or a new view model, set bits in
 * mDirtyFlags. executeBindings then re-reads only the values whose bits are set and writes them
 * into their text views. The binding is one-way; no listener feeds text back to the model.
 */
package app.binding;

import android.view.View;

import com.dalbetra.banksmart.gdbl.R;

public class RowAlertLogBinding extends AbstractRowAlertLogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 are found by resource id. Slots 1 to 3 hold the bound text views, and slot
        // 0 is the root layout.
        sViewsWithIds.put(R.id.itemGprsLog, 4);
        sViewsWithIds.put(R.id.ivBannerImage, 5);
        sViewsWithIds.put(R.id.titleLayout, 6);
        sViewsWithIds.put(R.id.btnGoToLink, 7);
    }
    // views
    private final android.widget.LinearLayout itemLayout;

    /**
     * Bits: 0x1 title, 0x2 message, 0x4 date, 0x8 new view model, 0x10 full invalidation. Starting
     * at -1 reports pending work until the first pass.
     */
    private long mDirtyFlags = -1L;

    public RowAlertLogBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowAlertLogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields: title, message and date, registered in slots 0, 1
        // and 2.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Slot 0 is the row's root layout, held in this class rather than passed to the parent
        // type.
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.dateView.setTag(null);
        this.messageView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules a first pass with 0x10, which passes every mask below, so all three texts are
        // read and written.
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
            setViewModel((com.dalbetra.banksmart.android.core.vm.alertlog.RowAlertLogVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dalbetra.banksmart.android.core.vm.alertlog.RowAlertLogVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read all three values from the new model. A null
            // model clears all three texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration slots: 0 title, 1 message, 2 date.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeVmMessage(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeVmDate(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // Only whole-value changes (fieldId 0) mark the row dirty. Returning true lets the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMessage(androidx.lifecycle.MutableLiveData<java.lang.String> VmMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Taking and clearing the bits under the lock keeps a change made during the pass from
            // being lost.
            mDirtyFlags = 0;
        }
        // currentViewModel
        com.dalbetra.banksmart.android.core.vm.alertlog.RowAlertLogVm currentViewModel = mViewModel;
        // currentViewModel.date.getValue()
        java.lang.String currentViewModelDateGetValue1 = null;
        // currentViewModel.message.getValue()
        java.lang.String currentViewModelMessageGetValue1 = null;
        // currentViewModel.title.getValue()
        java.lang.String currentViewModelTitleGetValue1 = null;

        // Example: a date change sets 0x4. Then 0x4 & 0x1c is non-zero while 0x19 and 0x1a give
        // zero, so only the date is re-read and only dateView is written.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // currentViewModel.title
                androidx.lifecycle.LiveData<java.lang.String> currentViewModelTitle = null;
                if (currentViewModel != null) {
                    currentViewModelTitle = currentViewModel.title;
                }
                // Points the slot 0 observer at the current model's title, or removes it when the
                // model is null.
                updateLiveDataRegistration(0, currentViewModelTitle);
                if (currentViewModelTitle != null) {
                    // read currentViewModel.title.getValue()
                    currentViewModelTitleGetValue1 = currentViewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // currentViewModel.message
                androidx.lifecycle.LiveData<java.lang.String> currentViewModelMessage = null;
                if (currentViewModel != null) {
                    currentViewModelMessage = currentViewModel.message;
                }
                updateLiveDataRegistration(1, currentViewModelMessage);
                if (currentViewModelMessage != null) {
                    // read currentViewModel.message.getValue()
                    currentViewModelMessageGetValue1 = currentViewModelMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // currentViewModel.date
                androidx.lifecycle.LiveData<java.lang.String> currentViewModelDate = null;
                if (currentViewModel != null) {
                    currentViewModelDate = currentViewModel.date;
                }
                updateLiveDataRegistration(2, currentViewModelDate);
                if (currentViewModelDate != null) {
                    // read currentViewModel.date.getValue()
                    currentViewModelDateGetValue1 = currentViewModelDate.getValue();
                }
            }
        }

        // Each write uses its read's mask, so a value left null because its read block was skipped
        // is never written to a view.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, currentViewModelDateGetValue1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, currentViewModelMessageGetValue1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, currentViewModelTitleGetValue1);
        }
    }
}
