/*
 * Maps a layout resource id to a new binding around a view inflated from that layout, so data
 * binding hands back the app's own binding classes. Each id is tested in turn, and the first match
 * builds the binding. Some bindings also receive the DataBindingComponent. The SimpleBinding
 * subclasses take only the view and pass a null component themselves. Every call builds a fresh
 * binding object; nothing is cached here.
 */
package androidx.databinding;

import android.view.View;

import com.dalbetra.banksmart.android.core.databinding.DialogAlertViewBinding;
import com.dalbetra.banksmart.android.core.databinding.DialogFingerprintAlertViewBinding;
import com.dalbetra.banksmart.android.core.databinding.DialogHeaderViewBinding;
import com.dalbetra.banksmart.android.core.databinding.DialogShareAccountInfoBinding;
import com.dalbetra.banksmart.gdbl.R;

import app.binding.AccountRowBinding;
import app.binding.AnalyticsContainerBinding;
import app.binding.DashboardBinding;
import app.binding.FullStatementBinding;
import app.binding.FullStatementContainerBinding;
import app.binding.GenericFormBinding;
import app.binding.HomeActivityBinding;
import app.binding.MapsBinding;
import app.binding.PaymentBinding;
import app.binding.RowAlertLogBinding;
import app.binding.ScanPayBinding;
import app.binding.SideMenuRowBinding;
import app.binding.SmsBankAccountBinding;
import app.binding.ToolbarMapBinding;
import app.binding.WebViewBinding;
import databinding.FragmentLoginBinding;

/**
 * The app's layouts, each with the binding that binds it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Each id appears only once, so the order of these checks changes no result. A new layout
        // needs its own line here, or it gets no binding.
        if (layoutId == R.layout.fragment_dashboard) return new DashboardBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_full_statement) return new FullStatementBinding(bindingComponent, view);
        if (layoutId == R.layout.activity_maps) return new MapsBinding(bindingComponent, view);
        // The map toolbar layout is mapped here like any other screen. AbstractMapsBinding also
        // holds a ToolbarMapBinding as its toolbar field.
        if (layoutId == R.layout.toolbar_map) return new ToolbarMapBinding(view);
        if (layoutId == R.layout.fragment_payment) return new PaymentBinding(bindingComponent, view);
        if (layoutId == R.layout.row_alert_log) return new RowAlertLogBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_scan_pay) return new ScanPayBinding(bindingComponent, view);
        if (layoutId == R.layout.activity_web_view) return new WebViewBinding(bindingComponent, view);
        // The roots of the home and container layouts are themselves the pager and the
        // FrameLayout, so these bindings cast the whole view.
        if (layoutId == R.layout.activity_home) return new HomeActivityBinding(view);
        if (layoutId == R.layout.activity_container) return new AnalyticsContainerBinding(view);
        if (layoutId == R.layout.activity_full_statement_container) return new FullStatementContainerBinding(view);
        if (layoutId == R.layout.activity_sms_account) return new SmsBankAccountBinding(view);
        if (layoutId == R.layout.activity_generic_form) return new GenericFormBinding(view);
        // Row layouts are mapped as well, so list adapters can bind an inflated row view the same
        // way as a screen.
        if (layoutId == R.layout.row_side_menu) return new SideMenuRowBinding(view);
        if (layoutId == R.layout.row_local_bank_account) return new AccountRowBinding(view);
        if (layoutId == R.layout.fragment_login) return new FragmentLoginBinding(view);
        if (layoutId == R.layout.dialog_alert_view) return new DialogAlertViewBinding(view);
        if (layoutId == R.layout.dialog_fingerprint_alert_view) return new DialogFingerprintAlertViewBinding(view);
        if (layoutId == R.layout.dialog_header_view) return new DialogHeaderViewBinding(view);
        if (layoutId == R.layout.dialog_share_account_info) return new DialogShareAccountInfoBinding(view);
        // Any other id, including 0, gets null, so callers must be ready for a layout that has no
        // binding.
        return null;
    }
}
