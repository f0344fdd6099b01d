/*
 * Static helpers for Robolectric tests. reset clears state that lasts from one test to the next:
 * the stub store's purchases and requests, FontScaleHolder's loaded flag and the recorded dialogs.
 * The other helpers read or press the latest dialog and read the intents an activity started.
 */
package drarerex.jazyk.ege;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.exam.FontScaleHolder;
import store.StoreClient;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers shared by the tests: dialogs, started screens, and a clean store for each test. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Call in @Before: nothing bought, the default font scale, no dialog left from another test. */
    public static void reset() {
        StoreClient.resetForTests();
        FontScaleHolder.getInstance().loaded = false;
        ShadowAlertDialog.reset();
        ShadowDialog.reset();
    }

    public static void idle() {
        // Runs everything posted to the main looper, such as StoreClient.connect's callback, which
        // is posted rather than called at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static AlertDialog dialog() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull("no dialog is open", dialog);
        return dialog;
    }

    public static String title(AlertDialog dialog) {
        return String.valueOf(shadowOf(dialog).getTitle());
    }

    public static String message(AlertDialog dialog) {
        return String.valueOf(shadowOf(dialog).getMessage());
    }

    /** Presses a button of the open dialog (AlertDialog.BUTTON_POSITIVE and so on). */
    public static void press(int which) {
        // The idle call afterwards lets work posted by the click run before the test checks its
        // result.
        dialog().getButton(which).performClick();
        idle();
    }

    public static Intent started(Activity activity) {
        // Each call removes and returns the next started intent, or null once none is left.
        return shadowOf(activity).getNextStartedActivity();
    }
}
