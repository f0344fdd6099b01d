/*
 * Handles a dialog button by starting the Donut activity from the MainActivity held here.
 */
package app.exam;

import android.content.DialogInterface;
import android.content.Intent;

import drarerex.jazyk.ege.Donut;
import drarerex.jazyk.ege.MainActivity;

/**
 * The donation dialog's "Поддержать": opens the donation screen.
 */
public final class DonateLinkListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public DonateLinkListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Builds an explicit intent, so the Donut screen must be registered in the app manifest.
        activity.startActivity(new Intent(activity, Donut.class));
    }
}
