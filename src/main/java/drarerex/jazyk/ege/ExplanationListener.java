/*
 * Shows the current card's explanation in a dialog that only its "Далее" button closes. That
 * button moves on to a new card through ExplanationNextListener, which reaches the activity
 * through this object and its AnswerListener.
 */
package drarerex.jazyk.ege;

import android.app.AlertDialog;
import android.content.DialogInterface;

public final class ExplanationListener implements DialogInterface.OnClickListener {
    public final AnswerListener listener;

    public ExplanationListener(AnswerListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final AlertDialog.Builder builderH1 = new AlertDialog.Builder(listener.quiz);
        builderH1.setCancelable(false);

        builderH1.setMessage(listener.quiz.currentQuestion.explanation);

        builderH1.setPositiveButton("Далее", new ExplanationNextListener(this));
        builderH1.show();
    }
}
