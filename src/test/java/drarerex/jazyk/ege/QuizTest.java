/*
 * Drives practice, blitz, the exam test, favourites and mistakes through their screens, and checks
 * the rules behind them. openTopic builds a quiz screen straight from a topic name, while open
 * follows the intent a click recorded. answer types into the keyboard field, calls check_Click and
 * idles, so the result dialog is shown before it is read. The mistake counters and favourites live
 * in the repository's preferences under keys from keyFor. The tests read those counts after right
 * and wrong answers, and build filtered topic maps from the keys with filterByPrefix.
 */
package drarerex.jazyk.ege;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.exam.Card;
import app.exam.CardActivity;
import app.exam.FavoritesStore;
import app.exam.PurchasesManager;
import app.exam.QuizActivity;
import app.exam.QuizTimer;
import app.exam.Topic;
import store.StoreClient;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static drarerex.jazyk.ege.TestSupport.dialog;
import static drarerex.jazyk.ege.TestSupport.message;
import static drarerex.jazyk.ege.TestSupport.press;
import static drarerex.jazyk.ege.TestSupport.started;
import static drarerex.jazyk.ege.TestSupport.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Practice, blitz, exam test, favourites and mistakes, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * TOPIC_LIST and TIMER_VIEW are raw view ids for the topic list and the blitz countdown text.
     * HINT is the typing hint a quiz shows when it opens. PRAISE holds the titles, any one of
     * which may appear, for a right answer.
     */
    private static final int TOPIC_LIST = 2131232372;
    private static final int TIMER_VIEW = 2131232127;
    private static final String HINT = "Ответ пиши с маленькой буквы и без пробелов";
    private static final List<String> PRAISE =
            Arrays.asList("Верно", "Отлично", "Так держать", "Молодец", "Правильно", "Супер");

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    private static MainApplication app() {
        return (MainApplication) RuntimeEnvironment.getApplication();
    }

    private static SharedPreferences prefs() {
        return app().repository.getPreferences();
    }

    private static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Builds the screen that {@code from} started last, with the intent it started. */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = started(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Skips home and the topic list by passing the topic's name as the "name" extra, just as a
     * list click would.
     */
    private static <T extends Activity> T openTopic(Class<T> type, int index) {
        Intent intent = new Intent(app(), type).putExtra("name", topic(index).name);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Topic topic(int index) {
        // Linear search by index over the topics; an AssertionError names any missing index.
        for (Topic topic : app().data.values()) if (topic.index == index) return topic;
        throw new AssertionError("no topic " + index);
    }

    private static void answer(QuizActivity quiz, String input) {
        ((EditText) quiz.findViewById(R.id.keyboard)).setText(input);
        quiz.check_Click(null);
        TestSupport.idle();
    }

    /** " П оэтому ": upper case and spaces around and inside, as a user may type it. */
    private static String sloppy(String answer) {
        // For "поэтому" it returns " П ОЭТОМУ ": spaces around the text and after the first
        // letter, everything upper case. An empty answer would throw at substring.
        return " " + answer.substring(0, 1).toUpperCase() + " " + answer.substring(1).toUpperCase() + " ";
    }

    private static String question(Activity screen) {
        return ((TextView) screen.findViewById(R.id.card)).getText().toString();
    }

    private static String button(int which) {
        return dialog().getButton(which).getText().toString();
    }

    private static int icon(Activity screen) {
        // Reads the resource id the star drawable was created from: R.drawable.fav when unstarred
        // and R.drawable.favs when starred.
        return shadowOf(((ImageView) screen.findViewById(R.id.favorite)).getDrawable()).getCreatedFromResId();
    }

    private static AlertDialog showing(String message) {
        // Searches every dialog shown so far for a still-showing AlertDialog with exactly this
        // message, since the latest dialog may be a different one. Returns null if there is none.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d instanceof AlertDialog && message.equals(message((AlertDialog) d))) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    private static String timer(Time_sh quiz) {
        return ((TextView) quiz.findViewById(TIMER_VIEW)).getText().toString();
    }

    @org.junit.Test
    public void practiceFromHome() {
        MainActivity home = home();
        home.praktik_Click(null);
        Praktik_ch list = open(home, Praktik_ch.class);
        ListView rows = list.findViewById(TOPIC_LIST);
        assertEquals(26, rows.getAdapter().getCount());
        // Position 4 opens with its own topic name. Position 0 then opens topic 1 in Praktik_sh.
        rows.performItemClick(null, 4, 4);
        assertEquals(list.topics[4], started(list).getStringExtra("name"));
        rows.performItemClick(null, 0, 0);
        Praktik_sh quiz = open(list, Praktik_sh.class);
        assertEquals(HINT, message(dialog()));
        press(BUTTON_POSITIVE);
        // The deck is the very same Topic object the application holds for index 1.
        assertSame(topic(1), quiz.deck);
        assertEquals(quiz.card.text, question(quiz));

        // The sloppy form of the right answer still earns praise. "Пояснение" shows the card's
        // explanation, and "Далее" moves on to a new card with the input cleared.
        answer(quiz, sloppy(quiz.card.answer));
        assertTrue(title(dialog()), PRAISE.contains(title(dialog())));
        assertEquals("Пояснение", button(BUTTON_NEUTRAL));
        press(BUTTON_NEUTRAL);
        assertEquals(quiz.card.explanation, message(dialog()));
        assertEquals("Далее", button(BUTTON_POSITIVE));
        assertEquals("Назад", button(BUTTON_NEUTRAL));
        press(BUTTON_POSITIVE);
        assertEquals(quiz.card.text, question(quiz));
        assertEquals("", ((EditText) quiz.findViewById(R.id.keyboard)).getText().toString());

        Card missed = quiz.card;
        // A trailing "х" makes the answer wrong. The dialog shows the right answer, and the card's
        // mistake counter is set to 3.
        answer(quiz, missed.answer + "х");
        assertFalse(PRAISE.contains(title(dialog())));
        assertEquals("Правильный ответ - " + missed.answer, message(dialog()));
        assertEquals(3, prefs().getInt(app().repository.keyFor(topic(1), missed), 0));
        press(BUTTON_POSITIVE);
        assertEquals(quiz.card.text, question(quiz));
    }

    @org.junit.Test
    public void blitzFromHome() {
        MainActivity home = home();
        home.time_Click(null);
        Time_ch list = open(home, Time_ch.class);
        ((ListView) list.findViewById(TOPIC_LIST)).performItemClick(null, 1, 1);
        Time_sh quiz = open(list, Time_sh.class);
        assertEquals(list.topics[1], quiz.topicName);
        assertEquals(quiz.currentQuestion.text, question(quiz));
        assertEquals(R.drawable.fav, icon(quiz));
        // Dismissing the hint brings up the time choice: 5, 10 and 15 minutes sit on the positive,
        // negative and neutral buttons.
        showing(HINT).getButton(BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals("Блиц-тест", title(dialog()));
        assertEquals("5 мин", button(BUTTON_POSITIVE));
        assertEquals("10 мин", button(BUTTON_NEGATIVE));
        assertEquals("15 мин", button(BUTTON_NEUTRAL));
        press(BUTTON_NEUTRAL);
        assertEquals("15:00", timer(quiz));
        // One second of looper time moves the display from 15:00 to 14:59.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("14:59", timer(quiz));

        answer(quiz, quiz.currentQuestion.answer);
        press(BUTTON_POSITIVE);
        assertEquals(1, quiz.correctCount);
        assertEquals(1, quiz.answeredCount);
        assertEquals(quiz.currentQuestion.text, question(quiz));

        // Counting from 1 answered: "Назад" keeps the card without counting it. "Пропустить"
        // counts (2), "Ответ" then "Дальше" counts (3), and "Ответ", "Пояснение", "Далее" counts
        // (4). Only the first answer was right, so correctCount stays at 1.
        Card missed = quiz.currentQuestion;
        answer(quiz, "-");
        assertEquals(3, prefs().getInt(app().repository.keyFor(quiz.topic, missed), 0));
        assertEquals("Пропустить", button(BUTTON_POSITIVE));
        press(BUTTON_NEGATIVE); // "Назад": the same card, no count
        assertEquals(1, quiz.answeredCount);
        answer(quiz, "-");
        press(BUTTON_POSITIVE); // "Пропустить"
        answer(quiz, "-");
        press(BUTTON_NEUTRAL); // "Ответ"
        assertEquals("Ответ:", title(dialog()));
        assertEquals(quiz.currentQuestion.answer, message(dialog()));
        press(BUTTON_POSITIVE); // "Дальше" (NextListener)
        answer(quiz, "-");
        press(BUTTON_NEUTRAL);
        press(BUTTON_NEUTRAL); // "Пояснение" (ExplanationListener)
        assertEquals(quiz.currentQuestion.explanation, message(dialog()));
        press(BUTTON_POSITIVE); // "Далее" (ExplanationNextListener)
        assertEquals(1, quiz.correctCount);
        assertEquals(4, quiz.answeredCount);

        // Fifteen minutes of looper time end the quiz with 4 answered and 1 right. "Еще раз"
        // finishes the screen and restarts the same topic without the hint, and the negative
        // button then picks 10 minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        assertEquals("Время кончилось", title(dialog()));
        assertTrue(message(dialog()), message(dialog()).startsWith("Всего вопросов - 4.\nПравильных ответов - 1."));
        assertEquals("Еще раз", button(BUTTON_NEGATIVE));
        press(BUTTON_NEGATIVE);
        assertTrue(quiz.isFinishing());
        Time_sh again = open(quiz, Time_sh.class);
        assertEquals(quiz.topicName, again.topicName);
        assertNull("the hint shows once", showing(HINT));
        press(BUTTON_NEGATIVE); // "10 мин"
        assertEquals("10:00", timer(again));
    }

    @org.junit.Test
    public void examTestFromHome() {
        // The full version is marked so that test_Click opens Test instead of showing the offer.
        StoreClient.markPurchasedForTests(PurchasesManager.PRODUCT_FULL_VERSION);
        MainActivity home = home();
        home.test_Click(null);
        Test test = open(home, Test.class);
        assertEquals(HINT, message(dialog()));
        press(BUTTON_POSITIVE);
        // Test walks topics 1 to 26 in order, one card each; tasks 2 and 26 get "-". Row index - 1
        // of answerLog holds the topic name and " + " or " - ". A wrong answer sets that card's
        // counter to 3, while a right one leaves it unset, which reads as 0.
        for (int index = 1; index <= 26; index++) {
            assertEquals(index, test.currentTopic.index);
            assertEquals(test.currentCard.text, question(test));
            boolean wrong = index == 2 || index == 26;
            Card card = test.currentCard;
            answer(test, wrong ? "-" : card.answer);
            assertEquals(wrong ? " - " : " + ", test.answerLog[index - 1][1]);
            assertEquals(topic(index).name, test.answerLog[index - 1][0]);
            assertEquals(wrong ? 3 : 0, prefs().getInt(app().repository.keyFor(topic(index), card), 0));
            press(BUTTON_POSITIVE);
        }
        assertEquals("Конец теста", title(dialog()));
        String result = message(dialog());
        // 23 one-point tasks and task 8's 3 points: 26 primary points, 51 of this test's 57.
        assertTrue(result, result.startsWith("Вторичных баллов: 51 из 57.\nПравильных ответов: 24 из 26."));
        assertTrue(result, result.contains("Ошибки в темах:" + topic(2).name + topic(26).name));
        assertEquals("Поделиться", button(BUTTON_POSITIVE));
        assertEquals("Выйти", button(BUTTON_NEUTRAL));
        assertEquals("Еще тест", button(BUTTON_NEGATIVE));
        // "Еще тест" finishes this screen and starts a new Test.
        press(BUTTON_NEGATIVE);
        assertTrue(test.isFinishing());
        assertEquals(Test.class.getName(), started(test).getComponent().getClassName());
    }

    @org.junit.Test
    public void favouritesFromHome() {
        MainActivity home = home();
        // Home is built first so its favs_Click can open the favourites later. The practice screen
        // is opened straight on topic 1.
        Praktik_sh quiz = openTopic(Praktik_sh.class, 1);
        Card starred = quiz.card;
        assertEquals(R.drawable.fav, icon(quiz));
        quiz.favorites_Click(null);
        assertEquals(R.drawable.favs, icon(quiz));

        home.favs_Click(null);
        FavoritesActivity favs = open(home, FavoritesActivity.class);
        assertEquals(starred.text, question(favs));
        assertEquals(R.drawable.favs, icon(favs));
        // The favourites screen asks only the starred card, so after a right answer and "Далее"
        // the same card comes back.
        answer(favs, starred.answer);
        press(BUTTON_POSITIVE);
        assertEquals("only the starred card is asked", starred.text, question(favs));

        // Unstarring empties the favourites, so after the next card the empty-state text shows and
        // the star is hidden.
        favs.favorites_Click(null);
        assertEquals(R.drawable.fav, icon(favs));
        answer(favs, starred.answer);
        press(BUTTON_POSITIVE);
        assertEquals("Чтобы добавить вопрос в избранное нажми на звездочку возле вопроса ⭐️", question(favs));
        assertEquals(View.INVISIBLE, favs.findViewById(R.id.favorite).getVisibility());
    }

    /** Unstarring a card in practice, blitz or the exam test keeps it in its topic for later quizzes. */
    @org.junit.Test
    public void unstarringKeepsTheCardInItsTopic() {
        Praktik_sh practice = openTopic(Praktik_sh.class, 1);
        Time_sh blitz = openTopic(Time_sh.class, 2);
        Test test = openTopic(Test.class, 1);
        CardActivity[] screens = {practice, blitz, test};
        Card[] cards = {practice.card, blitz.currentQuestion, test.currentCard};
        int[] topics = {1, 2, 1};
        // Starring and then unstarring on each screen must leave the plain star icon, and the card
        // must still be in its topic's card list.
        for (int i = 0; i < screens.length; i++) {
            screens[i].favorites_Click(null);
            screens[i].favorites_Click(null);
            assertEquals(R.drawable.fav, icon(screens[i]));
            assertTrue(screens[i].getClass().getSimpleName(), topic(topics[i]).cards.contains(cards[i]));
        }
    }

    @org.junit.Test
    public void mistakesFromHome() {
        StoreClient.markPurchasedForTests(PurchasesManager.PRODUCT_FULL_VERSION);
        MainActivity home = home();
        Time_sh blitz = openTopic(Time_sh.class, 2);
        Card missed = blitz.currentQuestion;
        // One wrong blitz answer puts the card's counter at 3. The mistakes screen then asks it,
        // and each right answer lowers the counter to 2, then 1, then 0.
        answer(blitz, "-");
        String key = app().repository.keyFor(topic(2), missed);

        home.mistakes_Click(null);
        MistakesActivity mistakes = open(home, MistakesActivity.class);
        for (int left = 2; left >= 0; left--) {
            assertEquals(missed.text, question(mistakes));
            answer(mistakes, missed.answer);
            assertEquals(left, prefs().getInt(key, 0));
            press(BUTTON_POSITIVE);
        }
        // At 0 the key is removed altogether, and the screen shows its congratulations with the
        // star hidden.
        assertFalse(prefs().contains(key));
        assertEquals("Поздравляю! Ты все делаешь без ошибок 🔥", question(mistakes));
        assertEquals(View.INVISIBLE, mistakes.findViewById(R.id.favorite).getVisibility());
    }

    /** Lower case, no spaces, in each screen's own check: Test (QuizActivity's) and Time_sh. */
    @org.junit.Test
    public void answersAreComparedLowerCasedWithoutSpaces() {
        Test test = openTopic(Test.class, 1);
        answer(test, sloppy(test.currentCard.answer));
        assertEquals(" + ", test.answerLog[0][1]);
        press(BUTTON_POSITIVE);
        answer(test, "");
        assertEquals(" - ", test.answerLog[1][1]);
        press(BUTTON_POSITIVE);
        answer(test, test.currentCard.answer + "-");
        assertEquals(" - ", test.answerLog[2][1]);

        Time_sh blitz = openTopic(Time_sh.class, 5);
        answer(blitz, sloppy(blitz.currentQuestion.answer));
        assertTrue(PRAISE.contains(title(dialog())));
        press(BUTTON_POSITIVE);
        answer(blitz, "");
        assertFalse(PRAISE.contains(title(dialog())));
    }

    /** A wrong answer in the mistakes screen sets the count back to 3; the screen outlasts 26 answers. */
    @org.junit.Test
    public void wrongAnswerResetsMistakesCount() {
        Topic topic = topic(4);
        Card card = topic.cards.get(0);
        // Two right answers leave the counter at 1, so markLearned starts it at 3 under a "Q.m."
        // key. A wrong answer puts it back to 3, and 25 more wrong answers on this single card
        // still get the correct-answer dialog.
        app().repository.markLearned(topic, card);
        String key = app().repository.keyFor(topic, card);
        assertTrue(key.startsWith("Q.m."));
        MistakesActivity mistakes = Robolectric.buildActivity(MistakesActivity.class).setup().get();
        answer(mistakes, card.answer);
        press(BUTTON_POSITIVE);
        answer(mistakes, card.answer);
        assertEquals(1, prefs().getInt(key, 0));
        press(BUTTON_POSITIVE);
        answer(mistakes, "-");
        assertEquals(3, prefs().getInt(key, 0));
        for (int more = 0; more < 25; more++) {
            press(BUTTON_POSITIVE);
            answer(mistakes, "-");
        }
        assertEquals("Правильный ответ - " + card.answer, message(dialog()));
    }

    @org.junit.Test
    public void favouritesAreFilteredByKey() {
        FavoritesActivity none = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        assertEquals("Чтобы добавить вопрос в избранное нажми на звездочку возле вопроса ⭐️", question(none));
        assertEquals(View.INVISIBLE, none.findViewById(R.id.favorite).getVisibility());
        // With nothing stored, check_Click and favorites_Click show no dialog at all.
        none.check_Click(null);
        none.favorites_Click(null);
        assertNull(org.robolectric.shadows.ShadowAlertDialog.getLatestDialog());

        FavoritesStore store = app().repository;
        Topic first = topic(1);
        Card starred = first.cards.get(0);
        Card missed = first.cards.get(1);
        // Two favourites are stored, in topics 1 and 26, and one mistake in topic 1; drawCard then
        // reorders topic 1's cards. filterByPrefix still groups the right cards under each topic
        // name and keeps the topic's index, and topic 1 keeps its 3 cards.
        store.addFavorite(first, starred);
        store.addFavorite(topic(26), topic(26).cards.get(2));
        store.markLearned(first, missed);
        first.drawCard(); // shuffles in place: keys name the card, not its place

        Map<String, Topic> favourites = store.filterByPrefix(FavoritesStore.FAVORITE_PREFIX, app().data);
        assertEquals(2, favourites.size());
        assertEquals(Arrays.asList(starred), favourites.get(first.name).cards);
        assertEquals(1, favourites.get(first.name).index);
        assertEquals(26, favourites.get(topic(26).name).index);
        Map<String, Topic> mistakes = store.filterByPrefix(FavoritesStore.MISTAKE_PREFIX, app().data);
        assertEquals(Arrays.asList(missed), mistakes.get(first.name).cards);
        assertEquals(1, mistakes.size());
        assertEquals(3, first.cards.size());

        assertTrue(store.isFavorite(app().data, first, starred));
        assertFalse(store.isFavorite(app().data, first, missed));
        // isFavorite answers false for a null topic or a null card, and false for a card that is
        // only marked as a mistake.
        assertFalse(store.isFavorite(app().data, null, starred));
        assertFalse(store.isFavorite(app().data, first, null));
        store.removeFavorite(first, starred);
        assertFalse(store.filterByPrefix(FavoritesStore.FAVORITE_PREFIX, app().data).containsKey(first.name));
    }

    /** The last topic ends the test; raw points go through the table, out of it unchanged. */
    @org.junit.Test
    public void examTestPointTableAndEnd() {
        Test test = openTopic(Test.class, 1);
        EditText input = test.findViewById(R.id.keyboard);
        // From topic 25, nextQuestion moves on to topic 26 instead of ending, and the latest
        // dialog is still the hint.
        test.currentTopic = topic(25);
        test.nextQuestion(input);
        assertEquals(26, test.currentTopic.index);
        assertEquals(HINT, message(dialog()));

        // Each pair is a raw score and the secondary points expected. 0 stays 0, 20 becomes 42 and
        // 54 becomes 100, while 60 lies outside the table and is shown unchanged as 60.
        int[][] table = {{0, 0}, {20, 42}, {60, 60}, {54, 100}};
        for (int[] row : table) {
            test.currentTopic = topic(26);
            test.score = row[0];
            test.nextQuestion(input);
            TestSupport.idle();
            assertEquals("Конец теста", title(dialog()));
            assertTrue(message(dialog()), message(dialog()).startsWith("Вторичных баллов: " + row[1] + " из 57."));
        }
        // The last dialog is the one for 54 raw points, so the shared text starts with 100 points.
        press(BUTTON_POSITIVE);
        Intent share = started(test);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Я набрал 100 баллов из 100"));

        // On a second test, "Выйти" finishes the screen and starts nothing.
        Test other = openTopic(Test.class, 1);
        other.currentTopic = topic(26);
        other.nextQuestion(other.findViewById(R.id.keyboard));
        press(BUTTON_NEUTRAL);
        assertTrue(other.isFinishing());
        assertNull(started(other));
    }

    @org.junit.Test
    public void timerShowsMinutesSecondsThenResult() {
        Time_sh quiz = openTopic(Time_sh.class, 3);
        press(BUTTON_POSITIVE); // "5 мин"
        // The "5 мин" choice sets 5 × 60000 = 300000 ms.
        assertEquals(5 * 60000L, quiz.timeoutMillis);
        // A separate timer on the same screen formats the remaining milliseconds as whole mm:ss,
        // dropping any fraction: 125000 gives 02:05, 59999 gives 00:59 and 600000 gives 10:00.
        QuizTimer timer = new QuizTimer(quiz, quiz.timeoutMillis);
        timer.onTick(125000);
        assertEquals("02:05", timer(quiz));
        timer.onTick(59999);
        assertEquals("00:59", timer(quiz));
        timer.onTick(600000);
        assertEquals("10:00", timer(quiz));

        // onFinish reads the counts from the screen: 7 answered and 3 right. The share text names
        // the same 3 and the 5 minutes chosen above.
        quiz.correctCount = 3;
        quiz.answeredCount = 7;
        timer.onFinish();
        assertEquals("Время кончилось", title(dialog()));
        assertTrue(message(dialog()).startsWith("Всего вопросов - 7.\nПравильных ответов - 3."));
        assertEquals("Поделиться", button(BUTTON_POSITIVE));
        press(BUTTON_POSITIVE);
        assertTrue(quiz.isFinishing());
        Intent share = started(quiz);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(
                "Я ответил правильно на 3 вопросов за 5 минут по теме '" + quiz.topicName + "'!"));

        Time_sh back = openTopic(Time_sh.class, 3);
        // A timer that finishes on a fresh screen offers "Назад", which finishes the screen
        // without starting another.
        new QuizTimer(back, 60000).onFinish();
        assertEquals("Назад", button(BUTTON_NEUTRAL));
        press(BUTTON_NEUTRAL);
        assertTrue(back.isFinishing());
        assertNull(started(back));
    }
}
