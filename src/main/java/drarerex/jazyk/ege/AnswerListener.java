/*
 * Handles the "Ответ" button of the wrong-answer dialog by showing the current card's answer in a
 * non-cancelable dialog. Its two buttons get this object, so the next steps reach the same
 * activity and input field.
 */
package drarerex.jazyk.ege;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

public final class AnswerListener implements DialogInterface.OnClickListener {

    public final Time_sh quiz;
    public final EditText input;

    public AnswerListener(Time_sh quiz, EditText input) {
        this.quiz = quiz;
        this.input = input;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final AlertDialog.Builder builderH = new AlertDialog.Builder(quiz);
        builderH.setCancelable(false);

        builderH.setTitle("Ответ:");
        builderH.setMessage(quiz.currentQuestion.answer);

        builderH.setPositiveButton("Дальше", new NextListener(this));
        builderH.setNeutralButton("Пояснение", new ExplanationListener(this));
        builderH.show();
    }

}
