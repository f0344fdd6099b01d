/*
 * Runs a timed quiz over one topic's cards: onCreate loads the topic named by the launching
 * intent, shows a random card and asks for a duration, and check_Click compares the typed answer
 * with the card's answer. A match opens a dialog whose button advances and raises both counters. A
 * miss opens a dialog that can skip, reveal the answer through AnswerListener and its follow-ups,
 * or just close. Every advance path reassigns currentQuestion via pickQuestion and resets the
 * answer field, text, image and scroll position. The favorites icon reads topic and
 * currentQuestion.
 */
package drarerex.jazyk.ege;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

import np.NPFog;

import app.exam.Card;
import app.exam.FavoritesStore;
import app.exam.CardActivity;
import app.exam.QuizTimer;
import app.exam.Topic;
import app.exam.TimeOption5Listener;
import app.exam.TimeOption10Listener;
import app.exam.TimeOption15Listener;

public class Time_sh extends CardActivity {
    public Topic topic;
    public Card currentQuestion;
    /**
     * Starts empty and is replaced in onCreate by the topic's own card list, so pickQuestion's
     * shuffles reorder that shared list in place.
     */
    public List<Card> questions = new ArrayList<>();
    public String rightMessage;
    public String wrongMessage;
    /**
     * Holds the last random draw of either title picker; the two pickers share it.
     */
    public int messageIndex;
    public String topicName;
    public TextView titleView;
    public ScrollView scrollView4;
    public ImageView imageView3;
    /**
     * Loaded in onCreate from the activity's preferences; it is true once the answer-format hint
     * has been confirmed.
     */
    public boolean tipShown = false;
    public SharedPreferences prefs;
    public int correctCount = 0;
    public int answeredCount = 0;
    /**
     * Passed to QuizTimer by startTimer; the default 60000 ms is one minute.
     */
    public long timeoutMillis = 60000L;

    /**
     * Builds a new QuizTimer from the activity's current timeoutMillis and starts it, so
     * timeoutMillis must be set before this call to take effect.
     */
    public static void startTimer(Time_sh quiz) {
        final QuizTimer timer = new QuizTimer(quiz,quiz.timeoutMillis);
        timer.start();
    }

    @Override
    public final Map<String, Topic> getTopics() {
        // Returns the application-wide topic map, so lookups here see the same Topic objects that
        // are handed to the favorites store.
        return ((MainApplication) getApplication()).data;
    }

    @Override
    public final void updateFavoriteIcon() {
        final FavoritesStore repo = ((MainApplication) getApplication()).repository;
        final ImageView fav = findViewById(NPFog.d(2131232702));
        // Picks favs when the store reports this topic's current card as a favorite, and fav
        // otherwise.
        fav.setImageResource(repo.isFavorite(getTopics(), topic, currentQuestion)
                ? R.drawable.favs
                : R.drawable.fav);
    }

    @Override
    public final void showRightDialog() {
        System.out.println("show right");
        final EditText input = findViewById(NPFog.d(2131232761));
        final AlertDialog.Builder builder4 = new AlertDialog.Builder(this);
        builder4.setCancelable(false);
        // Must run before setTitle, because it only writes rightMessage and the title reads that
        // field.
        pickRightTitle();
        builder4.setTitle(rightMessage);
        builder4.setPositiveButton("Далее", new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                System.out.println("show right onClick");
                final Card nextQuestion = pickQuestion();
                currentQuestion = nextQuestion;
                final String nextText = nextQuestion.text;
                final int nextImage = nextQuestion.imageRes;

                input.setText("");
                ((TextView) findViewById(NPFog.d(2131232464))).setText(nextText);
                imageView3.setImageResource(nextImage);
                scrollView4.scrollTo(0, 0);
                input.clearFocus();
                ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                // This is the only place correctCount rises, so a right answer counts once in each
                // counter.
                correctCount++;
                answeredCount++;
            }
        });
        builder4.show();
    }

    @Override
    public final void showWrongDialog() {
        final FavoritesStore repo = ((MainApplication) getApplication()).repository;
        // Every wrong attempt passes the current card to markLearned before the dialog appears,
        // including repeated attempts at the same card after "Назад".
        repo.markLearned(topic, currentQuestion);
        System.out.println("show wrong");
        final EditText input = findViewById(NPFog.d(2131232761));
        final AlertDialog.Builder builder4w = new AlertDialog.Builder(this);
        builder4w.setCancelable(false);
        pickWrongTitle();
        builder4w.setTitle(wrongMessage);
        builder4w.setMessage("");
        // Skips to a new card; answeredCount rises but correctCount does not.
        builder4w.setPositiveButton("Пропустить", new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                System.out.println("show right onClick");
                final Card nextQuestion = pickQuestion();
                currentQuestion = nextQuestion;
                final String nextText = nextQuestion.text;
                final int nextImage = nextQuestion.imageRes;

                input.setText("");
                ((TextView) findViewById(NPFog.d(2131232464))).setText(nextText);
                imageView3.setImageResource(nextImage);
                scrollView4.scrollTo(0, 0);
                input.clearFocus();
                ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                answeredCount++;
            }
        });
        // Reveals the answer; the chain through AnswerListener ends in NextListener or
        // ExplanationNextListener, which advance the same way as "Пропустить".
        builder4w.setNeutralButton("Ответ", new AnswerListener(this, input));
        // "Назад" only closes the dialog and keeps the current card and the typed answer, so the
        // user can try again.
        builder4w.setNegativeButton("Назад", new EmptyClickListener());
        builder4w.show();

    }

    @Override
    public final void pickRightTitle() {
        // nextInt(7) draws 0 to 6 evenly; 4 and 6 both give "Правильно", so it appears with
        // probability 2/7 and each other title with 1/7.
        messageIndex = new Random().nextInt(7);
        if (messageIndex == 0) {
            rightMessage = "Верно";
        }
        if (messageIndex == 1) {
            rightMessage = "Отлично";
        }
        if (messageIndex == 2) {
            rightMessage = "Так держать";
        }
        if (messageIndex == 3) {
            rightMessage = "Молодец";
        }
        if (messageIndex == 4) {
            rightMessage = "Правильно";
        }
        if (messageIndex == 5) {
            rightMessage = "Супер";
        }
        if (messageIndex == 6) {
            rightMessage = "Правильно";
        }
        if (messageIndex == 7) {
            rightMessage = "Верно";
        }
    }

    @Override
    public final void pickWrongTitle() {
        // Same scheme as pickRightTitle: 3 and 6 both give "Неверно", so it has a 2/7 chance in a
        // draw of 0 to 6.
        messageIndex = new Random().nextInt(7);
        System.out.println(messageIndex);
        if (messageIndex == 0) {
            wrongMessage = "Ошибочка";
        }
        if (messageIndex == 1) {
            wrongMessage = "Неправильно";
        }
        if (messageIndex == 2) {
            wrongMessage = "Не-а";
        }
        if (messageIndex == 3) {
            wrongMessage = "Неверно";
        }
        if (messageIndex == 4) {
            wrongMessage = "Ошибка";
        }
        if (messageIndex == 5) {
            wrongMessage = "Соберись";
        }
        if (messageIndex == 6) {
            wrongMessage = "Неверно";
        }
        if (messageIndex == 7) {
            wrongMessage = "Ошибочка";
        }
    }

    // Shuffles the topic's cards and takes the first one as the next question
    public final Card pickQuestion() {
        // Each pick is independent, so the same card can come up again right away; an empty card
        // list makes get(0) throw IndexOutOfBoundsException.
        Collections.shuffle(questions);
        return questions.get(0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        System.out.println("onCreate method");
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2131429138));
        scrollView4 = findViewById(NPFog.d(2131232480));
        imageView3 = findViewById(NPFog.d(2131232697));
        final Intent intent = getIntent();
        topicName = intent.getStringExtra("name");
        // The intent must carry a "name" extra that is a key of the topic map; otherwise topic is
        // null and the next line throws NullPointerException.
        topic = getTopics().get(topicName);
        questions = topic.cards;
        currentQuestion = pickQuestion();
        String text = currentQuestion.text ;
        int imageRes = currentQuestion.imageRes;


        // One-time hint about the answer format
        prefs = getPreferences(Context.MODE_PRIVATE);
        // The stored flag overrides the field's false default; only the OK handler below writes
        // true.
        tipShown = prefs.getBoolean("adbcountcheckPr", tipShown);

        if (!tipShown) {
            final AlertDialog.Builder builderS = new AlertDialog.Builder(this);
            builderS.setCancelable(false);
            builderS.setTitle("");
            builderS.setMessage("Ответ пиши с маленькой буквы и без пробелов");
            builderS.setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    final SharedPreferences.Editor checkEditorPr = prefs.edit();
                    checkEditorPr.putBoolean("adbcountcheckPr", true);
                    // The flag lives in this activity's own preference file, so the hint is
                    // skipped the next time this activity is created.
                    checkEditorPr.apply();
                }
            });
            builderS.show();
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        ((TextView) findViewById(NPFog.d(2131232464))).setText(text);
        imageView3.setImageResource(imageRes);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("Блиц-тест");
        builder.setMessage("Старайся отвечать на вопросы как можно скорее. Нельзя исправлять ответ после просмотра подсказки.\n" +
                "\n" +
                "Выбранная тема - " + topicName + ".\n" +
                "\n" + " " + "Сколько будем тренить?");
        // Each duration button's listener receives this activity, which gives it access to the
        // public timeoutMillis and startTimer.
        builder.setPositiveButton("5 мин", new TimeOption5Listener(Time_sh.this));
        builder.setNegativeButton("10 мин", new TimeOption10Listener(Time_sh.this));
        builder.setNeutralButton("15 мин", new TimeOption15Listener(Time_sh.this));
        builder.show();

    }

    @Override
    public void check_Click(View view) {
        final EditText input = findViewById(NPFog.d(2131232761));
        // Lowercases with the default locale and removes plain spaces only, then requires an exact
        // match; for example "При Вет" becomes "привет".
        final String answerAttempt = input.getText().toString().toLowerCase().replace(" ", "");
        System.out.println(answerAttempt);
        System.out.println(currentQuestion.answer);
        System.out.println(currentQuestion.text);
        if (answerAttempt.equals(currentQuestion.answer))
        {
            showRightDialog();
        } else {
            showWrongDialog();
        }
    }

    @Override
    public void favorites_Click(View v) {
        if (topic == null) {
            return;
        }
        final FavoritesStore repo = ((MainApplication) getApplication()).repository;
        // This toggles the favorite. A favorite card is removed from the store and stays in the
        // topic; any other card is added. The icon is refreshed afterwards either way.
        if (repo.isFavorite(getTopics(), topic, currentQuestion)) {
            repo.removeFavorite(topic, currentQuestion);
        } else {
            repo.addFavorite(topic, currentQuestion);
        }
        updateFavoriteIcon();
    }

}
