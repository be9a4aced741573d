/*
 * Holds one alert log row's date, message and title texts, plus the row's RowAlertLogVm, which the
 * concrete binding receives through the abstract setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.vm.alertlog.RowAlertLogVm;

/**
 * One alert log row's views and view model; RowAlertLogBinding binds them.
 */
public abstract class AbstractRowAlertLogBinding extends ViewDataBinding {
    public final AppCompatTextView dateView;
    public final AppCompatTextView messageView;
    public final AppCompatTextView titleView;

    /**
     * Null until setViewModel runs. Each row's binding holds the view model of that row alone.
     */
    protected RowAlertLogVm mViewModel;

    /**
     * The three texts that are kept arrive last and share one type. Passing dateView, messageView
     * and titleView out of order still compiles but puts each value in the wrong place.
     */
    protected AbstractRowAlertLogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                         AppCompatButton btnGoToLink, RelativeLayout itemGprsLog,
                                         AppCompatImageView ivBannerImage, RelativeLayout titleLayout,
                                         AppCompatTextView dateView, AppCompatTextView messageView,
                                         AppCompatTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.dateView = dateView;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(RowAlertLogVm viewModel);
}
