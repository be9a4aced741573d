/*
 * Connects a full-statement screen layout to its view model and shows account type, account
 * number, customer name and whether the statement list or the no-data view is visible. The
 * constructor resolves 31 views into slots. setViewModel and the LiveData observers record what
 * changed as bits in mDirtyFlags, and executeBindings later reads those bits and writes only the
 * affected views. The account type, account number and customer name views are two-way: once
 * invalidateAll has run a pass, text watchers feed edits through the inverse listeners back into
 * the matching LiveData. Every change goes through requestRebind, so views are updated in
 * executeBindings rather than at the moment a value changes. The dirty bits are the only state
 * shared between the change callbacks and the binding pass, and every access to them after
 * construction is under this object's lock.
 */
package app.binding;

import android.view.View;

import com.dalbetra.banksmart.gdbl.R;

public class FullStatementBinding extends AbstractFullStatementBinding {

    /**
     * With no included layouts, mapBindings has no nested bindings to create for this layout.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps each view's resource id to its slot in the bindings array that mapBindings fills. Slots
     * 1 to 5 are not keyed by id here, and slot 0 is the root FrameLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvLoading, 6);
        sViewsWithIds.put(R.id.statementCard, 7);
        sViewsWithIds.put(R.id.account_information_layout, 8);
        sViewsWithIds.put(R.id.account_information, 9);
        sViewsWithIds.put(R.id.llStatementContainer, 10);
        sViewsWithIds.put(R.id.filter_layout, 11);
        sViewsWithIds.put(R.id.tvClosing, 12);
        sViewsWithIds.put(R.id.tvDateRange, 13);
        sViewsWithIds.put(R.id.btnFilter, 14);
        sViewsWithIds.put(R.id.searchLayout, 15);
        sViewsWithIds.put(R.id.searchFilterLayout, 16);
        sViewsWithIds.put(R.id.date_container, 17);
        sViewsWithIds.put(R.id.vpFullStatement, 18);
        sViewsWithIds.put(R.id.tabFullStatement, 19);
        sViewsWithIds.put(R.id.spinnerAccount, 20);
        sViewsWithIds.put(R.id.btnSearch, 21);
        sViewsWithIds.put(R.id.cancelSearch, 22);
        sViewsWithIds.put(R.id.cvClosingBalance, 23);
        sViewsWithIds.put(R.id.rlClosingBalance, 24);
        sViewsWithIds.put(R.id.tvClosingInformation, 25);
        sViewsWithIds.put(R.id.tvDateRangeInformation, 26);
        sViewsWithIds.put(R.id.btnFilterInformation, 27);
        sViewsWithIds.put(R.id.listLayout, 28);
        sViewsWithIds.put(R.id.ivDownloadPdf, 29);
        sViewsWithIds.put(R.id.ivSendInEmail, 30);
    }
    // views
    private final androidx.appcompat.widget.AppCompatTextView customerNameView;
    /**
     * Slot 5. It is visible when the view model reports no statements and gone otherwise, always
     * the opposite of statementsList.
     */
    private final androidx.appcompat.widget.AppCompatTextView noDataView;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener customerNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the customer name view's text changes, which happens only after
            // executeBindings has installed the watcher. It reads the current text and writes it
            // into viewModel.customerName, and does nothing when the view model or that LiveData
            // is null.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(customerNameView);
            // localize variables for thread safety
            // viewModel
            com.dalbetra.banksmart.android.core.vm.fullstatement.FullStatementVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.customerName != null
            boolean viewModelCustomerNameJavaLangObjectNull = false;
            // viewModel.customerName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCustomerName = viewModel.customerName;

                viewModelCustomerNameJavaLangObjectNull = (viewModelCustomerName) != (null);
                if (viewModelCustomerNameJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread. It notifies the observer
                    // registered in slot 2, which sets bit 0x4 and schedules a pass that writes
                    // this text back to the view.
                    viewModelCustomerName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener accountNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same two-way path for the account number view, feeding viewModel.accountNumber. The
            // write-back comes through dirty bit 0x2.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountNumberView);
            // localize variables for thread safety
            // viewModel
            com.dalbetra.banksmart.android.core.vm.fullstatement.FullStatementVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.accountNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountNumber = null;
            // viewModel.accountNumber != null
            boolean viewModelAccountNumberJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAccountNumber = viewModel.accountNumber;

                viewModelAccountNumberJavaLangObjectNull = (viewModelAccountNumber) != (null);
                if (viewModelAccountNumberJavaLangObjectNull) {

                    viewModelAccountNumber.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener accountTypeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same two-way path for the account type view, feeding viewModel.accountType. The
            // write-back comes through dirty bit 0x1.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountTypeView);
            // localize variables for thread safety
            // viewModel
            com.dalbetra.banksmart.android.core.vm.fullstatement.FullStatementVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.accountType
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountType = null;
            // viewModel.accountType != null
            boolean viewModelAccountTypeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAccountType = viewModel.accountType;

                viewModelAccountTypeJavaLangObjectNull = (viewModelAccountType) != (null);
                if (viewModelAccountTypeJavaLangObjectNull) {

                    viewModelAccountType.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Pending-change bits: 0x1 account type, 0x2 account number, 0x4 customer name, 0x8
     * has-statements, 0x10 new view model, 0x20 full invalidation. Starting at -1 marks every bit
     * pending, so hasPendingBindings is true before the first pass; the constructor's
     * invalidateAll then narrows this to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FullStatementBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 31 is the number of view slots to fill, indices 0 to 30, matching the highest index used
        // in sViewsWithIds and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FullStatementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observed fields, matching LiveData slots 0 to 3 used by
        // updateLiveDataRegistration. Each cast takes a view from a fixed slot, so a slot number
        // changed in sViewsWithIds must be changed here too.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[20]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.view.View) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            );
        this.customerNameView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        // Clears the tags the layout placed on bound views once they have been located, so setTag
        // on those views is free for other uses.
        this.customerNameView.setTag(null);
        this.noDataView = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.noDataView.setTag(null);
        this.statementsContainer.setTag(null);
        this.statementsList.setTag(null);
        this.accountNumberView.setTag(null);
        this.accountTypeView.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first pass with bit 0x20, which reads every value and installs the three
        // text watchers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is, between a change and the executeBindings pass
        // that clears it.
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
        // 5 is the variable id of the view model. Any other id returns false and changes nothing.
        if (5 == variableId) {
            setViewModel((com.dalbetra.banksmart.android.core.vm.fullstatement.FullStatementVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dalbetra.banksmart.android.core.vm.fullstatement.FullStatementVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read all four LiveData from the new model and move
            // their observer registrations. A null model leaves the text views empty and shows
            // noDataView.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own view model property, then requestRebind
        // schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 0x20 alone is enough because every mask tested
                // in executeBindings includes it, so narrower pending bits are already covered.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 account type, 1 account
        // number, 2 customer name, 3 has-statements. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAccountType(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeVmAccountNumber(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeVmCustomerName(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            case 3 :
                return onChangeVmHasStatements(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeVmAccountType(androidx.lifecycle.MutableLiveData<java.lang.String> VmAccountType, int fieldId) {
        // fieldId 0 means the whole value changed, which is how a LiveData update arrives. Setting
        // the bit and returning true lets the base class schedule a rebind; any other fieldId is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAccountNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmAccountNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCustomerName(androidx.lifecycle.MutableLiveData<java.lang.String> VmCustomerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasStatements(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasStatements, int fieldId) {
        // A single bit 0x8 drives both visibility updates, so the list and the no-data view never
        // get out of step.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives while views
            // are being updated therefore sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.accountType.getValue()
        java.lang.String vmAccountTypeGetValue = null;
        // vm.accountNumber.getValue()
        java.lang.String vmAccountNumberGetValue1 = null;
        // vm.customerName.getValue()
        java.lang.String vmCustomerNameGetValue = null;
        // safeUnbox(vm.hasStatements.getValue()) ? View.GONE : View.VISIBLE
        int vmHasStatementsViewGoneViewVISIBLE = 0;
        // safeUnbox(vm.hasStatements.getValue()) ? View.VISIBLE : View.GONE
        int vmHasStatementsViewVISIBLEViewGone = 0;
        // vm
        com.dalbetra.banksmart.android.core.vm.fullstatement.FullStatementVm vm = mViewModel;

        // Each block below re-reads one LiveData when its own bit, 0x10 or 0x20 is set. Example: a
        // customer name change sets only 0x4, which passes 0x34 but gives zero against 0x31, 0x32
        // and 0x38, so only the name is read and written.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // vm.accountType
                androidx.lifecycle.LiveData<java.lang.String> vmAccountType = null;
                if (vm != null) {
                    vmAccountType = vm.accountType;
                }
                // Moves the slot 0 observer to the current model's LiveData, or drops it when
                // there is none, so changes from a replaced model no longer reach this binding.
                updateLiveDataRegistration(0, vmAccountType);
                if (vmAccountType != null) {
                    // read vm.accountType.getValue()
                    vmAccountTypeGetValue = vmAccountType.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // vm.accountNumber
                androidx.lifecycle.LiveData<java.lang.String> vmAccountNumber = null;
                if (vm != null) {
                    vmAccountNumber = vm.accountNumber;
                }
                updateLiveDataRegistration(1, vmAccountNumber);
                if (vmAccountNumber != null) {
                    // read vm.accountNumber.getValue()
                    vmAccountNumberGetValue1 = vmAccountNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // vm.customerName
                androidx.lifecycle.LiveData<java.lang.String> vmCustomerName = null;
                if (vm != null) {
                    vmCustomerName = vm.customerName;
                }
                updateLiveDataRegistration(2, vmCustomerName);
                if (vmCustomerName != null) {
                    // read vm.customerName.getValue()
                    vmCustomerNameGetValue = vmCustomerName.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // vm.hasStatements
                androidx.lifecycle.LiveData<java.lang.Boolean> vmHasStatements = null;
                if (vm != null) {
                    vmHasStatements = vm.hasStatements;
                }
                updateLiveDataRegistration(3, vmHasStatements);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasStatements.getValue())
                boolean androidxDatabindingViewDataBindingSafeUnboxVmHasStatementsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmHasStatements != null ? vmHasStatements.getValue() : null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmHasStatementsGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                // The two visibilities are always opposite: true shows statementsList and hides
                // noDataView, and false does the reverse.
                vmHasStatementsViewGoneViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmHasStatementsGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                vmHasStatementsViewVISIBLEViewGone = ((androidxDatabindingViewDataBindingSafeUnboxVmHasStatementsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerNameView, vmCustomerNameGetValue);
        }
        // The watchers are installed only during a full invalidation, so this happens once per
        // invalidateAll rather than on every value change.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.customerNameView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, customerNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountNumberView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountTypeView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountTypeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.noDataView.setVisibility(vmHasStatementsViewGoneViewVISIBLE);
            this.statementsList.setVisibility(vmHasStatementsViewVISIBLEViewGone);
        }
        // Text writes use the same masks as the reads above, so a view is only touched when its
        // value was re-read in this pass.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumberView, vmAccountNumberGetValue1);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountTypeView, vmAccountTypeGetValue);
        }
    }
}
