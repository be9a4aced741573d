/*
 * Launches the app from its launcher, runs it once through BankAppTest's Robolectric setup, and
 * prints the resulting view tree with indents, ids and texts.
 */
package app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/**
 * The start command (not a test): starts the app from its launcher against the bank API stand-in
 * and prints the screen it shows, one line per visible view.
 */
public class StartApp extends BankAppTest {

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        // waitFor with a condition that is already true returns on its first check.
        waitFor(() -> true);
        System.out.println("Screen of " + activity.getClass().getName() + ":");
        print(activity.getWindow().getDecorView(), "");
    }

    /**
     * A view that is GONE or INVISIBLE is skipped together with its whole subtree. Each level adds
     * two spaces of indent.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Ids of zero or below, such as View.NO_ID, have no resource name, so none is looked up.
        String id = view.getId() > 0 && view.getResources() != null ? idName(view) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    /**
     * getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for ids with no
     * resource entry, such as generated ones; the view is then printed without a name.
     */
    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
