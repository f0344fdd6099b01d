/*
 * Opens a mail composer addressed to one fixed address, letting the user pick the mail app.
 */
package app.exam;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * "Написать": a mail to the address that the ad dialog names.
 */
public final class SendEmailListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public SendEmailListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // SENDTO with a mailto URI limits the choice to apps that handle mail. The chooser title
        // is shown above the app list.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "contact@mail.example", null));
        activity.startActivity(Intent.createChooser(intent, "Choose an Email client :"));
    }
}
