/*
 * Shared answer-checking flow for the quiz screens. check_Click normalizes the typed answer,
 * compares it with currentCard.answer, adds pointsPerAnswer to score on a match, logs the result
 * in answerLog and opens a right or wrong dialog. Both dialogs are non-cancelable and lead,
 * directly or through an explanation dialog, to the subclass's nextQuestion. A new card therefore
 * appears only after the user taps through. The right dialog counts down the card's stored value
 * in the FavoritesStore preferences, while the wrong dialog passes the card to markLearned.
 */
package app.exam;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import java.util.Map;
import java.util.Random;

import drarerex.jazyk.ege.MainApplication;
import drarerex.jazyk.ege.R;

public abstract class QuizActivity extends ThemedActivity {
    /**
     * One row per attempt, holding the topic name and either " + " or " - ".
     */
    public String[][] answerLog = new String[26][2];
    /**
     * Set by subclasses. While it is null, check_Click ignores the button.
     */
    public Card currentCard;
    public Topic currentTopic;
    /**
     * Grows by pointsPerAnswer on each correct answer; for example, three correct answers at 2
     * points each give 6.
     */
    public int score;
    public int pointsPerAnswer = 0;
    /**
     * Index of the next answerLog row to fill, wrapped back to 0 once it reaches 26.
     */
    public int answerCount = 0;
    public int titleIndex;
    public String rightTitle;
    public String wrongTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        System.out.println("onCreate method");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.true_false_question);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Chooses rightTitle from a fixed set of phrases by a random index from 0 to 6, building a new
     * Random on each call.
     */
    public void pickRightTitle() {
        titleIndex = new Random().nextInt(7);

        if (titleIndex == 0) rightTitle = "Верно";
        if (titleIndex == 1) rightTitle = "Отлично";
        if (titleIndex == 2) rightTitle = "Так держать";
        if (titleIndex == 3) rightTitle = "Молодец";
        if (titleIndex == 4) rightTitle = "Правильно";
        if (titleIndex == 5) rightTitle = "Супер";
        if (titleIndex == 6) rightTitle = "Правильно";
        if (titleIndex == 7) rightTitle = "Верно";
    }

    /**
     * Works the same way as pickRightTitle, filling wrongTitle instead and printing the chosen
     * index.
     */
    public void pickWrongTitle() {
        titleIndex = new Random().nextInt(7);
        System.out.println(titleIndex);

        if (titleIndex == 0) wrongTitle = "Ошибочка";
        if (titleIndex == 1) wrongTitle = "Неправильно";
        if (titleIndex == 2) wrongTitle = "Не-а";
        if (titleIndex == 3) wrongTitle = "Неверно";
        if (titleIndex == 4) wrongTitle = "Ошибка";
        if (titleIndex == 5) wrongTitle = "Соберись";
        if (titleIndex == 6) wrongTitle = "Неверно";
        if (titleIndex == 7) wrongTitle = "Ошибочка";
    }

    public void showRightDialog() {
        System.out.println("show right");
        EditText editText = findViewById(R.id.keyboard);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setCancelable(false);
        pickRightTitle();
        alertDialogBuilder.setTitle(rightTitle);

        FavoritesStore repository = ((MainApplication) getApplication()).repository;

        // Count the stored value for this card down by one; drop the entry when it reaches zero
        SharedPreferences prefs = repository.getPreferences();
        String key = repository.keyFor(currentTopic, currentCard);
        int count = prefs.getInt(key, 0);
        // Example: a stored 2 is written back as 1, a stored 1 removes the key, and a missing key,
        // read as 0, writes nothing.
        if (count > 0) {
            count--;
            SharedPreferences.Editor editor = repository.getPreferences().edit();
            if (count == 0) {
                editor.remove(key);
            } else {
                editor.putInt(key, count);
            }
            editor.apply();
        }

        // "Далее" goes straight to the next card, while "Пояснение" first shows the card's
        // explanation.
        alertDialogBuilder.setPositiveButton("Далее",
                (arg0, arg1) -> nextQuestion(editText));
        alertDialogBuilder.setNeutralButton("Пояснение",
                new ExplainListener(this, editText));
        alertDialogBuilder.show();
    }

    public void showWrongDialog() {
        System.out.println("show wrong");
        EditText editText = findViewById(R.id.keyboard);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setCancelable(false);
        pickWrongTitle();
        alertDialogBuilder.setTitle(wrongTitle);
        // Shows the expected answer string exactly as it is stored on the card.
        alertDialogBuilder.setMessage("Правильный ответ - " + currentCard.answer);

        ((MainApplication) getApplication()).repository.markLearned(currentTopic, currentCard);

        alertDialogBuilder.setPositiveButton("Далее",
                (arg0, arg1) -> nextQuestion(editText));
        alertDialogBuilder.setNeutralButton("Пояснение",
                new WrongExplainListener(this, editText));
        alertDialogBuilder.show();
    }

    /**
     * Shows the filled star drawable when the store reports the current card as a favourite and
     * the empty one otherwise. It is called after every card change and toggle.
     */
    public void updateFavoriteIcon() {
        FavoritesStore repository = ((MainApplication) getApplication()).repository;
        ImageView star = findViewById(R.id.favorite);
        boolean isFav = repository.isFavorite(getTopics(), currentTopic, currentCard);
        star.setImageResource(isFav ? R.drawable.favs : R.drawable.fav);
    }

    public void check_Click(View view) {
        if (currentCard == null) return;
        final EditText editText = findViewById(R.id.keyboard);

        // Lower-cases the input and strips only plain spaces. For example, "Мама Мыла" becomes
        // "мамамыла". A card answer can match only if it is already stored in that form.
        final String input = editText
                .getText()
                .toString()
                .toLowerCase()
                .replace(" ", "");

        System.out.println(input);
        System.out.println(this.currentCard.answer);
        System.out.println(this.currentCard.text);

        // Both branches log the attempt before showing the dialog, so answerLog is complete even
        // if the dialog is never answered.
        // Only Test reads answerLog, after its 26 answers; the endless favourites and mistakes
        // screens start over at row 0 once every row is filled.
        if (answerCount == answerLog.length) answerCount = 0;
        if (input.equals(this.currentCard.answer)) {
            this.score += pointsPerAnswer;

            this.answerLog[answerCount][0] = this.currentTopic.name;
            this.answerLog[answerCount][1] = " + ";
            answerCount++;

            showRightDialog();
        } else {
            this.answerLog[answerCount][0] = this.currentTopic.name;
            this.answerLog[answerCount][1] = " - ";
            answerCount++;

            showWrongDialog();
        }
    }

    /**
     * Supplies the topics a screen draws from. The same map is handed to
     * FavoritesStore.isFavorite.
     */
    public abstract Map<String, Topic> getTopics();

    /**
     * Reached only from the "Далее" buttons, so the card still being answered stays in currentCard
     * until then.
     */
    public abstract void nextQuestion(EditText editText);

    /**
     * Handles "Пояснение" on the right dialog by opening a second non-cancelable dialog with the
     * explanation, whose "Далее" calls nextQuestion.
     */
    private final class ExplainListener implements DialogInterface.OnClickListener {
        private final QuizActivity quiz;
        private final EditText input;

        ExplainListener(QuizActivity quiz, EditText input) {
            this.quiz = quiz;
            this.input = input;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            AlertDialog.Builder builder = new AlertDialog.Builder(quiz);
            builder.setCancelable(false);
            // currentCard is still the answered card here, because nextQuestion has not run yet.
            builder.setMessage(quiz.currentCard.explanation);
            builder.setPositiveButton("Далее", new ExplainNextListener(this));
            builder.show();
        }

        private final class ExplainNextListener implements DialogInterface.OnClickListener {
            private final ExplainListener listener;

            ExplainNextListener(ExplainListener listener) {
                this.listener = listener;
            }

            @Override
            public void onClick(DialogInterface dialog, int inner) {
                listener.quiz.nextQuestion(listener.input);
            }
        }
    }

    /**
     * Handles "Пояснение" on the wrong dialog, with the same behaviour as ExplainListener.
     */
    private final class WrongExplainListener implements DialogInterface.OnClickListener {
        private final QuizActivity quiz;
        private final EditText input;

        WrongExplainListener(QuizActivity quiz, EditText input) {
            this.quiz = quiz;
            this.input = input;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            AlertDialog.Builder builder = new AlertDialog.Builder(quiz);
            builder.setCancelable(false);
            builder.setMessage(quiz.currentCard.explanation);
            builder.setPositiveButton("Далее", new WrongNextListener(this));
            builder.show();
        }

        private final class WrongNextListener implements DialogInterface.OnClickListener {
            private final WrongExplainListener listener;

            WrongNextListener(WrongExplainListener listener) {
                this.listener = listener;
            }

            @Override
            public void onClick(DialogInterface dialog, int inner) {
                listener.quiz.nextQuestion(listener.input);
            }
        }
    }
}
