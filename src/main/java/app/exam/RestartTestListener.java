/*
 * Replaces the current Test screen with a fresh Test instance.
 */
package app.exam;

import android.content.DialogInterface;
import android.content.Intent;

import drarerex.jazyk.ege.Test;

/**
 * The closing dialog's "Еще тест": a new test in place of this one.
 */
public final class RestartTestListener implements DialogInterface.OnClickListener {
    public final Test activity;

    public RestartTestListener(Test activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // finish only marks the activity to close, so the startActivity call on the next line
        // still runs from it.
        activity.finish();
        activity.startActivity(new Intent(activity, Test.class));
    }
}
