/*
 * Shares the test result as plain text through the system send intent, built from the Test
 * screen's score and correctCount fields.
 */
package app.exam;

import android.content.DialogInterface;
import android.content.Intent;

import drarerex.jazyk.ege.Test;

/**
 * The closing dialog's "Поделиться": the result as text, as the blitz timer shares it.
 */
public final class ShareResultListener implements DialogInterface.OnClickListener {
    public final Test activity;

    public ShareResultListener(Test activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The test screen is finished before sharing, so returning from the share app does not
        // land on the closed test.
        activity.finish();
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        // The text reads the score and correct answer count at click time. For example, score 72
        // and correctCount 20 give "...72 баллов из 100 ... правильных ответов - 20!", followed by
        // the store link.
        share.putExtra(Intent.EXTRA_TEXT,
                "Я набрал " + activity.score + " баллов из 100 в тесте ЕГЭ по русскому языку, правильных ответов - "
                        + activity.correctCount + "!\nСлабо повторить? \n https://play.google.com/store/apps/details?id=drarerex.jazyk.ege");
        share.setType("text/plain");
        activity.startActivity(share);
    }
}
