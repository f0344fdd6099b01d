/*
 * Walks a new user's path from the home screen into theory, terms, the course, the final essay
 * pages, the added dictionaries, arguments and top essays. Each test clicks a home handler, then
 * uses open() to build the screen from the intent the click recorded, and reads its ListView
 * through rows(). TestSupport.reset runs before every test and clears recorded dialogs, started
 * intents and store purchases. StoreClient.markPurchasedForTests switches the gates so that the
 * same list shows the premium offer for its paid rows until a purchase is marked. TestSupport.idle
 * then lets the store's answer arrive before the click.
 */
package drarerex.jazyk.ege;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.exam.PurchasesManager;
import store.StoreClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Theory, terms, the course, the final essay, the added dictionaries, arguments and top essays,
 * each reached from the home screen as a new user would.
 */
@RunWith(RobolectricTestRunner.class)
public class NewScreensTest {
    /**
     * Raw view id passed to findViewById for the row list of Theory_ch, Krs_ch, Is_temi, Is_marks,
     * Args_ch and Marks_ch.
     */
    private static final int LIST = 2131232372;

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    private static MainActivity home() {
        // setup() drives the activity through create, start and resume, so any launch dialogs are
        // already shown when a test starts clicking on home.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Starts the screen that {@code from} just asked for, checking it is {@code screen}. */
    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent intent = TestSupport.started(from);
        assertNotNull("nothing was started", intent);
        // Comparing the component's class name makes a click that started a different screen fail
        // right here. Building with that same intent hands its extras, such as "name" and
        // "content", to the new screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Reads every adapter item as a String, in adapter order. A list with no adapter yet counts as
     * zero rows instead of throwing.
     */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        if (list.getAdapter() == null) return rows;
        for (int i = 0; i < list.getAdapter().getCount(); i++) rows.add((String) list.getAdapter().getItem(i));
        return rows;
    }

    private static ListView list(Activity screen, int id) {
        return screen.findViewById(id);
    }

    /**
     * Depth-first search in child order, returning the first Button found or null. On a Theory_N
     * page it finds the answer button.
     */
    private static Button firstButton(View view) {
        if (view instanceof Button) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button b = firstButton(((ViewGroup) view).getChildAt(i));
                if (b != null) return b;
            }
        }
        return null;
    }

    @Test
    public void theoryListsEveryTaskAfterTheLoaderAndEachAnswerButtonShowsItsAnswer() {
        MainActivity home = home();
        home.theory_Click(null);
        Theory_ch theory = open(home, Theory_ch.class);
        ListView list = list(theory, LIST);
        // setup() lets the store connect: the loader was shown meanwhile, then hidden.
        assertTrue(ShadowDialog.getShownDialogs().contains(theory.loader));
        assertFalse(theory.loader.isShowing());
        // 28 rows cover tasks 2 to 29, so row pos maps to task pos + 2. For example, row 0 reads
        // "Задание 2" and opens Theory_2, and row 27 opens Theory_29.
        assertEquals(28, rows(list).size());
        for (int pos = 0; pos < 28; pos++) {
            int task = pos + 2;
            assertEquals("Задание " + task, rows(list).get(pos));
            shadowOf(list).performItemClick(pos);
            Intent intent = TestSupport.started(theory);
            assertEquals("drarerex.jazyk.ege.Theory_" + task, intent.getComponent().getClassName());
            // The page's class is known only from the intent at run time, so classOf resolves it
            // before building.
            Activity page = Robolectric.buildActivity(classOf(intent), intent).setup().get();
            Button answerButton = firstButton(page.findViewById(android.R.id.content));
            // Theory_9's page has no Button at all, so its answer check is skipped.
            if (task == 9) {
                assertNull(answerButton);
                continue;
            }
            TextView answer = page.findViewById(R.id.answer);
            // The answer view starts empty; one click on the first button must fill it with
            // non-blank text.
            assertEquals("", answer.getText().toString());
            answerButton.performClick();
            assertFalse("Theory_" + task, answer.getText().toString().trim().isEmpty());
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void termsFromHomeAndDictionariesShowAfterTheLoaderAndTheSearchNarrowsThem() {
        MainActivity home = home();
        home.terms_Click(null);
        Terms terms = open(home, Terms.class);
        ListView list = list(terms, R.id.mRecyclerView);
        // setup() lets the store connect: the loader was shown meanwhile, then hidden.
        assertTrue(ShadowDialog.getShownDialogs().contains(terms.loader));
        assertFalse(terms.loader.isShowing());
        assertEquals(terms.terms.length, rows(list).size());
        ((EditText) terms.findViewById(R.id.search_field)).setText(" МЕТАФ ");
        assertEquals(1, rows(list).size());
        assertTrue(rows(list).get(0).contains("Метафора"));
        ((EditText) terms.findViewById(R.id.search_field)).setText("");
        assertEquals(terms.terms.length, rows(list).size());

        // The dictionaries screen is opened from the same home activity, and its terms button must
        // lead to the same Terms screen.
        home.dict_Click(null);
        Dict_ch dict = open(home, Dict_ch.class);
        dict.terms_Click(null);
        open(dict, Terms.class);
    }

    @Test
    public void courseOpensFreeLessonsAndOffersPremiumForTheRestUntilPaid() {
        MainActivity home = home();
        home.krs_Click(null);
        Krs_ch krs = open(home, Krs_ch.class);
        ListView list = list(krs, LIST);
        assertEquals(krs.lessons.length, rows(list).size());
        assertTrue(rows(list).get(0).contains("Урок 1"));

        // Row 0 is free: it opens Krs_sh, whose title and body are the pair stored at lessons[0].
        shadowOf(list).performItemClick(0);
        Krs_sh lesson = open(krs, Krs_sh.class);
        assertEquals(krs.lessons[0][0], lesson.titleView.getText().toString());
        assertEquals(krs.lessons[0][1], lesson.contentView.getText().toString());

        // Indices start at 0, so row FREE_ROWS is the first paid lesson. Clicking it starts
        // nothing and shows the offer instead.
        shadowOf(list).performItemClick(Krs_ch.FREE_ROWS);
        assertNull(TestSupport.started(krs));
        AlertDialog offer = TestSupport.dialog();
        assertTrue(TestSupport.message(offer).contains("Премиум доступ"));
        assertEquals("Позже", offer.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // "Позже" only closes the offer; no screen is started afterwards either.
        TestSupport.press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(offer.isShowing());
        assertNull(TestSupport.started(krs));

        // Once a subscription is marked, a fresh Krs_ch is opened and idle lets the store report
        // it. The last lesson then passes its title and body as the "name" and "content" extras.
        StoreClient.markPurchasedForTests(PurchasesManager.PRODUCT_SUBSCRIPTION);
        home.krs_Click(null);
        krs = open(home, Krs_ch.class);
        TestSupport.idle();
        shadowOf(list(krs, LIST)).performItemClick(krs.lessons.length - 1);
        Intent intent = TestSupport.started(krs);
        assertEquals(krs.lessons[krs.lessons.length - 1][0], intent.getStringExtra("name"));
        assertEquals(krs.lessons[krs.lessons.length - 1][1], intent.getStringExtra("content"));
    }

    @Test
    public void finalEssayPagesListTopicsAndYearHeadedEssaysThatOpenInTheReader() {
        // The full version is marked before home is built, so Itogovoe and its topic and essay
        // pages open without an offer.
        StoreClient.markPurchasedForTests(PurchasesManager.PRODUCT_FULL_VERSION);
        MainActivity home = home();
        home.itogovoe_Click(null);
        Itogovoe itogovoe = open(home, Itogovoe.class);

        itogovoe.is_temi(null);
        Is_temi temi = open(itogovoe, Is_temi.class);
        List<String> directions = rows(list(temi, LIST));
        assertEquals(temi.directions.length, directions.size());
        // Each direction row is expected to contain "- " between its parts.
        assertTrue(directions.get(0).contains("- "));

        itogovoe.is_marks(null);
        Is_marks marks = open(itogovoe, Is_marks.class);
        ListView list = list(marks, LIST);
        assertEquals(marks.essays.length, rows(list).size());
        // Each trimmed row must be "20", two digits, a period, a space and some text, as in "2024.
        // Чему человек учится в семье?".
        for (String row : rows(list)) assertTrue(row, row.trim().matches("20\\d\\d\\. .+"));
        // Row 1 opens Theory_1 as the reader, and its content starts with that essay's heading.
        shadowOf(list).performItemClick(1);
        Theory_1 reader = open(marks, Theory_1.class);
        assertTrue(reader.contentView.getText().toString().startsWith("2024. Чему человек учится в семье?"));
    }

    @Test
    public void paidDictionariesOfWordFormsAndPhrasesSearchAndTheSixthButtonOpensDict8() {
        StoreClient.markPurchasedForTests(PurchasesManager.PRODUCT_FULL_VERSION);
        MainActivity home = home();
        home.dict_Click(null);
        Dict_ch dict = open(home, Dict_ch.class);

        // The button numbers don't match the class numbers: dict_3_Click opens Dict_4,
        // dict_4_Click opens Dict_5, and dict_5_Click opens Dict_8.
        dict.dict_3_Click(null);
        Dict_4 forms = open(dict, Dict_4.class);
        ListView list = list(forms, R.id.mRecyclerView);
        assertEquals(forms.words.length, rows(list).size());
        // Word-form rows carry a listener that does nothing, while phrase rows get
        // Dict5ItemClickListener.
        assertTrue(list.getOnItemClickListener() instanceof NoOpItemClickListener);
        ((EditText) forms.findViewById(R.id.search_field)).setText("ботинок");
        assertEquals(1, rows(list).size());

        dict.dict_4_Click(null);
        Dict_5 phrases = open(dict, Dict_5.class);
        list = list(phrases, R.id.mRecyclerView);
        assertEquals(phrases.words.length, rows(list).size());
        assertTrue(list.getOnItemClickListener() instanceof Dict5ItemClickListener);
        ((EditText) phrases.findViewById(R.id.search_field)).setText("очень");
        // "очень" must narrow the phrases to more than one row but fewer than all, and every
        // remaining row must contain it.
        assertTrue(rows(list).size() > 1 && rows(list).size() < phrases.words.length);
        for (String row : rows(list)) assertTrue(row.contains("очень"));

        dict.dict_5_Click(null);
        open(dict, Dict_8.class);
    }

    /** Home's one-time notice, then the screen. */
    private static <T extends Activity> T afterNotice(MainActivity home, Runnable click, Class<T> screen) {
        // The same click runs twice. The first run starts nothing and leaves the notice showing,
        // the positive button dismisses it, and the second run starts the screen.
        click.run();
        assertNull(TestSupport.started(home));
        TestSupport.press(AlertDialog.BUTTON_POSITIVE);
        click.run();
        return open(home, screen);
    }

    @Test
    public void argumentsAndTopEssaysOpenFreeRowsAndOfferPremiumForTheRestUntilPaid() {
        MainActivity home = home();
        Args_ch args = afterNotice(home, () -> home.args_Click(null), Args_ch.class);
        // Row 1 is free and opens Krs_sh with that problem's title and text. The last row is paid,
        // so it starts nothing and shows the offer.
        ListView list = list(args, LIST);
        assertEquals(args.problems.length, rows(list).size());
        shadowOf(list).performItemClick(1);
        Krs_sh page = open(args, Krs_sh.class);
        assertEquals(args.problems[1][0], page.titleView.getText().toString());
        assertEquals(args.problems[1][1], page.contentView.getText().toString());
        shadowOf(list).performItemClick(args.problems.length - 1);
        assertNull(TestSupport.started(args));
        assertTrue(TestSupport.message(TestSupport.dialog()).contains("Премиум доступ"));

        Marks_ch marks = afterNotice(home, () -> home.marks_Click(null), Marks_ch.class);
        list = list(marks, LIST);
        for (String row : rows(list)) assertTrue(row, row.trim().matches("20\\d\\d\\. .+"));
        assertEquals(marks.essays.length, rows(list).size());
        TestSupport.idle();
        // Once the store answers, checkAccess starts the full version's purchase for an unpaid user.
        assertEquals(Collections.singletonList(PurchasesManager.PRODUCT_FULL_VERSION), StoreClient.requested);
        // Row 0 of the top essays is free and is started with the essay's title and text as
        // extras.
        shadowOf(list).performItemClick(0);
        Intent intent = TestSupport.started(marks);
        assertEquals(marks.essays[0][0], intent.getStringExtra("name"));
        assertEquals(marks.essays[0][1], intent.getStringExtra("content"));
        shadowOf(list).performItemClick(marks.essays.length - 1);
        assertNull(TestSupport.started(marks));
        assertTrue(TestSupport.message(TestSupport.dialog()).contains("Премиум доступ"));

        // After a reset and a full-version purchase, no purchase request is made once the store
        // answers. The last rows of both Marks_ch and Args_ch then open, which the unpaid user
        // could not do above.
        TestSupport.reset();
        StoreClient.markPurchasedForTests(PurchasesManager.PRODUCT_FULL_VERSION);
        home.marks_Click(null);
        marks = open(home, Marks_ch.class);
        TestSupport.idle();
        assertTrue(StoreClient.requested.isEmpty());
        shadowOf(list(marks, LIST)).performItemClick(marks.essays.length - 1);
        assertEquals(marks.essays[marks.essays.length - 1][1], TestSupport.started(marks).getStringExtra("content"));
        home.args_Click(null);
        args = open(home, Args_ch.class);
        shadowOf(list(args, LIST)).performItemClick(args.problems.length - 1);
        assertEquals(args.problems[args.problems.length - 1][0], TestSupport.started(args).getStringExtra("name"));
    }
}
