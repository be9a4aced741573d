/*
 * Holds the payment screen's expandable list, its content container and its empty label. The
 * PaymentVm sits in a protected field set through the abstract setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.vm.payment.PaymentVm;

/**
 * The payment list layout's views and view model; PaymentBinding binds them.
 */
public abstract class AbstractPaymentBinding extends ViewDataBinding {
    public final ExpandableListView expandableListView;
    public final FrameLayout contentContainer;
    public final AppCompatTextView emptyView;

    /**
     * Null until setViewModel runs.
     */
    protected PaymentVm mViewModel;

    /**
     * The arguments are positional. The two FrameLayout parameters share a type, so swapping
     * clContainer and contentContainer still compiles but exposes the wrong container.
     */
    protected AbstractPaymentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                     FrameLayout clContainer, ExpandableListView expandableListView,
                                     FrameLayout contentContainer, AppCompatTextView emptyView, View tvLoading) {
        super(bindingComponent, root, localFieldCount);
        this.expandableListView = expandableListView;
        this.contentContainer = contentContainer;
        this.emptyView = emptyView;
    }

    public abstract void setViewModel(PaymentVm viewModel);
}
