/*
 * Moves the quiz to a fresh card once the shown answer has been read. It picks a random card, puts
 * its text and image on screen, empties and unfocuses the answer field, and returns the scroll to
 * the top.
 */
package drarerex.jazyk.ege;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import np.NPFog;

import app.exam.Card;

public final class NextListener implements DialogInterface.OnClickListener {

    public final AnswerListener listener;

    public NextListener(AnswerListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        System.out.println("show right onClick");
        final Card nextQuestion = listener.quiz.pickQuestion();
        listener.quiz.currentQuestion = nextQuestion;
        final String nextText = nextQuestion.text;
        final int nextImage = nextQuestion.imageRes;

        listener.input.setText("");
        ((TextView) listener.quiz.findViewById(NPFog.d(2131232464))).setText(nextText);
        listener.quiz.imageView3.setImageResource(nextImage);
        listener.quiz.scrollView4.scrollTo(0, 0);
        listener.input.clearFocus();
        ((InputMethodManager) listener.quiz.getSystemService(Activity.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        // Only answeredCount rises here; correctCount is raised solely by the right-answer dialog
        // in Time_sh.
        listener.quiz.answeredCount++;
    }

}
