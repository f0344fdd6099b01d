/*
 * Restarts the app at MainActivity once a promo code has been accepted in Payments.
 */
package app.exam;

import android.content.DialogInterface;
import android.content.Intent;

import drarerex.jazyk.ege.MainActivity;
import drarerex.jazyk.ege.Payments;

/**
 * After an accepted promo code, "Вернуться" restarts the app at the home screen.
 */
public final class RestartAppListener implements DialogInterface.OnClickListener {
    public final Payments activity;

    public RestartAppListener(Payments activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the current task, so MainActivity becomes its
        // only screen and Back does not return to Payments.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        // Finishing Payments as well keeps it from lingering if the flags leave it alive.
        activity.finish();
    }
}
