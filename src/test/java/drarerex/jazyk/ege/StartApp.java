/*
 * Launches MainActivity under Robolectric and prints, without asserting anything, its title and
 * the text of every visible TextView, Buttons included, found by a depth-first walk of the content
 * view. If the latest recorded dialog is still showing, its title, message and visible buttons are
 * printed after that.
 */
package drarerex.jazyk.ege;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, Robolectric, as Android does (MainApplication, then MainActivity),
 * and prints what the home screen shows. Run by the README's start command, not by the suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("== " + home.getTitle() + ": the home screen's buttons");
        print(home.findViewById(android.R.id.content));
        // This is null when no dialog was ever shown, and it may be one that is already dismissed,
        // hence the isShowing check.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== open dialog: " + shadowOf(dialog).getTitle());
            System.out.println(shadowOf(dialog).getMessage());
            for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
                Button button = dialog.getButton(which);
                // Buttons never given a label stay hidden in an AlertDialog, so the visibility
                // check leaves them out.
                if (button != null && button.getVisibility() == View.VISIBLE) {
                    System.out.println("[" + button.getText() + "]");
                }
            }
        }
    }

    private static void print(View view) {
        // Only the view's own flag is read, so a visible TextView inside a hidden group is still
        // printed.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println("[" + ((TextView) view).getText() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
