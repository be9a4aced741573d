/*
 * Robolectric tests for screens reached from home: the full statement, analytics, the menu web
 * pages, the map, and several data bindings. Each test first calls home() or launch() from
 * BankAppTest. It then builds the target activity, often from the intent the previous screen
 * started, taken with nextStarted. Data arrives asynchronously, so checks wait with waitFor until
 * find locates the expected text in a view tree. The binding tests inflate a layout on its own and
 * make the home activity its lifecycle owner, so LiveData changes reach the views and edits in the
 * views reach the view model.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.banksmart.android.core.router.Router;
import com.dalbetra.banksmart.android.core.vm.alertlog.RowAlertLogVm;
import com.dalbetra.banksmart.android.core.vm.fullstatement.FullStatementVm;
import com.dalbetra.banksmart.android.core.vm.payment.PaymentVm;
import com.dalbetra.banksmart.appcore.components.location.MapContainerActivity;
import com.dalbetra.banksmart.components.analytics.AnalyticsContainerActivity;
import com.dalbetra.banksmart.components.fullstatement.CustomFullStatementContainerActivity;
import com.dalbetra.banksmart.components.home.HomeActivity;
import com.dalbetra.banksmart.gdbl.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.binding.AbstractFullStatementBinding;
import app.binding.AbstractPaymentBinding;
import app.binding.AbstractRowAlertLogBinding;
import app.binding.MapsBinding;
import app.di.ServiceLocator;
import app.menu.MenuService;
import app.webview.menu.AboutWebActivity;
import app.webview.menu.BranchHoursWebActivity;

public class ScreensTest extends BankAppTest {

    @Test
    public void accountOpensItsFullStatement() throws Exception {
        HomeActivity home = home();
        RecyclerView accounts = home.findViewById(R.id.accountList);
        // The account list fills asynchronously, so the test waits for both rows before clicking
        // the first.
        waitFor(() -> accounts.getChildCount() == 2);
        accounts.getChildAt(0).performClick();
        // The activity is built from the intent the click started, so it receives the chosen
        // account's extras.
        CustomFullStatementContainerActivity statement = Robolectric.buildActivity(
                CustomFullStatementContainerActivity.class, nextStarted(home)).setup().get();
        assertEquals(statement.getString(R.string.title_full_statement), ((TextView) statement.findViewById(R.id.pageTitle)).getText().toString());
        ViewGroup container = statement.findViewById(R.id.container);
        // Both the holder's name and the account number must appear, because the statement loads
        // after setup.
        waitFor(() -> find(container, "Alice Sharma") != null && find(container, "00101000123") != null);
        assertNotNull(find(container, "Saving"));
        // The fragment's root view, the container's first child, carries its binding as its tag,
        // which gives the test the statement list.
        AbstractFullStatementBinding binding = (AbstractFullStatementBinding) container.getChildAt(0).getTag();
        assertEquals(3, binding.statementsList.getAdapter().getItemCount());
        ViewGroup toolbar = statement.findViewById(R.id.toolbar);
        // The toolbar's up button has no id of its own, so every ImageButton in the toolbar is
        // clicked; one of them must finish the screen.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(statement.isFinishing());
    }

    /**
     * The extras bundle sits under "data", and "accountPosition" must parse as a number; "first"
     * does not, so setup throws NumberFormatException.
     */
    @Test(expected = NumberFormatException.class)
    public void nonNumericAccountPositionIsRefused() throws Exception {
        home();
        Bundle data = new Bundle();
        data.putString("accountPosition", "first");
        Robolectric.buildActivity(CustomFullStatementContainerActivity.class, new Intent().putExtra("data", data)).setup();
    }

    @Test
    public void fullStatementBindingBindsBothWays() throws Exception {
        HomeActivity home = home();
        AbstractFullStatementBinding binding = DataBindingUtil.inflate(LayoutInflater.from(home), R.layout.fragment_full_statement, null, false);
        FullStatementVm vm = ServiceLocator.get(FullStatementVm.class);
        // Without a lifecycle owner, the binding does not observe the LiveData fields, and none of
        // the view checks below would update.
        binding.setLifecycleOwner(home);
        binding.setViewModel(vm);
        vm.accountNumber.setValue("00102000456");
        assertEquals("00102000456", binding.accountNumberView.getText().toString());
        // Typing into the view writes back to vm.accountType, which shows the binding is two-way.
        binding.accountTypeView.setText("Current");
        assertEquals("Current", vm.accountType.getValue());
        assertEquals(View.GONE, binding.statementsList.getVisibility());
        vm.hasStatements.setValue(true);
        assertEquals(View.VISIBLE, binding.statementsList.getVisibility());
        // setVariable returns true only for an id the binding declares; 5 is accepted with this
        // view model and 99 is not.
        assertTrue(binding.setVariable(5, vm));
        assertFalse(binding.setVariable(99, vm));

        vm.loadStatement(1);
        // The wait uses Boolean.FALSE rather than a null check, so it passes only once
        // loadStatement(1) has set hasStatements. The list then hides, and the typed account type
        // stays in the view.
        waitFor(() -> Boolean.FALSE.equals(vm.hasStatements.getValue()));
        assertEquals(View.GONE, binding.statementsList.getVisibility());
        assertEquals("Current", binding.accountTypeView.getText().toString());
    }

    @Test
    public void analyticsShowsTheSummary() throws Exception {
        home();
        // Analytics is built without an intent and shows one summary line combining the credit and
        // debit totals.
        AnalyticsContainerActivity analytics = Robolectric.buildActivity(AnalyticsContainerActivity.class).setup().get();
        waitFor(() -> find(analytics.findViewById(R.id.container), "Credit 50000.00 · Debit 24769.50") != null);
    }

    @Test
    public void webPagesTakeTheirMenuTitles() throws Exception {
        HomeActivity home = home();
        // The web activities take their titles from the menu service, so the menu must be loaded
        // before they are built.
        waitFor(() -> ServiceLocator.get(MenuService.class).getMenu("ABOUT") != null);
        AboutWebActivity about = Robolectric.buildActivity(AboutWebActivity.class).setup().get();
        assertNotNull(find(about.getWindow().getDecorView(), "About us"));
        // Robolectric's WebView shadow reports the last URL handed to the view, which shows each
        // page loads its own address.
        assertEquals("https://#", shadowOf((WebView) about.findViewById(R.id.webViewContainer)).getLastLoadedUrl());
        BranchHoursWebActivity hours = Robolectric.buildActivity(BranchHoursWebActivity.class).setup().get();
        assertNotNull(find(hours.getWindow().getDecorView(), "Branch hours"));
        assertEquals("https://mbanking.example/", shadowOf((WebView) hours.findViewById(R.id.webViewContainer)).getLastLoadedUrl());

        // Router turns the "NOTICE" menu entry into an intent. The target class is resolved by
        // name from that intent and built with it, so the page receives its title and address
        // extras.
        new Router(home).route(ServiceLocator.get(MenuService.class).getMenu("NOTICE"));
        Intent notices = nextStarted(home);
        android.app.Activity page = Robolectric.buildActivity(Class.forName(notices.getComponent().getClassName()).asSubclass(android.app.Activity.class), notices).setup().get();
        assertNotNull(find(page.getWindow().getDecorView(), "Notices"));
        assertEquals("https://mbanking.bank.example/notices", shadowOf((WebView) page.findViewById(R.id.webViewContainer)).getLastLoadedUrl());
        // The cancel button closes the web page.
        page.findViewById(R.id.btnCancel).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void otherBindingsFollowTheirViewModels() throws Exception {
        // The pager text before login differs from the text on the home screen.
        assertNotNull(find(launch().findViewById(R.id.pager), "Scan to pay"));
        HomeActivity home = home();
        assertNotNull(find(home.findViewById(R.id.pager), "Scan or share"));

        AbstractPaymentBinding payment = DataBindingUtil.inflate(LayoutInflater.from(home), R.layout.fragment_payment, null, false);
        // This view model is built directly instead of through ServiceLocator, so it starts with
        // hasData unset.
        PaymentVm paymentVm = new PaymentVm();
        payment.setLifecycleOwner(home);
        payment.setViewModel(paymentVm);
        // The empty view shows until hasData becomes true; then it hides and the expandable list
        // shows.
        assertEquals(View.VISIBLE, payment.emptyView.getVisibility());
        paymentVm.hasData.setValue(true);
        assertEquals(View.GONE, payment.emptyView.getVisibility());
        assertEquals(View.VISIBLE, payment.expandableListView.getVisibility());

        AbstractRowAlertLogBinding row = DataBindingUtil.inflate(LayoutInflater.from(home), R.layout.row_alert_log, null, false);
        // The constructor takes title, message and date. The date is later changed as LiveData to
        // show the row follows it.
        RowAlertLogVm rowVm = new RowAlertLogVm("Login alert", "New device", "2026-12-01");
        row.setLifecycleOwner(home);
        row.setViewModel(rowVm);
        assertEquals("Login alert", row.titleView.getText().toString());
        assertEquals("New device", row.messageView.getText().toString());
        rowVm.date.setValue("2026-12-02");
        assertEquals("2026-12-02", row.dateView.getText().toString());

        MapContainerActivity map = Robolectric.buildActivity(MapContainerActivity.class).setup().get();
        // The binding is the tag of btnContact's parent, which is the layout root. Its toolbar is
        // an included binding whose root must be the toolbarMap view.
        MapsBinding maps = (MapsBinding) ((View) map.findViewById(R.id.btnContact).getParent()).getTag();
        assertEquals(map.findViewById(R.id.toolbarMap), maps.toolbar.getRoot());
        assertEquals(map.getString(R.string.title_locate), ((TextView) map.findViewById(R.id.pageTitle)).getText().toString());
    }
}
