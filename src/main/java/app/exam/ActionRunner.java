/*
 * Dispatches a deferred start-up step to one of several screen activities. The constructor stores
 * the target activity and a task id, and run casts the target to the screen class that the id
 * selects and calls a single method on it. The caller must pair each id with an activity of the
 * matching class.
 */
package app.exam;

import drarerex.jazyk.ege.Args_ch;
import drarerex.jazyk.ege.Dict_ch;
import drarerex.jazyk.ege.Donut;
import drarerex.jazyk.ege.Is_marks;
import drarerex.jazyk.ege.Itogovoe;
import drarerex.jazyk.ege.Krs_ch;
import drarerex.jazyk.ege.Krs_sh;
import drarerex.jazyk.ege.MainActivity;
import drarerex.jazyk.ege.Marks_ch;
import drarerex.jazyk.ege.Praktik_ch;
import drarerex.jazyk.ege.Terms;
import drarerex.jazyk.ege.Theory_ch;
import drarerex.jazyk.ege.Time_ch;

/** Runs the deferred start of the screen selected by taskId. */
public final class ActionRunner implements Runnable {
    /**
     * Cast in run to the class chosen by taskId; a target of any other class throws
     * ClassCastException there.
     */
    public final ThemedActivity target;
    /**
     * Values 0 to 11 select named screens; any other value, negative ones included, reaches the
     * default branch.
     */
    public final int taskId;

    public ActionRunner(ThemedActivity target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Each case returns right after its call, so exactly one screen method runs for each run.
     */
    @Override
    public void run() {
        switch (taskId) {
            case 0:
                ((Args_ch) target).ensureAccess();
                return;
            case 1:
                ((Dict_ch) target).connectBillingIfNeeded();
                return;
            case 2:
                ((Donut) target).checkPurchases();
                return;
            case 3:
                ((Is_marks) target).showContent();
                return;
            case 4:
                ((Itogovoe) target).reconnectIfNeeded();
                return;
            case 5:
                ((Krs_ch) target).showContent();
                return;
            case 6:
                ((Krs_sh) target).connectBillingIfNeeded();
                return;
            case 7:
                ((MainActivity) target).syncBilling();
                return;
            case 8:
                ((Marks_ch) target).checkAccess();
                return;
            case 9:
                ((Praktik_ch) target).restorePurchase();
                return;
            // Screens 10 and 11 hide their loader before showing content. The other screens do
            // not touch a loader here.
            case 10: {
                Terms terms = (Terms) target;
                terms.loader.hide();
                terms.showContent();
                return;
            }
            case 11: {
                Theory_ch theory = (Theory_ch) target;
                theory.loader.hide();
                theory.showContent();
                return;
            }
            // Catches every id outside 0 to 11, so an out-of-range id with a non-Time_ch target
            // fails on this cast.
            default: {
                ((Time_ch) target).reconnectBilling();
            }
        }
    }
}
