package app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import bankserver.BankServer;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Runs the app under Robolectric against the bank API stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BankAppTest {
    protected static MockWebServer bank;

    @BeforeClass
    public static void startBank() throws IOException {
        bank = BankServer.start(BankServer.readData());
    }

    @AfterClass
    public static void stopBank() throws IOException {
        bank.shutdown();
    }

    /** Runs the main looper until the condition holds, while the bank answers on other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** Starts the activity that the manifest names for MAIN / LAUNCHER. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<T> launcher = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }
}
