/*
 * Dialog listener that sets a ten-minute limit on Time_sh, looks up the view that QuizTimer.onTick
 * writes the countdown into, and starts the timer.
 */
package app.exam;

import android.content.DialogInterface;

import np.NPFog;

import drarerex.jazyk.ege.Time_sh;

public final class TimeOption10Listener implements DialogInterface.OnClickListener {
    public final Time_sh activity;

    public TimeOption10Listener(Time_sh activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 10 × 60 × 1000 gives 600000 ms.
        activity.timeoutMillis = 10 * 60 * 1000L;
        activity.titleView = activity.findViewById(NPFog.d(2131232127));
        Time_sh.startTimer(activity);
    }
}
