/*
 * Closes the test screen when the closing dialog's exit button is pressed.
 */
package app.exam;

import android.content.DialogInterface;

import drarerex.jazyk.ege.Test;

/**
 * The closing dialog's "Выйти".
 */
public final class FinishTestListener implements DialogInterface.OnClickListener {
    public final Test activity;

    public FinishTestListener(Test activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
