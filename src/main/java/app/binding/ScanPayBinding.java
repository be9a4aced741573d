/*
 * Binds the scan-and-pay screen, where the only data-driven view is the title text. Setting a
 * Scan2PayVm (bit 0x2) or a change in its isLoggedIn LiveData (bit 0x1) marks dirtyFlags and
 * requests a rebind. executeBindings then re-registers the observer and picks the logged-in or
 * logged-out title string from resources. The permission container, scanner and action images are
 * only stored as view fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalbetra.banksmart.android.core.vm.scan2pay.Scan2PayVm;
import com.dalbetra.banksmart.gdbl.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * DataBinder for the {@link ConstraintLayout} ScanPay
 */
public class ScanPayBinding extends AbstractScanPayBinding {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.containerPermission, 2);
		sViewsWithIds.put(R.id.tvPermission, 3);
		sViewsWithIds.put(R.id.btnPermission, 4);
		sViewsWithIds.put(R.id.containerScanner, 5);
		sViewsWithIds.put(R.id.scanner, 6);
		sViewsWithIds.put(R.id.rlActions, 7);
		sViewsWithIds.put(R.id.ivSelectImage, 8);
		sViewsWithIds.put(R.id.viewDivider, 9);
		sViewsWithIds.put(R.id.ivFlashLight, 10);
		sViewsWithIds.put(R.id.rlFonepay, 11);
		sViewsWithIds.put(R.id.ivFonePay, 12);
		sViewsWithIds.put(R.id.ivNqr, 13);
		sViewsWithIds.put(R.id.ivSelectImageNew, 14);
		sViewsWithIds.put(R.id.rlBottomBarLogo, 15);
	}
	
	private final ConstraintLayout rootLayout;
	
	/**
	 * Bits: 0x1 means isLoggedIn changed, 0x2 means the view model was replaced and 0x4 means full
	 * bind. The starting value -1 covers all of them before the constructor's invalidateAll.
	 */
	private long dirtyFlags = -1L;
	
	public ScanPayBinding(DataBindingComponent bindingComponent, View root) {
		// 16 slots: the root at 0, tvTitle at 1 as the one expression-bound view, and 14 id-only
		// views at 2 to 15.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
	}
	
	private ScanPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
				, (AppCompatButton) bindings[4]
				, (ConstraintLayout) bindings[2]
				, (ConstraintLayout) bindings[5]
				, (AppCompatImageView) bindings[10]
				, (AppCompatImageView) bindings[12]
				, (AppCompatImageView) bindings[13]
				, (AppCompatImageView) bindings[8]
				, (AppCompatImageView) bindings[14]
				, (RelativeLayout) bindings[7]
				, (RelativeLayout) bindings[15]
				, (RelativeLayout) bindings[11]
				, (ZXingScannerView) bindings[6]
				, (AppCompatTextView) bindings[3]
				, (AppCompatTextView) bindings[1]
				, (View) bindings[9]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Clears the tag mapBindings used to find tvTitle before the root tag is set.
		this.tvTitle.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns the full-bind bit, which the 0x7 mask in executeBindings includes.
			dirtyFlags = 4L;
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
		// Routes variable id 8 to setScan2PayVm; any other id returns false so the caller knows
		// the variable is not in this layout.
		if (8 == variableId) {
			setScan2PayVm((Scan2PayVm) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public void setScan2PayVm(Scan2PayVm Scan2PayVm) {
		this.mScan2PayVm = Scan2PayVm;
		synchronized(this) {
			// Marks 0x2 so the next pass reads isLoggedIn from the new model and moves the
			// observer off the old one.
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
			// Slot 0 is the only observed LiveData, registered in executeBindings.
			return onIsLoggedInChanged((MutableLiveData<Boolean>) object, fieldId);
		}
		return false;
	}
	
	private boolean onIsLoggedInChanged(MutableLiveData<Boolean> IsLoggedIn, int fieldId) {
		// LiveData changes arrive with fieldId 0; only that id marks 0x1.
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Snapshots and clears the bits in one locked step, so changes during binding schedule a
		// further pass.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		LiveData<Boolean> isLoggedIn = null;
		Scan2PayVm scan2PayVm = this.mScan2PayVm;
		Boolean isLoggedInGetValue = null;
		String uEmptyStringJavaLangBooleanGetValue = null;
		boolean isLoggedInJavaLangBoolean = false;
		
		// 0x7 covers every bit, so any pending change recomputes the title; there is no narrower
		// case.
		if ((dirtyFlags & 0x7L) != 0) {
			
			if (scan2PayVm != null) {
				// read scan2PayVm.isLoggedIn
				isLoggedIn = scan2PayVm.isLoggedIn;
			}
			// Runs even when the view model is null, so the previous model's isLoggedIn stops
			// being observed.
			updateLiveDataRegistration(0, isLoggedIn);
			
			if (isLoggedIn != null) {
				// read scan2PayVm.isLoggedIn.getValue()
				isLoggedInGetValue = isLoggedIn.getValue();
			}
			
			// read ViewDataBinding.safeUnbox(scan2PayVm.isLoggedIn.getValue())
			isLoggedInJavaLangBoolean = ViewDataBinding.safeUnbox(isLoggedInGetValue);
			if((dirtyFlags & 0x7L) != 0) {
				if(isLoggedInJavaLangBoolean) {
						dirtyFlags |= 0x10L;
				}
				else {
						dirtyFlags |= 0x8L;
				}
			}
			// read ViewDataBinding.safeUnbox(scan2PayVm.isLoggedIn.getValue()) ? @string/title_scan_pay_logged_in : @string/title_scan_pay_logged_out
			uEmptyStringJavaLangBooleanGetValue = ((isLoggedInJavaLangBoolean) ? (tvTitle.getResources().getString(R.string.title_scan_pay_logged_in)) : (tvTitle.getResources().getString(R.string.title_scan_pay_logged_out)));
		}
		if ((dirtyFlags & 0x7L) != 0) {
			TextViewBindingAdapter.setText(this.tvTitle, uEmptyStringJavaLangBooleanGetValue);
		}
	}
}
