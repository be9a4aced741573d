/*
 * Binds the dashboard drawer layout to three view models. Customer name and greeting text come
 * from DashboardVm; account type, number, balance and currency text come from AccountBalanceVm;
 * the balance-visibility icon comes from HideShowBalanceVm. Each setter and each observed LiveData
 * sets one bit in dirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock, re-registers observers for the affected LiveData and updates only the views
 * whose masks overlap. Three inverse listeners carry edits the other way, copying text from the
 * account type, number and balance views back into the matching AccountBalanceVm LiveData.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm;
import com.dalbetra.banksmart.android.core.vm.hideshowbalance.HideShowBalanceVm;
import com.dalbetra.banksmart.android.core.vm.home.dashboard.DashboardVm;
import com.dalbetra.banksmart.gdbl.R;
import com.google.android.material.tabs.TabLayout;

import imageview.avatar.com.avatarimageview.AvatarImageView;

/**
 * DataBinder for the {@link DrawerLayout} dashboard layout.
 */
public class DashboardBinding extends AbstractDashboardBinding {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	
	/**
	 * Two-way path for the account type. It reads the view's current text at change time and
	 * writes it into accountBalanceVm.accountType, and does nothing when the view model or its
	 * LiveData is null. It is attached as a text watcher only during a full bind.
	 */
	private InverseBindingListener accountTypeListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String textAccountType = TextViewBindingAdapter.getTextString(DashboardBinding.this.tvAccountType);
			AccountBalanceVm accountBalanceVm = DashboardBinding.this.mAccountBalanceVm;
			if (accountBalanceVm != null) {
				MutableLiveData<String> accountBalanceVmAccountType = accountBalanceVm.accountType;
				if (accountBalanceVmAccountType != null) {
					// setValue notifies every observer of this LiveData, including this binding's
					// own registration on local field 2. That marks bit 0x4, so the edited text is
					// also copied into tvAccountTypeSecondary on the next pass.
					accountBalanceVmAccountType.setValue(textAccountType);
				}
			}
		}
	};
	
	/**
	 * Same two-way path as accountTypeListener, from tvAccountNumber into
	 * accountBalanceVm.accountNumber, with the same null checks.
	 */
	private InverseBindingListener accountNumberListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String textAccountNumber = TextViewBindingAdapter.getTextString(DashboardBinding.this.tvAccountNumber);
			AccountBalanceVm accountBalanceVm = DashboardBinding.this.mAccountBalanceVm;
			if (accountBalanceVm != null) {
				MutableLiveData<String> accountBalanceVmAccountNumber = accountBalanceVm.accountNumber;
				if (accountBalanceVmAccountNumber != null) {
					accountBalanceVmAccountNumber.setValue(textAccountNumber);
				}
			}
		}
	};
	
	/**
	 * Same two-way path, from tvAccountBalance into accountBalanceVm.accountBalance. Through the
	 * binding's observer on local field 1, the new value then reaches tvAccountBalanceSecondary.
	 */
	private InverseBindingListener accountBalanceListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String textAccountBalance = TextViewBindingAdapter.getTextString(DashboardBinding.this.tvAccountBalance);
			AccountBalanceVm accountBalanceVm = DashboardBinding.this.mAccountBalanceVm;
			if (accountBalanceVm != null) {
				MutableLiveData<String> accountBalanceVmAccountBalance = accountBalanceVm.accountBalance;
				if (accountBalanceVmAccountBalance != null) {
					accountBalanceVmAccountBalance.setValue(textAccountBalance);
				}
			}
		}
	};
	
	static {
		// No included layouts, so mapBindings receives no include table.
		sIncludes = null;
		// Maps each id-only view to its slot in the 38-entry array built by mapBindings, filling
		// slots 11 to 37. Slot 0 holds the root, and slots 1 to 10 hold the expression-bound
		// views, which mapBindings finds through their tags.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rlDashboard, 11);
		sViewsWithIds.put(R.id.llDashIntroScreen, 12);
		sViewsWithIds.put(R.id.ivImage, 13);
		sViewsWithIds.put(R.id.tvDescription, 14);
		sViewsWithIds.put(R.id.toolbarLayout, 15);
		sViewsWithIds.put(R.id.imgMenu, 16);
		sViewsWithIds.put(R.id.tvUsername, 17);
		sViewsWithIds.put(R.id.ivRewardPoint, 18);
		sViewsWithIds.put(R.id.imgShareInfo, 19);
		sViewsWithIds.put(R.id.swipeRefresh, 20);
		sViewsWithIds.put(R.id.clMenuContainer, 21);
		sViewsWithIds.put(R.id.imgProfile, 22);
		sViewsWithIds.put(R.id.rlBalanceView, 23);
		sViewsWithIds.put(R.id.triangle, 24);
		sViewsWithIds.put(R.id.tvBalanceIntro, 25);
		sViewsWithIds.put(R.id.spinnerAccountList, 26);
		sViewsWithIds.put(R.id.tvSummary, 27);
		sViewsWithIds.put(R.id.vpListChart, 28);
		sViewsWithIds.put(R.id.pager_indicator, 29);
		sViewsWithIds.put(R.id.drawer, 30);
		sViewsWithIds.put(R.id.account_information, 31);
		sViewsWithIds.put(R.id.ivBackArrow, 32);
		sViewsWithIds.put(R.id.ivUserImage, 33);
		sViewsWithIds.put(R.id.llBalanceView, 34);
		sViewsWithIds.put(R.id.view3, 35);
		sViewsWithIds.put(R.id.rvSideMenu, 36);
		sViewsWithIds.put(R.id.btnLogout, 37);
	}
	
	// views
	private final AppCompatTextView tvAccountType;
	private final AppCompatTextView tvCustomerShortName;
	private final AppCompatTextView tvAccountNumber;
	private final AppCompatImageView ivBalanceVisibility;
	private final AppCompatTextView tvCurrencyCode;
	private final AppCompatTextView tvGreeting;
	
	/**
	 * Pending-change bits, read and written only inside synchronized(this). Bit 1 << n stands for
	 * observed LiveData local field n (0 to 7, as in onFieldChange). 0x100, 0x200 and 0x400 mark
	 * the three view-model variables, and 0x800 means rebind everything. The field starts at -1,
	 * which sets all bits before the constructor's invalidateAll runs.
	 */
	private long dirtyFlags = -1L;
	
	public DashboardBinding(DataBindingComponent bindingComponent, View root) {
		// 38 slots in total: the root at 0, ten bound views at 1 to 10 and 27 id-only views at 11
		// to 37.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
	}
	
	private DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 8 is the number of LiveData fields this binding observes. It matches local field ids
		// 0 to 7, used with updateLiveDataRegistration and onFieldChange.
		super(bindingComponent, root, 8
				, (LinearLayout) bindings[31]
				, (AppCompatTextView) bindings[37]
				, (LinearLayout) bindings[21]
				, (DrawerLayout) bindings[0]
				, (RelativeLayout) bindings[30]
				, (AppCompatImageButton) bindings[16]
				, (AvatarImageView) bindings[22]
				, (AppCompatImageView) bindings[19]
				, (AppCompatImageView) bindings[32]
				, (AppCompatImageView) bindings[13]
				, (AppCompatImageView) bindings[18]
				, (AvatarImageView) bindings[33]
				, (LinearLayout) bindings[34]
				, (LinearLayout) bindings[12]
				, (TabLayout) bindings[29]
				, (LinearLayout) bindings[23]
				, (RelativeLayout) bindings[11]
				, (RecyclerView) bindings[36]
				, (AppCompatSpinner) bindings[26]
				, (SwipeRefreshLayout) bindings[20]
				, (RelativeLayout) bindings[15]
				, (AppCompatImageView) bindings[24]
				, (AppCompatTextView) bindings[5]
				, (AppCompatTextView) bindings[3]
				, (AppCompatTextView) bindings[25]
				, (AppCompatTextView) bindings[14]
				, (AppCompatTextView) bindings[6]
				, (AppCompatTextView) bindings[8]
				, (AppCompatTextView) bindings[27]
				, (AppCompatTextView) bindings[17]
				, (View) bindings[35]
				, (ViewPager) bindings[28]
		);
		// Clears the tags that mapBindings used to locate the bound views. setRootTag then stores
		// this binding on the root so it can be found from that view.
		this.drawerLayout.setTag(null);
		this.tvAccountType = (AppCompatTextView) bindings[1];
		this.tvAccountType.setTag(null);
		this.tvCustomerShortName = (AppCompatTextView) bindings[10];
		this.tvCustomerShortName.setTag(null);
		this.tvAccountNumber = (AppCompatTextView) bindings[2];
		this.tvAccountNumber.setTag(null);
		this.ivBalanceVisibility = (AppCompatImageView) bindings[4];
		this.ivBalanceVisibility.setTag(null);
		this.tvCurrencyCode = (AppCompatTextView) bindings[7];
		this.tvCurrencyCode.setTag(null);
		this.tvGreeting = (AppCompatTextView) bindings[9];
		this.tvGreeting.setTag(null);
		this.tvCustomerFullName.setTag(null);
		this.tvAccountBalance.setTag(null);
		this.tvAccountTypeSecondary.setTag(null);
		this.tvAccountBalanceSecondary.setTag(null);
		setRootTag(root);
		// Requests the first full bind. It comes after every view field is assigned because
		// executeBindings reads those fields.
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs. 0x800 is part of every mask in executeBindings, so it alone
			// refreshes all views; it is also the only bit that attaches the text watchers.
			dirtyFlags = 2048L;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean setVariable(final int variableId, final Object variable)  {
		boolean variableSet = true;
		// Routes by variable id. Each id is the one its setter passes to notifyPropertyChanged.
		// Any other id returns false so the caller knows this layout has no such variable. A value
		// of the wrong type fails with ClassCastException at the cast.
		if (8 == variableId) {
			setDashboardVm((DashboardVm) variable);
		}
		else if (1 == variableId) {
			setAccountBalanceVm((AccountBalanceVm) variable);
		}
		else if (3 == variableId) {
			setHideShowBalanceVm((HideShowBalanceVm) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public void setDashboardVm(DashboardVm DashboardVm) {
		// Replaces the model and marks 0x100. That bit is in the masks for full name, short name
		// and greeting, so those three LiveData are re-read from the new model and re-registered.
		this.mDashboardVm = DashboardVm;
		synchronized(this) {
			dirtyFlags |= 0x100L;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}
	
	@Override
	public void setAccountBalanceVm(AccountBalanceVm AccountBalanceVm) {
		// Marks 0x200, which appears in the masks for currency code, balance, account type and
		// account number, so all four are re-read from the new model.
		this.mAccountBalanceVm = AccountBalanceVm;
		synchronized(this) {
			dirtyFlags |= 0x200L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}
	
	@Override
	public void setHideShowBalanceVm(HideShowBalanceVm HideShowBalanceVm) {
		// Marks 0x400, which appears only in the 0xc08 mask, so only the visibility icon is
		// recomputed.
		this.mHideShowBalanceVm = HideShowBalanceVm;
		synchronized(this) {
			dirtyFlags |= 0x400L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Called by the base class when an observed LiveData changes. localFieldId is the slot
		// given to updateLiveDataRegistration and selects the bit to mark. Returning true tells
		// the caller a rebind is needed; unknown slots return false and mark nothing.
		switch (localFieldId) {
			case 0 :
			return onCurrencyCodeChanged((MutableLiveData<String>) object, fieldId);
			case 1 :
			return onAccountBalanceChanged((MutableLiveData<String>) object, fieldId);
			case 2 :
			return onAccountTypeChanged((MutableLiveData<String>) object, fieldId);
			case 3 :
			return onShowBalanceChanged((MutableLiveData<Boolean>) object, fieldId);
			case 4 :
			return onCustomerFullNameChanged((MutableLiveData<String>) object, fieldId);
			case 5 :
			return onCustomerShortNameChanged((MutableLiveData<String>) object, fieldId);
			case 6 :
			return onGreetingMessageChanged((MutableLiveData<String>) object, fieldId);
			case 7 :
			return onAccountNumberChanged((MutableLiveData<String>) object, fieldId);
		}
		return false;
	}
	
	private boolean onCurrencyCodeChanged(MutableLiveData<String> CurrencyCode, int fieldId) {
		// LiveData observers report fieldId 0. Any other id leaves the flags untouched and returns
		// false.
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onAccountBalanceChanged(MutableLiveData<String> AccountBalance, int fieldId) {
		// Marks 0x2. Through mask 0xa02 this updates both tvAccountBalance and
		// tvAccountBalanceSecondary.
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onAccountTypeChanged(MutableLiveData<String> AccountType, int fieldId) {
		// Marks 0x4, which through mask 0xa04 updates both account-type views.
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onShowBalanceChanged(MutableLiveData<Boolean> ShowBalance, int fieldId) {
		// Marks 0x8, which only the icon mask 0xc08 contains.
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onCustomerFullNameChanged(MutableLiveData<String> CustomerFullName, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onCustomerShortNameChanged(MutableLiveData<String> CustomerShortName, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onGreetingMessageChanged(MutableLiveData<String> GreetingMessage, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onAccountNumberChanged(MutableLiveData<String> AccountNumber, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	protected void executeBindings() {
		// Snapshots the bits and clears the field in one locked step. A change that arrives while
		// views are being updated therefore sets fresh bits and causes another pass instead of
		// being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		String customerShortNameGetValue = null;
		String accountTypeGetValue = null;
		MutableLiveData<String> accountNumber = null;
		String customerFullNameGetValue = null;
		String currencyCodeGetValue = null;
		String accountBalanceGetValue = null;
		LiveData<String> customerFullName = null;
		HideShowBalanceVm hideShowBalanceVm = this.mHideShowBalanceVm;
		boolean hideShowBalanceVmShowBalance = false;
		LiveData<Boolean> showBalance = null;
		String greetingMessageGetValue = null;
		LiveData<String> customerShortName = null;
		LiveData<String> currencyCode = null;
		AccountBalanceVm accountBalanceVm = this.mAccountBalanceVm;
		Boolean HideShowBalanceVmShowBalanceGetValue = null;
		LiveData<String> accountBalance = null;
		LiveData<String> accountType = null;
		DashboardVm dashboardVm = this.mDashboardVm;
		String accountNumberGetValue = null;
		android.graphics.drawable.Drawable showBalanceDrawableObjectJavaLangBooleanValue = null;
		LiveData<String> greetingMessage = null;
		
		// 0x970 groups every DashboardVm input: bits 0x10, 0x20 and 0x40, the DashboardVm variable
		// 0x100 and the full-bind bit 0x800.
		if ((dirtyFlags & 0x970L) != 0) {
			
			if ((dirtyFlags & 0x910L) != 0) {
				if (dashboardVm != null) {
					// read dashboardVm.customerFullName
					customerFullName = dashboardVm.customerFullName;
				}
				// Runs even when dashboardVm is null, because passing null drops the observer on
				// the previous LiveData in slot 4. Without this, a replaced view model would keep
				// triggering rebinds.
				updateLiveDataRegistration(4, customerFullName);
				
				if (customerFullName != null) {
					// read dashboardVm.customerFullName.getValue()
					customerFullNameGetValue = customerFullName.getValue();
				}
			}
			if ((dirtyFlags & 0x920L) != 0) {
				if (dashboardVm != null) {
					// read dashboardVm.customerShortName
					customerShortName = dashboardVm.customerShortName;
				}
				updateLiveDataRegistration(5, customerShortName);
				
				if (customerShortName != null) {
					// read dashboardVm.customerShortName.getValue()
					customerShortNameGetValue = customerShortName.getValue();
				}
			}
			if ((dirtyFlags & 0x940L) != 0) {
				if (dashboardVm != null) {
					// read dashboardVm.greetingMessage
					greetingMessage = dashboardVm.greetingMessage;
				}
				updateLiveDataRegistration(6, greetingMessage);
				
				if (greetingMessage != null) {
					// read dashboardVm.greetingMessage.getValue()
					greetingMessageGetValue = greetingMessage.getValue();
				}
			}
		}
		// Example: an accountBalance update alone leaves flags at 0x2. 0x2 & 0xa87 is non-zero,
		// but among the inner masks only 0xa02 matches, so only the balance LiveData is re-read
		// and only the two balance views are set below.
		if ((dirtyFlags & 0xa87L) != 0) {
			
			if ((dirtyFlags & 0xa01L) != 0) {
				if (accountBalanceVm != null) {
					// read accountBalanceVm.currencyCode
					currencyCode = accountBalanceVm.currencyCode;
				}
				// Re-registers slot 0 on the current model's LiveData, or clears it when the model
				// or field is null.
				updateLiveDataRegistration(0, currencyCode);
				
				if (currencyCode != null) {
					// read accountBalanceVm.currencyCode.getValue()
					currencyCodeGetValue = currencyCode.getValue();
				}
			}
			if ((dirtyFlags & 0xa02L) != 0) {
				if (accountBalanceVm != null) {
					// read accountBalanceVm.accountBalance
					accountBalance = accountBalanceVm.accountBalance;
				}
				updateLiveDataRegistration(1, accountBalance);
				
				if (accountBalance != null) {
					// read accountBalanceVm.accountBalance.getValue()
					accountBalanceGetValue = accountBalance.getValue();
				}
			}
			if ((dirtyFlags & 0xa04L) != 0) {
				if (accountBalanceVm != null) {
					// read accountBalanceVm.accountType
					accountType = accountBalanceVm.accountType;
				}
				updateLiveDataRegistration(2, accountType);
				
				if (accountType != null) {
					// read accountBalanceVm.accountType.getValue()
					accountTypeGetValue = accountType.getValue();
				}
			}
			if ((dirtyFlags & 0xa80L) != 0) {
				if (accountBalanceVm != null) {
					// read accountBalanceVm.accountNumber
					accountNumber = accountBalanceVm.accountNumber;
				}
				updateLiveDataRegistration(7, accountNumber);
				
				if (accountNumber != null) {
					// read accountBalanceVm.accountNumber.getValue()
					accountNumberGetValue = accountNumber.getValue();
				}
			}
		}
		// Runs for a showBalance change (0x8), a new HideShowBalanceVm (0x400) or a full bind.
		if ((dirtyFlags & 0xc08L) != 0) {
			
			if (hideShowBalanceVm != null) {
				// read hideShowBalanceVm.showBalance
				showBalance = hideShowBalanceVm.showBalance;
			}
			updateLiveDataRegistration(3, showBalance);
			
			if (showBalance != null) {
				// read hideShowBalanceVm.showBalance.getValue()
				HideShowBalanceVmShowBalanceGetValue = showBalance.getValue();
			}
			
			// read ViewDataBinding.safeUnbox(hideShowBalanceVm.showBalance.getValue())
			hideShowBalanceVmShowBalance = ViewDataBinding.safeUnbox(HideShowBalanceVmShowBalanceGetValue);
			if((dirtyFlags & 0xc08L) != 0) {
				if(hideShowBalanceVmShowBalance) {
						dirtyFlags |= 0x2000L;
				}
				else {
						dirtyFlags |= 0x1000L;
				}
			}
			// read ViewDataBinding.safeUnbox(hideShowBalanceVm.showBalance.getValue()) ? @drawable/ic_visibility_off : @drawable/ic_visibility
			showBalanceDrawableObjectJavaLangBooleanValue = ((hideShowBalanceVmShowBalance) ? (AppCompatResources.getDrawable(ivBalanceVisibility.getContext(), R.drawable.ic_visibility_off)) : (AppCompatResources.getDrawable(ivBalanceVisibility.getContext(), R.drawable.ic_visibility)));
		}
		// Both account-type views take the same value under the same condition, so the primary and
		// secondary labels change together.
		if ((dirtyFlags & 0xa04L) != 0) {
			TextViewBindingAdapter.setText(this.tvAccountType, accountTypeGetValue);
			TextViewBindingAdapter.setText(this.tvAccountTypeSecondary, accountTypeGetValue);
		}
		// Watchers are attached only on a full bind. The listener objects read mAccountBalanceVm
		// each time the text changes, so a newly set AccountBalanceVm is used without re-attaching
		// them.
		if ((dirtyFlags & 0x800L) != 0) {
			TextViewBindingAdapter.setTextWatcher(this.tvAccountType, null, null, null, accountTypeListener);
			TextViewBindingAdapter.setTextWatcher(this.tvAccountNumber, null, null, null, accountNumberListener);
			TextViewBindingAdapter.setTextWatcher(this.tvAccountBalance, null, null, null, accountBalanceListener);
		}
		if ((dirtyFlags & 0x920L) != 0) {
			TextViewBindingAdapter.setText(this.tvCustomerShortName, customerShortNameGetValue);
		}
		// tvAccountNumber also carries accountNumberListener, so this setText feeds text back
		// through the watcher into the same LiveData.
		if ((dirtyFlags & 0xa80L) != 0) {
			TextViewBindingAdapter.setText(this.tvAccountNumber, accountNumberGetValue);
		}
		if ((dirtyFlags & 0xc08L) != 0) {
			ImageViewBindingAdapter.setImageDrawable(this.ivBalanceVisibility, showBalanceDrawableObjectJavaLangBooleanValue);
		}
		if ((dirtyFlags & 0xa01L) != 0) {
			TextViewBindingAdapter.setText(this.tvCurrencyCode, currencyCodeGetValue);
		}
		if ((dirtyFlags & 0x940L) != 0) {
			TextViewBindingAdapter.setText(this.tvGreeting, greetingMessageGetValue);
		}
		if ((dirtyFlags & 0x910L) != 0) {
			TextViewBindingAdapter.setText(this.tvCustomerFullName, customerFullNameGetValue);
		}
		// Like the account type, the balance goes to both the primary and the secondary view from
		// one value.
		if ((dirtyFlags & 0xa02L) != 0) {
			TextViewBindingAdapter.setText(this.tvAccountBalance, accountBalanceGetValue);
			TextViewBindingAdapter.setText(this.tvAccountBalanceSecondary, accountBalanceGetValue);
		}
	}
	
}
