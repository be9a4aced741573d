/*
 * Holds the full statement layout's views and its view model. The constructor takes every view of
 * the layout in a fixed order but keeps only the statement list, its container and the two account
 * texts. The view model sits in a protected field written through the abstract setViewModel, which
 * the concrete binding implements.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalbetra.banksmart.android.core.vm.fullstatement.FullStatementVm;
import com.google.android.material.tabs.TabLayout;

/**
 * The full statement layout's views and view model; FullStatementBinding binds them.
 */
public abstract class AbstractFullStatementBinding extends ViewDataBinding {
    /**
     * These fields are public, so screen code can reach the statement list and its container
     * directly.
     */
    public final RecyclerView statementsList;
    public final FrameLayout statementsContainer;
    public final AppCompatTextView accountNumberView;
    public final AppCompatTextView accountTypeView;

    /**
     * Null until setViewModel runs.
     */
    protected FullStatementVm mViewModel;

    /**
     * The arguments are positional, and many views share a type. A swapped pair of
     * AppCompatTextView or LinearLayout arguments still compiles but fills the fields with the
     * wrong views, so callers must follow this order exactly. tvLoading is typed only as View.
     */
    protected AbstractFullStatementBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                           LinearLayout accountInformation, LinearLayout accountInformationLayout,
                                           AppCompatImageView btnFilter, AppCompatImageView btnFilterInformation,
                                           AppCompatButton btnSearch, AppCompatImageView cancelSearch,
                                           CardView cvClosingBalance, LinearLayout dateContainer,
                                           RelativeLayout filterLayout, AppCompatImageView ivDownloadPdf,
                                           AppCompatImageView ivSendInEmail, LinearLayout listLayout,
                                           LinearLayout llStatementContainer, RelativeLayout rlClosingBalance,
                                           RecyclerView statementsList, LinearLayout searchFilterLayout,
                                           LinearLayout searchLayout, AppCompatSpinner spinnerAccount,
                                           FrameLayout statementsContainer, RelativeLayout statementCard,
                                           TabLayout tabFullStatement, AppCompatTextView accountNumberView,
                                           AppCompatTextView accountTypeView, AppCompatTextView tvClosing,
                                           AppCompatTextView tvClosingInformation, AppCompatTextView tvDateRange,
                                           AppCompatTextView tvDateRangeInformation, View tvLoading,
                                           ViewPager vpFullStatement) {
        // localFieldCount sizes ViewDataBinding's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.statementsList = statementsList;
        this.statementsContainer = statementsContainer;
        this.accountNumberView = accountNumberView;
        this.accountTypeView = accountTypeView;
    }

    /**
     * The setter is abstract, so code holding this type can set the view model without knowing the
     * concrete binding.
     */
    public abstract void setViewModel(FullStatementVm viewModel);
}
