/*
 * Checks the logged-in home screen: which pages its pager holds, how the scan page's permission
 * answers move the pager, how the drawer and the dashboard button react to page changes, and the
 * logout confirmation from the button and from back. Each test starts from home(), so it logs in
 * again through the launcher against the shared server. Whether the camera runs is read from the
 * scanner view's keepScreenOn flag.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.dalbetra.banksmart.android.core.adapter.GenericViewPagerAdapter;
import com.dalbetra.banksmart.android.core.data.Session;
import com.dalbetra.banksmart.appcore.components.myaccounts.MyAccountsFragment;
import com.dalbetra.banksmart.components.home.HomeActivity;
import com.dalbetra.banksmart.components.login.login.LoginContainerActivity;
import com.dalbetra.banksmart.gdbl.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.dashboard.DashboardFragment;
import app.di.ServiceLocator;
import okhttp3.mockwebserver.RecordedRequest;
import scanshare.ScanShareFragment;

public class HomeTest extends BankAppTest {

    @Test
    public void pagesSwitchOnTheirEventsAndTheScannerRunsOnlyOnTheScanPage() throws Exception {
        // Granted before the home screen exists, so the scan page can start its camera when shown.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity home = home();
        ViewPager pager = home.findViewById(R.id.pager);
        GenericViewPagerAdapter pages = (GenericViewPagerAdapter) pager.getAdapter();
        assertTrue(pages.getItem(0) instanceof MyAccountsFragment);
        assertTrue(pages.getItem(1) instanceof DashboardFragment);
        assertTrue(pages.getItem(2) instanceof ScanShareFragment);
        // The home screen opens on page 1, the dashboard.
        assertEquals(1, pager.getCurrentItem());
        View scanner = home.findViewById(R.id.scanner);

        pager.setCurrentItem(2);
        settle(home);
        // keepScreenOn on the scanner view is the sign that the camera is running.
        assertTrue(scanner.getKeepScreenOn());
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        // Delivers the answer straight to the scan page with its request code 21; the page rereads
        // the now denied permission and sets tabEvent, and the host goes back to the dashboard and
        // stops the scanner.
        pages.getItem(2).onRequestPermissionsResult(21, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        settle(home);
        assertEquals(1, pager.getCurrentItem());
        assertFalse(scanner.getKeepScreenOn());

        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawer).getParent();
        home.findViewById(R.id.imgMenu).performClick();
        settle(home);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // Changing page must close the open drawer.
        pager.setCurrentItem(0);
        settle(home);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // The dashboard button brings the pager back to page 1 from any page.
        home.findViewById(R.id.dashboardButton).performClick();
        settle(home);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void logOutAsksThenClearsTheSessionAndReturnsToLogin() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.btnLogout).performClick();
        // With null any shown dialog counts; its message must be the logout question.
        assertEquals(home.getString(R.string.msg_logout), dialogText(null, R.id.tvMessage));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle(home);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Declining keeps the session token.
        assertTrue(ServiceLocator.get(Session.class).getToken() != null);

        // Kept so that the next dialogText waits for a second dialog rather than this dismissed
        // one.
        Dialog no = ShadowDialog.getLatestDialog();
        // Back on the home screen asks the same logout question.
        home.onBackPressed();
        dialogText(no, R.id.tvMessage);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent login = nextStarted(home);
        assertEquals(LoginContainerActivity.class.getName(), login.getComponent().getClassName());
        // CLEAR_TASK keeps the old home screen from staying under the login screen.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(home.getString(R.string.info_msg_successfully_logout), ShadowToast.getTextOfLatestToast());
        assertNull(ServiceLocator.get(Session.class).getToken());
        // Checked last, because requested consumes the recorded requests it reads.
        assertTrue(requested("/api/logout"));
    }

    @Test
    public void backClosesTheDrawerAndReturnsToTheDashboard() throws Exception {
        HomeActivity home = home();
        ViewPager pager = home.findViewById(R.id.pager);
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawer).getParent();
        home.findViewById(R.id.imgMenu).performClick();
        settle(home);
        home.onBackPressed();
        settle(home);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Opening page 0 closes the drawer, so this back press is handled as a page change.
        pager.setCurrentItem(0);
        settle(home);
        home.onBackPressed();
        settle(home);
        assertEquals(1, pager.getCurrentItem());
    }

    private static boolean requested(String path) throws InterruptedException {
        // Takes requests in arrival order, waiting up to 1 second for each; it gives false once a
        // second passes with no request, and every request it reads is gone for later checks.
        for (RecordedRequest request; (request = bank.takeRequest(1, TimeUnit.SECONDS)) != null; ) {
            if (path.equals(request.getPath())) {
                return true;
            }
        }
        return false;
    }
}
