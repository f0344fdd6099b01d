/*
 * Exercises the paid gates, donations, the promo code screen and the payment help through taps on
 * button labels. start() builds a screen and idles the main looper so the store's callbacks have
 * run; tap() finds a view by its exact text, clicks it and idles again. dialog(), press() and
 * started() from TestSupport then read the dialog or intent that resulted.
 * StoreClient.markPurchasedForTests and resetForTests set which products count as bought.
 * paidFlag() reads the stored paid flag, which Time_ch writes and other screens read, so the order
 * in which screens run matters.
 */
package drarerex.jazyk.ege;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import app.exam.PurchasesManager;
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The premium gates, donations, the promo code screen and the payment help. */
@RunWith(RobolectricTestRunner.class)
public class PurchasesTest {
    /**
     * Short names for the two premium product ids, plus the link that every "Активировать" button
     * is expected to open.
     */
    static final String FULL = PurchasesManager.PRODUCT_FULL_VERSION;
    static final String SUB = PurchasesManager.PRODUCT_SUBSCRIPTION;
    static final String BOT = "https://t.me/example_bot";

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /** An unpaid user gets the offer whose "Активировать" opens the bot; a buyer gets the screen. */
    @Test
    public void gatesOfferUntilTheStoreReportsAPurchase() {
        MainActivity home = start(MainActivity.class);
        tap(home, "Тест ЕГЭ");
        AlertDialog offer = dialog();
        assertEquals("Тест ЕГЭ", title(offer));
        assertEquals("Позже", offer.getButton(BUTTON_NEGATIVE).getText().toString());
        // pressExpecting checks the button's label before pressing it, so a different dialog fails
        // on the label rather than on a later intent check.
        pressExpecting("Активировать");
        assertEquals(BOT, started(home).getDataString());

        Time_ch time = start(Time_ch.class);
        // Position 5 is the first paid row in both Time_ch and Praktik_ch; Praktik_ch's position
        // 25 is paid as well.
        row(time, 5);
        pressExpecting("Активировать");
        assertEquals(BOT, started(time).getDataString());
        Praktik_ch praktik = start(Praktik_ch.class);
        row(praktik, 25);
        pressExpecting("Активировать");
        assertEquals(BOT, started(praktik).getDataString());

        StoreClient.markPurchasedForTests(FULL);
        home = start(MainActivity.class);
        // A buyer who has not rated is thanked once; "Оценить" opens the app's store page.
        assertEquals("Спасибо \uD83E\uDD7A", title(dialog()));
        pressExpecting("Оценить");
        assertEquals("https://play.google.com/store/apps/details?id=drarerex.jazyk.ege", started(home).getDataString());
        // Recorded dialogs are cleared so that the null check below sees only what a third launch
        // shows: the thanks dialog does not come back.
        ShadowDialog.reset();
        start(MainActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        tap(home, "Тест ЕГЭ");
        // The class is named in full because the imported JUnit Test annotation shares its simple
        // name.
        assertEquals(drarerex.jazyk.ege.Test.class.getName(), started(home).getComponent().getClassName());
        tap(home, "Онлайн-чат");
        assertEquals("Чат откроется в приложении Телеграм", message(dialog()));
        pressExpecting("Войти");
        assertEquals("https://t.me/+exampleInviteCode", started(home).getDataString());

        // A subscriber: once the store connects, Time_ch stores the paid flag and topic 6 opens.
        StoreClient.resetForTests();
        StoreClient.markPurchasedForTests(SUB);
        time = start(Time_ch.class);
        // The flag is "true" right after start() and before any click, because start() idles until
        // the store has connected.
        assertEquals("true", paidFlag());
        row(time, 5);
        Intent topic = started(time);
        assertEquals(Time_sh.class.getName(), topic.getComponent().getClassName());
        assertEquals(time.topics[5], topic.getStringExtra("name"));
    }

    /** Home "Поддержать нас" -> "Поддержать" -> Donut; every amount is bought once at most. */
    @Test
    public void donationsBuyEachAmountOnce() {
        MainActivity home = start(MainActivity.class);
        tap(home, "Поддержать нас");
        pressExpecting("Поддержать");
        Intent toDonut = started(home);
        assertEquals(Donut.class.getName(), toDonut.getComponent().getClassName());

        // Product ids and their button labels, in the same order. Tapping all five labels must
        // request the ids in that order and show no dialog.
        String[] amounts = {"d50", "d100", "d300", "d500", "d1000"};
        String[] labels = {"50 ₽", "100 ₽", "300 ₽", "500 ₽", "1000 ₽"};
        Donut donut = Robolectric.buildActivity(Donut.class, toDonut).setup().get();
        TestSupport.idle();
        ShadowDialog.reset();
        for (String label : labels) tap(donut, label);
        assertEquals(Arrays.asList(amounts), StoreClient.requested);
        assertNull(ShadowDialog.getLatestDialog());

        // Each amount already sent: only that one shows the notice, the others still start a purchase.
        for (int bought = 0; bought < amounts.length; bought++) {
            TestSupport.reset();
            StoreClient.markPurchasedForTests(amounts[bought]);
            donut = start(Donut.class);
            for (int i = 0; i < labels.length; i++) {
                ShadowDialog.reset();
                tap(donut, labels[i]);
                AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
                // Both checks compare against i == bought: the notice is present, and the request
                // is missing, exactly for the bought amount.
                assertEquals(labels[i], i == bought, notice != null);
                assertEquals(labels[i], i == bought, !StoreClient.requested.contains(amounts[i]));
                if (i == bought) assertEquals("К сожалению, отправить эту сумму можно только один раз.", message(notice));
            }
        }

        // donut is the screen from the last loop pass; its review button opens the app's store
        // page.
        tap(donut, "Оставить отзыв");
        assertEquals("https://play.google.com/store/apps/details?id=drarerex.jazyk.ege", started(donut).getDataString());
    }

    /** Home "Промокод" -> Payments; an empty or wrong code is refused and unlocks nothing. */
    @Test
    public void promoCodeScreenRefusesWrongCodesAndOpensItsLinks() {
        MainActivity home = start(MainActivity.class);
        tap(home, "Промокод");
        Intent toPayments = started(home);
        assertEquals(Payments.class.getName(), toPayments.getComponent().getClassName());
        Payments pay = Robolectric.buildActivity(Payments.class, toPayments).setup().get();

        EditText code = pay.findViewById(R.id.keyboard);
        // The empty code and the twelve-letter code must each get "Неверный промокод", closed with
        // "ОК". The dialogs are cleared before each try so dialog() sees only that try's answer.
        for (String wrong : new String[]{"", "rrrrrrrrrrrr"}) {
            ShadowDialog.reset();
            code.setText(wrong);
            tap(pay, "Применить");
            assertEquals("Неверный промокод", message(dialog()));
            pressExpecting("ОК");
        }
        // Neither try wrote the paid flag, and a newly started Payments screen reads its
        // premiumStatus as "false".
        assertEquals("false", paidFlag());
        assertEquals("false", start(Payments.class).premiumStatus);

        tap(pay, "Написать нам");
        // The started intent wraps the mail intent in EXTRA_INTENT; the inner one must use
        // ACTION_SENDTO with the support address as its data.
        Intent mail = started(pay).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("support@mail.example", mail.getData().getSchemeSpecificPart());
        tap(pay, "Страница разработчика");
        assertTrue(started(pay).getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
        tap(pay, "Телеграм-бот");
        assertEquals(BOT, started(pay).getDataString());
    }

    /** Settings -> "Оплату" shows the help; its "Назад" recreates the home screen. */
    @Test
    public void paymentHelpThenBackRecreatesHome() {
        // The controller is kept so that controller.get() returns the new instance after the
        // activity is recreated.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        TestSupport.idle();
        tap(home, "Настройки");
        assertEquals("Что будем настраивать?", message(dialog()));
        // "Оплату" is the neutral button of the settings dialog, and it leads to the payment help.
        pressExpecting(BUTTON_NEUTRAL, "Оплату");
        assertTrue(message(dialog()).startsWith("Если ты уже оплачивал премиум доступ"));
        AlertDialog help = dialog();
        assertEquals("Назад", help.getButton(BUTTON_POSITIVE).getText().toString());
        // Dialogs are cleared before "Назад" so that dialog() afterwards reads only the recreated
        // home's launch dialog.
        ShadowDialog.reset();
        help.getButton(BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertNotSame(home, controller.get());
        // The new home runs its launch again: the welcome was seen, so the premium offer shows.
        assertTrue(message(dialog()).contains("Премиум доступ"));
    }

    /**
     * The gate rules: unpaid -> offer and nothing opens; the subscription or the full version -> the
     * screen. Free entries (Time_ch/Praktik_ch topic 5, Tables_ch section 8) always open.
     * MainActivity caches a seen purchase, and Time_ch stores it for the others to read, so each
     * runs in the stages where no earlier stage has stored a purchase for it.
     */
    @Test
    public void gateRules() {
        // Three stages run in turn: unpaid (its stage text is "null"), subscription, and full
        // version. The stage text prefixes every failure message.
        for (String bought : new String[]{null, SUB, FULL}) {
            StoreClient.resetForTests();
            if (bought != null) StoreClient.markPurchasedForTests(bought);
            boolean paid = bought != null;
            String stage = String.valueOf(bought);

            // The home checks run only for the unpaid and subscription stages, and the Time_ch
            // checks below only for the unpaid and full-version stages.
            if (!FULL.equals(bought)) {
                MainActivity home = start(MainActivity.class);
                gate(stage, home, () -> tap(home, "Работа над ошибками"), paid, MistakesActivity.class);
                gate(stage, home, () -> tap(home, "Калькулятор баллов"), paid, CalcBall.class);
                gate(stage, home, () -> tap(home, "Итоговое сочинение"), paid, Itogovoe.class);
                gate(stage, home, () -> tap(home, "Тест ЕГЭ"), paid, drarerex.jazyk.ege.Test.class);
                ShadowDialog.reset();
                tap(home, "Онлайн-чат");
                // The chat dialog's positive button reads "Войти" for any purchase and
                // "Активировать" without one.
                assertEquals(stage, paid ? "Войти" : "Активировать", dialog().getButton(BUTTON_POSITIVE).getText().toString());
            }

            Dict_ch dict = start(Dict_ch.class);
            // "Паронимы" always opens Dict_1; the other four dictionaries follow the purchase.
            gate(stage, dict, () -> tap(dict, "Паронимы"), true, Dict_1.class);
            gate(stage, dict, () -> tap(dict, "Ударения"), paid, Dict_3.class);
            gate(stage, dict, () -> tap(dict, "Формы слов"), paid, Dict_4.class);
            gate(stage, dict, () -> tap(dict, "Фразеологизмы"), paid, Dict_5.class);
            gate(stage, dict, () -> tap(dict, "Речевая избыточность"), paid, Dict_8.class);

            Tables_ch tables = start(Tables_ch.class);
            ListView list = tables.findViewById(R.id.list);
            // Row views are built straight from the adapter and clicked directly. Row 7's text1
            // (section 8) is free, while row 8's view1 and row 29's text1 are gated.
            gate(stage, tables, () -> tables.adapter.getView(7, null, list).findViewById(R.id.text1).performClick(), true, Tables_sh.class);
            gate(stage, tables, () -> tables.adapter.getView(8, null, list).findViewById(R.id.view1).performClick(), paid, Tables_sh.class);
            gate(stage, tables, () -> tables.adapter.getView(29, null, list).findViewById(R.id.text1).performClick(), paid, Tables_sh.class);

            Praktik_ch praktik = start(Praktik_ch.class);
            // Position 4 (topic 5) always opens; position 5 opens only when paid.
            gate(stage, praktik, () -> row(praktik, 4), true, Praktik_sh.class);
            gate(stage, praktik, () -> row(praktik, 5), paid, Praktik_sh.class);

            if (!SUB.equals(bought)) {
                Time_ch time = start(Time_ch.class);
                assertEquals(stage, paid ? "true" : "false", paidFlag());
                gate(stage, time, () -> row(time, 4), true, Time_sh.class);
                gate(stage, time, () -> row(time, 5), paid, Time_sh.class);
            }
        }
    }

    /**
     * Clears recorded dialogs, then runs the click. When the screen should open, there must be a
     * started intent to target and no dialog; the failure message includes the dialog's title and
     * message to show what blocked it. Otherwise there must be no intent and an offer with
     * "Активировать" and "Позже".
     */
    private static void gate(String stage, Activity screen, Runnable click, boolean opens, Class<?> target) {
        ShadowDialog.reset();
        click.run();
        Intent intent = started(screen);
        if (opens) {
            assertNotNull(stage + " did not open " + target.getSimpleName(), intent);
            assertEquals(stage, target.getName(), intent.getComponent().getClassName());
            AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
            assertNull(stage + (d == null ? "" : TestSupport.title(d) + TestSupport.message(d)), d);
        } else {
            assertNull(stage + " opened " + target.getSimpleName(), intent);
            AlertDialog offer = dialog();
            assertEquals("Активировать", offer.getButton(BUTTON_POSITIVE).getText().toString());
            assertEquals("Позже", offer.getButton(BUTTON_NEGATIVE).getText().toString());
        }
    }

    private static <T extends Activity> T start(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        TestSupport.idle();
        return activity;
    }

    /** The paid flag as the app stores it in the file and key "adbcountcheckPay". */
    private static String paidFlag() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("adbcountcheckPay", 0)
                .getString("adbcountcheckPay", "false");
    }

    private static void pressExpecting(String label) {
        pressExpecting(BUTTON_POSITIVE, label);
    }

    private static void pressExpecting(int which, String label) {
        assertEquals(label, dialog().getButton(which).getText().toString());
        press(which);
    }

    /** Clicks a topic row of Time_ch's or Praktik_ch's list. */
    private static void row(Activity screen, int position) {
        // Clicks through the list itself with no row view, using the position as the item id too.
        ListView list = screen.findViewById(2131232372);
        list.performItemClick(null, position, position);
    }

    /** Clicks the button with this label in the screen's layout. */
    private static void tap(Activity screen, String label) {
        // Searches from the content root; idling after the click lets dialogs and started intents
        // be recorded before the caller reads them.
        View button = find(screen.findViewById(android.R.id.content), label);
        assertTrue("no button " + label, button != null);
        button.performClick();
        TestSupport.idle();
    }

    /**
     * Depth-first, returning the first TextView, Buttons included, whose text equals the label
     * exactly, or null. contentEquals compares the CharSequence directly, so styled text still
     * matches.
     */
    private static View find(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }
}
