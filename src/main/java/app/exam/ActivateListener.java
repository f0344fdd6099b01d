/*
 * Handles the offer dialog's button by opening a fixed web link with a view intent, so any app
 * that handles that link can take it.
 */
package app.exam;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The offer's "Активировать": opens the payment bot.
 */
public final class ActivateListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public ActivateListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The link is parsed on every click and not checked, so a device with no handler for it
        // gets an ActivityNotFoundException here.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_bot")));
    }
}
