/*
 * Dialog listener that sets a fifteen-minute limit on Time_sh, looks up the countdown view and
 * starts the timer.
 */
package app.exam;

import android.content.DialogInterface;

import np.NPFog;

import drarerex.jazyk.ege.Time_sh;

public final class TimeOption15Listener implements DialogInterface.OnClickListener {
    public final Time_sh activity;

    public TimeOption15Listener(Time_sh activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 15 × 60 × 1000 gives 900000 ms.
        activity.timeoutMillis = 15 * 60 * 1000L;
        activity.titleView = activity.findViewById(NPFog.d(2131232127));
        Time_sh.startTimer(activity);
    }
}
