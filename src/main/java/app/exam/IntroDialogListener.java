/*
 * Forwards the welcome dialog's button to MainActivity.showPremiumDialog, so the offer dialog
 * opens after the welcome one.
 */
package app.exam;

import android.content.DialogInterface;

import drarerex.jazyk.ege.MainActivity;

/**
 * The welcome dialog's "Далее": shows the premium offer.
 */
public final class IntroDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public IntroDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.showPremiumDialog();
    }
}
