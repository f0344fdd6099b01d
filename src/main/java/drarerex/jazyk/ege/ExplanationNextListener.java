/*
 * Moves the quiz to a fresh card after the explanation has been read. It picks a random card,
 * shows its text and image, clears the answer field, scrolls to the top and counts one more
 * answered question. Like NextListener, it leaves correctCount untouched.
 */
package drarerex.jazyk.ege;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import np.NPFog;

import app.exam.Card;

public final class ExplanationNextListener implements DialogInterface.OnClickListener {

    public final ExplanationListener listener;

    public ExplanationNextListener(ExplanationListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        System.out.println("show wrong onClick");
        listener.listener.quiz.currentQuestion = listener.listener.quiz.pickQuestion();
        final Card nextQuestion = listener.listener.quiz.currentQuestion;
        final String nextText = nextQuestion.text;
        final int nextImage = nextQuestion.imageRes;

        listener.listener.input.setText("");
        ((TextView) listener.listener.quiz.findViewById(NPFog.d(2131232464))).setText(nextText);
        listener.listener.quiz.imageView3.setImageResource(nextImage);
        listener.listener.quiz.scrollView4.scrollTo(0, 0);
        // toggleSoftInput flips the keyboard's visibility rather than forcing a state, so an open
        // keyboard gets hidden.
        listener.listener.input.clearFocus();
        ((InputMethodManager) listener.listener.quiz.getSystemService(Activity.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        listener.listener.quiz.answeredCount++;
    }

}
