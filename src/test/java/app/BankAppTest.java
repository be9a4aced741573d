/*
 * Base class for the app's Robolectric tests. One local bank server is started before each test
 * class and shut down after it, and helpers drive the screens against that server. waitFor is the
 * core: it polls the main looper until a condition holds, and the dialog, started-activity and
 * home-screen helpers build on it. launch starts the manifest's launcher and empties the lists of
 * recorded starts, so that nextStarted and startedForResult see only what the new screen starts.
 * home chains launch, logIn, homeScreen and welcomed to reach a logged-in home screen.
 */
package app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dalbetra.banksmart.components.home.HomeActivity;
import com.dalbetra.banksmart.gdbl.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import android.app.Dialog;
import android.widget.TextView;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import bankserver.BankServer;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Runs the app under Robolectric against the bank API stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BankAppTest {
    /**
     * Shared by every test of a subclass, so the requests it records pile up across those tests.
     */
    protected static MockWebServer bank;

    @BeforeClass
    public static void startBank() throws IOException {
        // readData supplies the server's standard content; a test that needs other content starts
        // a second server from a changed copy.
        bank = BankServer.start(BankServer.readData());
    }

    @AfterClass
    public static void stopBank() throws IOException {
        bank.shutdown();
    }

    /** Runs the main looper, 10 ms at a time, until the condition holds; the bank answers on other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        // 300 rounds of 10 ms looper time plus a 10 ms sleep allow about 3 seconds, both of looper
        // time and of wall time, before the wait fails.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The sleep gives the background threads that handle bank calls time to post their
                // results before the next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // AssertionError, so a timeout shows as a test failure rather than an error.
        throw new AssertionError("condition not reached");
    }

    /** Starts the activity that the manifest names for MAIN / LAUNCHER. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The cast is unchecked; a launcher that is not a T fails with ClassCastException at the
        // caller's assignment.
        Class<T> launcher = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup takes the screen through create, start, resume and visible, so it is on display
        // when returned.
        T activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Screens of earlier steps were recorded in the same lists: start counting afresh.
        while (shadowOf(activity).getNextStartedActivity() != null || shadowOf(activity).getNextStartedActivityForResult() != null) {
        }
        return activity;
    }

    /** The text of the view with that id in the dialog shown last, once a new one shows. */
    protected static String dialogText(Dialog before, int id) {
        // With null as before, any showing dialog counts, including one that was already open
        // before the call.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    /** The next activity that the screen started, once it has started one. */
    protected static Intent nextStarted(Activity activity) {
        return next(activity, started -> started.intent.getComponent() != null).intent;
    }

    /** The next activity that the screen started for a result, once it has started one. */
    protected static ShadowActivity.IntentForResult startedForResult(Activity activity) {
        // Plain starts are recorded with requestCode -1, so they are skipped and the first start
        // for a result is returned.
        return next(activity, started -> started.requestCode != -1);
    }

    /** Robolectric records each start in two lists; both are read in step. */
    private static ShadowActivity.IntentForResult next(Activity activity, Predicate<ShadowActivity.IntentForResult> wanted) {
        // A one-element array, so that the lambda can hand back the last entry it read.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // Each poll takes one entry from each list, which keeps the two lists aligned; entries
        // that fail wanted are dropped for good.
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivityForResult()) != null
                && shadowOf(activity).getNextStartedActivity() != null && wanted.test(started[0]));
        return started[0];
    }

    /** Hands the screen's answer back to the caller that asked for it. */
    protected static void answer(Activity caller, ShadowActivity.IntentForResult request, Activity screen) {
        // The screen must already be finishing, so the result it set is the one it returns.
        assertTrue(screen.isFinishing());
        shadowOf(caller).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Lets animations run to their end: the clock advances and the screen is drawn, frame by frame. */
    protected static void settle(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // The canvas matches the decor view's size; drawing each frame lets view animations
        // advance.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // 30 frames of 50 ms give 1.5 seconds of looper time.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            decor.draw(canvas);
        }
    }

    protected static void logIn(Activity activity, String username, String password) {
        ((EditText) activity.findViewById(R.id.usernameInput)).setText(username);
        ((EditText) activity.findViewById(R.id.passwordInput)).setText(password);
        activity.findViewById(R.id.loginButton).performClick();
    }

    /** Logs alice in from the launcher and opens the home screen that login leads to. */
    protected static HomeActivity home() throws ClassNotFoundException {
        return welcomed(homeScreen().get());
    }

    /** The home screen that alice's login leads to, just set up. */
    protected static ActivityController<HomeActivity> homeScreen() throws ClassNotFoundException {
        Activity login = launch();
        logIn(login, "alice", "alice@123");
        // Robolectric only records the start, so the home screen is built here from the intent
        // that the login screen started.
        return Robolectric.buildActivity(HomeActivity.class, nextStarted(login)).setup();
    }

    /** The home screen, once it welcomes alice. */
    protected static HomeActivity welcomed(HomeActivity home) {
        // The greeting appears once the home screen's data has arrived from the server.
        waitFor(() -> find(home.getWindow().getDecorView(), "Welcome ALICE") != null);
        return home;
    }

    /** The shown view under root whose text is the given one, or null. */
    protected static TextView find(View root, String text) {
        // contentEquals accepts any CharSequence, including styled text; isShown also requires
        // every ancestor to be visible.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        // Searches depth first in child order, so the first match in that order wins; a view that
        // is not a ViewGroup ends the loop at once.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
