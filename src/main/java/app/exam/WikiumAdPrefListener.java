/*
 * Records that the Wikium intro dialog was seen by writing true to the activity's prefs under
 * "adbcountcheckWiki".
 */
package app.exam;

import android.content.DialogInterface;

import drarerex.jazyk.ege.Wikium;

/**
 * The intro dialog's "Далее": stores that it was seen, so it shows once.
 */
public final class WikiumAdPrefListener implements DialogInterface.OnClickListener {
    public final Wikium activity;

    public WikiumAdPrefListener(Wikium activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // apply saves in the background. The key is written only on this button, not when the
        // dialog is closed some other way.
        activity.prefs.edit().putBoolean("adbcountcheckWiki", true).apply();
    }
}
