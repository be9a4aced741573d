/*
 * Holds the scan-to-pay screen's permission button and its container, the ZXing scanner view and
 * the title. The Scan2PayVm sits in a protected field set through the abstract setScan2PayVm.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.vm.scan2pay.Scan2PayVm;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * The scan to pay layout's views and view model; ScanPayBinding binds them.
 */
public abstract class AbstractScanPayBinding extends ViewDataBinding {
    /**
     * These fields are public, so screen code can show or hide the permission views and the
     * scanner itself.
     */
    public final AppCompatButton btnPermission;
    public final ConstraintLayout containerPermission;
    /**
     * This binding never starts or stops the scanner; the screen that uses it must call the
     * scanner's camera methods.
     */
    public final ZXingScannerView scanner;
    public final AppCompatTextView tvTitle;

    protected Scan2PayVm mScan2PayVm;

    /**
     * The arguments are positional. The long runs of AppCompatImageView and RelativeLayout
     * parameters make a swapped pair easy to miss, and a swap still compiles, so the order must
     * match exactly.
     */
    protected AbstractScanPayBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                     AppCompatButton btnPermission, ConstraintLayout containerPermission,
                                     ConstraintLayout containerScanner, AppCompatImageView ivFlashLight,
                                     AppCompatImageView ivFonePay, AppCompatImageView ivNqr,
                                     AppCompatImageView ivSelectImage, AppCompatImageView ivSelectImageNew,
                                     RelativeLayout rlActions, RelativeLayout rlBottomBarLogo, RelativeLayout rlFonepay,
                                     ZXingScannerView scanner, AppCompatTextView tvPermission,
                                     AppCompatTextView tvTitle, View viewDivider) {
        super(bindingComponent, root, localFieldCount);
        this.btnPermission = btnPermission;
        this.containerPermission = containerPermission;
        this.scanner = scanner;
        this.tvTitle = tvTitle;
    }

    public abstract void setScan2PayVm(Scan2PayVm scan2PayVm);
}
