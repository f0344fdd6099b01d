/*
 * Drives the home screen and many secondary screens under Robolectric, checking the intents,
 * dialogs, preferences and view state that user actions produce. Most tests build an activity
 * through a Robolectric controller, find a view by its exact visible text with a recursive walk
 * from the content view, click it, then read the started intent or the latest dialog through the
 * TestSupport helpers and press a dialog button. A screen reached by an intent is first checked
 * for its target class and then built from that same intent, so its extras arrive as they would on
 * a device. Stored preferences carry state between separate launches of a screen, which several
 * tests use to prove persistence. Night-mode and font-scale changes recreate screens, so those
 * tests hold controllers and compare instances before and after.
 */
package drarerex.jazyk.ege;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.RectF;
import android.net.Uri;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import app.exam.FontScaleHolder;
import app.exam.PurchasesManager;
import store.StoreClient;

import static drarerex.jazyk.ege.TestSupport.dialog;
import static drarerex.jazyk.ege.TestSupport.message;
import static drarerex.jazyk.ege.TestSupport.press;
import static drarerex.jazyk.ege.TestSupport.started;
import static drarerex.jazyk.ege.TestSupport.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen's own buttons, settings, notes, calculator, dictionaries, final essay, theory and the unrouted screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Index passed to press to accept a dialog; it is AlertDialog's positive-button constant.
     */
    private static final int OK = AlertDialog.BUTTON_POSITIVE;
    /**
     * Negative-button index; in the settings dialog it leads to the size screen, and in the
     * Telegram dialog it ends with home recreated.
     */
    private static final int BACK = AlertDialog.BUTTON_NEGATIVE;

    /**
     * JUnit calls this before every test method.
     */
    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /**
     * Counts MainActivity's methods whose names end in _Click and requires exactly one button on
     * the laid-out home screen per handler, then clicks each button and requires that it either
     * started an activity or showed a dialog.
     */
    @Test
    public void homeHasOneWorkingButtonForEachHandler() {
        MainActivity home = home();
        int handlers = 0;
        for (Method m : MainActivity.class.getDeclaredMethods()) {
            if (m.getName().endsWith("_Click")) handlers++;
        }
        List<Button> buttons = new ArrayList<>();
        collect(home.findViewById(android.R.id.content), Button.class, buttons);
        assertEquals(28, handlers);
        assertEquals(handlers, buttons.size());
        for (Button button : buttons) {
            // Cleared before each click so a dialog left over from an earlier button cannot make a
            // button that does nothing pass.
            ShadowDialog.reset();
            button.performClick();
            assertTrue(button.getText() + " does nothing",
                    started(home) != null || ShadowDialog.getLatestDialog() != null);
        }
    }

    @Test
    public void homeOpensVacanciesMailShareStoreAndTelegram() {
        // Held as a controller because the Telegram dialog's negative button ends with home
        // recreated, and only controller.get() exposes the new instance.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        tap(home, "Вакансии");
        Vac vac = open(started(home), Vac.class);
        TextView vacancy = vac.findViewById(R.id.html_text);
        String text = vacancy.getText().toString();
        assertTrue(text.startsWith("Контент-мейкер") && text.contains("Обязанности:"));
        // The vacancy is given as HTML: no raw tags may remain and bold must survive as StyleSpans
        // in the shown text.
        assertFalse(text.contains("<b>"));
        assertTrue(((Spanned) vacancy.getText()).getSpans(0, text.length(), StyleSpan.class).length > 0);
        tap(vac, "Анкета контент-мейкера");
        assertView(started(vac), "https://docs.google.com/forms/d/e/FORM_ID_1/viewform?usp=sf_link");
        tap(vac, "Вторая анкета");
        assertView(started(vac), "https://docs.google.com/forms/d/e/FORM_ID_2/viewform?usp=sf_link");

        tap(home, "Нашел ошибку");
        assertEquals("Видишь ошибку?", title(dialog()));
        // Accepting this dialog must start a chooser that wraps a mailto intent, which assertMail
        // unpacks.
        press(OK);
        assertMail(started(home), "help@team.example");
        tap(home, "Доступ для детей с ОВЗ");
        assertTrue(message(dialog()).contains("справки об инвалидности"));
        press(OK);
        assertMail(started(home), "promo@team.example");

        tap(home, "Поделиться");
        Intent share = started(home);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text must end with the app's own store-page id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=drarerex.jazyk.ege"));

        tap(home, "ЕГЭ Жиза");
        assertEquals("ЕГЭ Жиза", title(dialog()));
        press(OK);
        assertView(started(home), "https://play.google.com/store/apps/details?id=zhiza.ege.zhiza");
        tap(home, "Оценить приложение");
        assertView(started(home), "https://play.google.com/store/apps/details?id=drarerex.jazyk.ege");
        tap(home, "Другие приложения");
        assertView(started(home), "https://play.google.com/store/apps/developer?id=ЕГЭ");

        tap(home, "Наш Телеграм");
        assertTrue(message(dialog()).contains("блог в телеграме"));
        press(OK);
        assertView(started(home), "https://t.me/example_channel");
        tap(home, "Наш Телеграм");
        // Declining the Telegram dialog ends with the old home destroyed and a different instance
        // behind the controller.
        press(BACK);
        assertNotSame(home, controller.get());
        assertTrue(home.isDestroyed());
    }

    /**
     * Both labels must lead to the same premium offer, whose accept button opens the Telegram bot
     * link and whose negative button reads "later".
     */
    @Test
    public void saleAndNewShowThePremiumOffer() {
        MainActivity home = home();
        for (String label : new String[]{"Скидка 50%", "Премиум доступ"}) {
            // Reset per label so the dialog checked next is the one this label opened, not the
            // previous one.
            ShadowDialog.reset();
            tap(home, label);
            AlertDialog offer = dialog();
            assertTrue(message(offer).contains("Премиум доступ всего за"));
            assertEquals("Позже", offer.getButton(BACK).getText().toString());
            press(OK);
            assertView(started(home), "https://t.me/example_bot");
        }
    }

    /**
     * A section notice blocks navigation until it is accepted once; after that, even a fresh home
     * launch opens the section straight away.
     */
    @Test
    public void marksAndArgsShowTheirNoticeOnceThenOpen() {
        MainActivity home = home();
        tap(home, "Сочинения стобальников");
        assertTrue(message(dialog()).startsWith("В этом разделе собраны сочинения стобальников"));
        // While the notice shows, nothing is started.
        assertNull(started(home));
        // The app closed before "ОК": the notice comes again.
        home = home();
        tap(home, "Сочинения стобальников");
        assertNull(started(home));
        press(OK);
        tap(home, "Сочинения стобальников");
        assertEquals(Marks_ch.class.getName(), started(home).getComponent().getClassName());
        // Each section has its own notice.
        tap(home, "Аргументы");
        assertEquals("Внимание!", title(dialog()));
        assertNull(started(home));
        press(OK);
        tap(home, "Аргументы");
        assertEquals(Args_ch.class.getName(), started(home).getComponent().getClassName());
        // Seen once: a new launch opens both at the first tap.
        home = home();
        // Reset here so the final assertNull proves neither section showed its notice on this
        // launch.
        ShadowDialog.reset();
        tap(home, "Сочинения стобальников");
        assertEquals(Marks_ch.class.getName(), started(home).getComponent().getClassName());
        tap(home, "Аргументы");
        assertEquals(Args_ch.class.getName(), started(home).getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void themeSwitchSavesAppliesNightModeAndRecreates() throws Exception {
        // Cleared before so the night-mode switch recreates only this test's screens, and cleared
        // in finally, even on failure, so screens built here are not recreated by later tests.
        forgetEarlierScreens();
        try {
            themeSwitch();
        } finally {
            forgetEarlierScreens();
        }
    }

    private void themeSwitch() {
        MainActivity home = home();
        tap(home, "Настройки");
        assertEquals("Что будем настраивать?", message(dialog()));
        // Accepting the settings dialog opens the theme screen; its negative button opens the size
        // screen instead, as the size test shows.
        press(OK);
        // Built from the intent home started, so the screen gets whatever extras home put in it.
        ActivityController<SettingsWindow> controller =
                Robolectric.buildActivity(SettingsWindow.class, started(home)).setup();
        SettingsWindow settings = controller.get();
        Switch dark = settings.findViewById(R.id.dark_switch);
        assertFalse(dark.isChecked());
        dark.performClick();
        // Lets the recreation that the switch triggers run before the checks.
        TestSupport.idle();
        assertTrue(prefs("settings").getBoolean("settings_dark_mode", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The switch recreated the screen: the controller now holds a new instance, and its switch
        // comes up checked from the stored value.
        assertNotSame(settings, controller.get());
        assertTrue(((Switch) controller.get().findViewById(R.id.dark_switch)).isChecked());

        tap(controller.get(), "Отмена подписки");
        assertEquals("Отмена подписки", title(dialog()));
        assertTrue(message(dialog()).contains("Платежи и подписки"));
    }

    @Test
    public void sizeSeekBarSavesScaleResizesSampleAndResumedScreensFollow() {
        // Created first at the default scale, so it stands for a screen left behind while the
        // scale changes.
        ActivityController<Notes> behind = Robolectric.buildActivity(Notes.class).setup();
        MainActivity home = home();
        tap(home, "Настройки");
        press(BACK);
        SettingsWindowSize size = open(started(home), SettingsWindowSize.class);
        TextView sample = size.findViewById(R.id.size_sample);
        float before = sample.getTextSize();
        ((SeekBar) size.findViewById(R.id.size_seek)).setProgress(2);
        assertEquals(1.5f, prefs("settings").getFloat("settings_font_scale", 0f), 0f);
        assertTrue(sample.getTextSize() > before);

        Notes old = behind.get();
        // Pausing and resuming the screen behind stands for returning to it; since its scale
        // differs from the stored one it is replaced by a new instance at 1.5.
        behind.pause().resume();
        TestSupport.idle();
        assertNotSame(old, behind.get());
        assertEquals(1.5f, behind.get().getResources().getConfiguration().fontScale, 0f);
    }

    @Test
    public void fontScaleStepsAreStoredAndRestored() {
        ActivityController<Notes> behind = Robolectric.buildActivity(Notes.class).setup();
        SettingsWindowSize size = Robolectric.buildActivity(SettingsWindowSize.class).setup().get();
        SeekBar seek = size.findViewById(R.id.size_seek);
        TextView sample = size.findViewById(R.id.size_sample);
        // Four steps, 0 to 3, starting at 0, which is scale 1.
        assertEquals(3, seek.getMax());
        assertEquals(0, seek.getProgress());
        // Starts at the largest float so the first comparison always passes.
        float larger = Float.MAX_VALUE;
        // Walks down from 3 so every step must shrink the sample: scales 1.75, 1.5, 1.25, then
        // 1.0.
        for (int step = 3; step >= 0; step--) {
            seek.setProgress(step);
            assertEquals(1f + 0.25f * step, prefs("settings").getFloat("settings_font_scale", 0f), 0f);
            assertTrue(sample.getTextSize() < larger);
            larger = sample.getTextSize();
        }
        // Back at the scale it was created with: a resumed screen stays as it is.
        Notes notes = behind.get();
        behind.pause().resume();
        TestSupport.idle();
        assertSame(notes, behind.get());

        seek.setProgress(3);
        // Clears the holder's loaded flag before reopening; the asserts that follow require step 3
        // and scale 1.75 to come back from the stored value.
        FontScaleHolder.getInstance().loaded = false;
        SettingsWindowSize reopened = Robolectric.buildActivity(SettingsWindowSize.class).setup().get();
        assertEquals(3, ((SeekBar) reopened.findViewById(R.id.size_seek)).getProgress());
        assertEquals(1.75f, reopened.getResources().getConfiguration().fontScale, 0f);
    }

    @Test
    public void notesKeepTheTextOnBackAndOnDestroy() {
        MainActivity home = home();
        tap(home, "Заметки");
        Notes notes = open(started(home), Notes.class);
        ((EditText) notes.findViewById(R.id.notes_text)).setText("Повторить задание 8");
        // Leaving by the back button must already keep the text, as the next launch reads it.
        notes.onBackPressed();
        assertTrue(notes.isFinishing());

        ActivityController<Notes> again = Robolectric.buildActivity(Notes.class).setup();
        EditText text = again.get().findViewById(R.id.notes_text);
        assertEquals("Повторить задание 8", text.getText().toString());
        text.setText("Повторить задание 26");
        // The full destroy path must also keep an edit made after the last launch.
        again.pause().stop().destroy();
        Notes third = Robolectric.buildActivity(Notes.class).setup().get();
        assertEquals("Повторить задание 26", ((EditText) third.findViewById(R.id.notes_text)).getText().toString());
    }

    @Test
    public void calcBallTurnsPrimaryPointsIntoSecondary() {
        // Records the full-version purchase before home is built, as the essay and dictionary
        // tests also do.
        StoreClient.markPurchasedForTests(PurchasesManager.PRODUCT_FULL_VERSION);
        MainActivity home = home();
        tap(home, "Калькулятор баллов");
        CalcBall calc = open(started(home), CalcBall.class);
        assertTrue(((TextView) calc.findViewById(R.id.card)).getText().toString()
                .startsWith("Введи количество первичных баллов"));
        assertEquals("27 первичных = 52 вторичных", convert(calc, "27"));
        // The field is emptied after a conversion.
        assertEquals("", ((EditText) calc.findViewById(R.id.keyboard)).getText().toString());
    }

    @Test
    public void calcBallTableEndsAndRejectedInput() {
        CalcBall calc = Robolectric.buildActivity(CalcBall.class).setup().get();
        assertEquals("1 первичных = 3 вторичных", convert(calc, "1"));
        assertEquals("2 первичных = 5 вторичных", convert(calc, "2"));
        assertEquals("53 первичных = 97 вторичных", convert(calc, "53"));
        assertEquals("54 первичных = 100 вторичных", convert(calc, "54"));
        // The field takes only two digits, so the 11-digit entry is cut to 12, which converts to
        // 28.
        assertEquals("the field takes two digits", "12 первичных = 28 вторичных", convert(calc, "12345678901"));
        // Zero, a value past the table's end and an empty field all give the same range message
        // and leave the field empty.
        for (String wrong : new String[]{"0", "55", ""}) {
            assertEquals(wrong, "Пожалуйста, введи число от 1 до 54", convert(calc, wrong));
            assertEquals("", ((EditText) calc.findViewById(R.id.keyboard)).getText().toString());
        }
    }

    /**
     * In each row, entries from index 4 onward are the filtered list the query must leave, in
     * adapter order.
     */
    private static final String[][] DICTS = {
            // button on Dict_ch, screen, lower-case query, the same mixed-case, entries it keeps
            {"Паронимы", "Dict_1", "эффект", " ЭфФекТ ", "Эффективный – эффектный", "Эффектность – эффективность"},
            {"Словарные слова", "Dict_2", "бар", "БаР ", "баррикада", "барон", "бархат", "гербарий"},
            {"Ударения", "Dict_3", "торты", " ТоРтЫ", "тОрты, тОртов"},
            {"Речевая избыточность", "Dict_8", "автомат", "АВТОМАТ", "\nАвтоматический рефлекс\n"},
    };

    @Test
    public void dictionariesListTheirWordsAndNarrowAsOneTypes() {
        StoreClient.markPurchasedForTests(PurchasesManager.PRODUCT_FULL_VERSION);
        MainActivity home = home();
        tap(home, "Словари");
        Dict_ch menu = open(started(home), Dict_ch.class);
        // Expected sizes come from each screen's own array; the phrases dictionary keeps its
        // entries in phrases, not words.
        int[] sizes = {new Dict_1().words.length, new Dict_2().words.length, new Dict_3().words.length,
                new Dict_8().phrases.length};
        for (int d = 0; d < DICTS.length; d++) {
            tap(menu, DICTS[d][0]);
            Activity dict = open(started(menu), screen(DICTS[d][1]));
            // Requires more than 100 entries, so a nearly empty array cannot pass just by matching
            // its own length.
            assertTrue(sizes[d] > 100);
            assertEquals(sizes[d], shown(dict).size());
            type(dict, DICTS[d][2]);
            // The lower-case query must narrow the list to exactly the kept entries.
            assertEquals(Arrays.asList(DICTS[d]).subList(4, DICTS[d].length), shown(dict));
        }
    }

    @Test
    public void dictionaryFilterIgnoresCaseAndSpacesAndBlankShowsAll() {
        for (String[] dict : DICTS) {
            Activity screen = Robolectric.buildActivity(screen(dict[1])).setup().get();
            int all = shown(screen).size();
            // The mixed-case query with surrounding spaces must keep the same entries as the
            // lower-case one.
            type(screen, dict[3]);
            assertEquals(Arrays.asList(dict).subList(4, dict.length), shown(screen));
            // A query of only spaces counts as blank and must bring back the whole list.
            type(screen, "   ");
            assertEquals(all, shown(screen).size());
        }
    }

    @Test
    public void finalEssayPagesOpenAsHtmlAndItsScreensOpen() {
        StoreClient.markPurchasedForTests(PurchasesManager.PRODUCT_FULL_VERSION);
        MainActivity home = home();
        tap(home, "Итоговое сочинение");
        Itogovoe essay = open(started(home), Itogovoe.class);
        String[][] pages = {{"Клише", "Клише для Итогового сочинения."},
                {"Критерии", "Критерии итогового сочинения."},
                {"План работы", "Рекомендуемый план работы над сочинением"}};
        for (String[] page : pages) {
            tap(essay, page[0]);
            Intent intent = started(essay);
            // Each page is passed as HTML in the "content" extra, with its heading in strong tags.
            assertTrue(intent.getStringExtra("content").contains("<strong>" + page[1] + "</strong>"));
            Theory_1 theory = open(intent, Theory_1.class);
            // Non-breaking spaces become plain ones and the text is trimmed so its start compares
            // with the heading; no paragraph tag or entity may remain in the shown text.
            String shown = theory.contentView.getText().toString().replace('\u00a0', ' ').trim();
            assertTrue(page[0], shown.startsWith(page[1]));
            assertFalse(shown.contains("<p") || shown.contains("&nbsp;"));
        }
        tap(essay, "Направления и темы");
        assertEquals(Is_temi.class.getName(), started(essay).getComponent().getClassName());
        tap(essay, "Примеры сочинений");
        assertEquals(Is_marks.class.getName(), started(essay).getComponent().getClassName());
    }

    @Test
    public void theoryScreensShowTheirAnswerOnTap() throws Exception {
        // Checks Theory_2 to Theory_29; Theory_9 must have no answer button at all.
        for (int n = 2; n <= 29; n++) {
            Activity theory = Robolectric.buildActivity(screen("Theory_" + n)).setup().get();
            View button = find(theory.findViewById(android.R.id.content), "Показать ответ");
            if (n == 9) {
                assertNull(button);
                continue;
            }
            TextView answer = theory.findViewById(R.id.answer);
            // The answer stays empty until the button is tapped.
            assertEquals("", answer.getText().toString());
            button.performClick();
            assertFalse("Theory_" + n, answer.getText().toString().isEmpty());
            if (n == 2) assertEquals("однако/но", answer.getText().toString());
        }
    }

    @Test
    public void tablesListFilterKeepCheckboxesAndOpenAFreeTable() {
        ActivityController<Tables_ch> controller = Robolectric.buildActivity(Tables_ch.class).setup();
        Tables_ch tables = controller.get();
        // The full table list and the count left by the query are fixed numbers here.
        assertEquals(30, shown(tables).size());
        type(tables, "не с");
        assertEquals(5, shown(tables).size());
        // Letter case is ignored, so this query keeps the one table of that name.
        type(tables, "Классификация ЧАСТИЦ");
        assertEquals(Arrays.asList("\nКлассификация частиц\n"), shown(tables));
        // Checks the only row the filter left.
        row(tables, 0).findViewById(R.id.item_checkbox).performClick();
        // With the filter cleared that table is row 1: the check follows the item, not the row
        // position, so row 0 stays unchecked.
        type(tables, "");
        assertFalse(((CustomCheckbox) row(tables, 0).findViewById(R.id.item_checkbox)).isChecked());
        assertTrue(((CustomCheckbox) row(tables, 1).findViewById(R.id.item_checkbox)).isChecked());

        // Destroying and rebuilding the list must keep the same check states.
        controller.pause().stop().destroy();
        Tables_ch again = Robolectric.buildActivity(Tables_ch.class).setup().get();
        assertFalse(((CustomCheckbox) row(again, 0).findViewById(R.id.item_checkbox)).isChecked());
        assertTrue(((CustomCheckbox) row(again, 1).findViewById(R.id.item_checkbox)).isChecked());

        // Tapping a row's text opens the table screen with the table's drawable id in the "image"
        // extra.
        row(again, 1).findViewById(R.id.text1).performClick();
        Intent intent = started(again);
        assertEquals(R.drawable.tab_rus_2, intent.getIntExtra("image", 0));
        Tables_sh table = open(intent, Tables_sh.class);
        ImageView image = table.findViewById(R.id.imageView);
        assertEquals(R.drawable.tab_rus_2, shadowOf(image.getDrawable()).getCreatedFromResId());
        // Fitted: the table fills the view's width or height, centred.
        RectF fitted = shown(image);
        assertTrue(fitted.toString(), Math.abs(fitted.width() - image.getWidth()) < 1
                || Math.abs(fitted.height() - image.getHeight()) < 1);
        assertEquals(image.getWidth() / 2f, fitted.centerX(), 1);
        assertEquals(image.getHeight() / 2f, fitted.centerY(), 1);
        // Widens a two-finger span from 200 to 400 pixels; the drawn table must grow by more than
        // half.
        pinch(image, 200, 400);
        RectF zoomed = shown(image);
        assertTrue(zoomed.toString(), zoomed.width() > 1.5f * fitted.width());
        // A one-finger drag of 60 pixels to the left must move the zoomed table's left edge by the
        // same amount, within a pixel.
        drag(image, -60);
        assertEquals(zoomed.left - 60, shown(image).left, 1);
    }

    @Test
    public void repShowsItsPageAdDialogMailAndLink() {
        Rep rep = Robolectric.buildActivity(Rep.class).setup().get();
        // The screen loads its preview page into its web view as soon as it is created.
        assertEquals("https://pages.example/tutors-preview", shadowOf(rep.webView).getLastLoadedUrl());
        tap(rep, "Разместить объявление");
        assertEquals("Разместить объявление", title(dialog()));
        assertTrue(message(dialog()).contains("contact@mail.example"));
        press(OK);
        assertMail(started(rep), "contact@mail.example");
        tap(rep, "Найти репетитора");
        // The other button opens an affiliate link in a browser intent.
        assertTrue(started(rep).getDataString().startsWith("https://ad.admitad.com/g/"));

        WebViewForRep page = Robolectric.buildActivity(WebViewForRep.class).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        assertEquals("https://vk.com/@example_tutors", shadowOf(web).getLastLoadedUrl());
        // The second page also needs JavaScript turned on.
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void wikiumShowsItsIntroOnlyOnce() {
        Robolectric.buildActivity(Wikium.class).setup();
        assertEquals("Братюня!", title(dialog()));
        press(OK);
        // Reset so the assertNull below proves the intro did not show on the second launch.
        ShadowDialog.reset();
        Wikium again = Robolectric.buildActivity(Wikium.class).setup().get();
        // Accepting the intro stores this flag, which keeps it from showing again.
        assertTrue(again.prefs.getBoolean("adbcountcheckWiki", false));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void chatNotificationToggleStoresSwapsIconAndSubscribes() {
        // Clears recorded topic subscriptions so only this test's toggles count.
        FirebaseMessaging.getInstance().subscribedTopics.clear();
        // Logged in, turning notifications on must subscribe to topic "1".
        prefs("settings").edit().putBoolean("logIn", true).commit();
        WebViewForChat chat = Robolectric.buildActivity(WebViewForChat.class).setup().get();
        assertEquals("Онлайн-чат", chat.getTitle().toString());
        assertTrue("the chat is fetched encrypted", shadowOf(chat.webView).getLastLoadedUrl().startsWith("https://"));
        NotificationManager manager = chat.getSystemService(NotificationManager.class);
        // The "chat" notification channel is registered when the screen is created.
        assertNotNull(manager.getNotificationChannel("chat"));

        // The menu is filled through the activity's own callbacks so the toggle can be read and
        // selected directly.
        MenuBuilder menu = new MenuBuilder(chat);
        chat.onCreateOptionsMenu(menu);
        chat.onPrepareOptionsMenu(menu);
        MenuItem toggle = menu.findItem(R.id.action_notification_enable);
        assertTrue("an action-bar button, where its icon shows", ((MenuItemImpl) toggle).requestsActionButton());
        assertTrue(toggle.isChecked());
        // One selection turns notifications off: the stored value is false, the off icon shows and
        // topic "1" is dropped.
        chat.onOptionsItemSelected(toggle);
        assertFalse(prefs("settings").getBoolean("notificationEnable", true));
        assertEquals(R.drawable.ic_notifications_off, shadowOf(toggle.getIcon()).getCreatedFromResId());
        assertFalse(FirebaseMessaging.getInstance().subscribedTopics.contains("1"));
        chat.onOptionsItemSelected(toggle);
        assertTrue(prefs("settings").getBoolean("notificationEnable", false));
        assertEquals(R.drawable.ic_notifications_on, shadowOf(toggle.getIcon()).getCreatedFromResId());
        assertTrue(FirebaseMessaging.getInstance().subscribedTopics.contains("1"));
        // Logged out: switching on subscribes to nothing.
        prefs("settings").edit().putBoolean("logIn", false).commit();
        // Two selections turn it off and then on again; logged out, topic "1" stays unsubscribed.
        chat.onOptionsItemSelected(toggle);
        chat.onOptionsItemSelected(toggle);
        assertFalse(FirebaseMessaging.getInstance().subscribedTopics.contains("1"));
    }

    @Test
    public void kursShowsItsFourPartnerDialogs() {
        Kurs kurs = Robolectric.buildActivity(Kurs.class).setup().get();
        String[] partners = {"Skillnox", "Tetrika", "Викиум", "ЕШКО"};
        // Each dialog's accept button opens that partner's own affiliate link, numbered from 1 in
        // this order.
        for (int p = 0; p < partners.length; p++) {
            tap(kurs, partners[p]);
            assertEquals(partners[p], title(dialog()));
            press(OK);
            assertView(started(kurs), "https://ad.admitad.com/g/AFFILIATE_ID_" + (p + 1) + "/");
        }
    }

    /**
     * AppCompat lists the delegate of every screen not destroyed, in a static list that outlives a
     * test: a night-mode switch would recreate the screens that earlier tests left open.
     */
    private static void forgetEarlierScreens() throws Exception {
        // The field is private and static, so it is made accessible and read with a null owner.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
    }

    /**
     * A new, fully set up home on each call, which the tests use as a fresh launch of the app.
     */
    private static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> screen(String name) {
        try {
            return (Class<? extends Activity>) Class.forName("drarerex.jazyk.ege." + name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(name, e);
        }
    }

    /**
     * Checks that the intent targets the expected screen, then builds that screen from the same
     * intent so its extras reach it.
     */
    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        assertNotNull("nothing was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Depth-first search for the first TextView, Buttons included, whose whole text equals the
     * label exactly and with the same case; null when none matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Pre-order walk that adds the root too when it matches, so the results follow layout order.
     */
    private static <T extends View> void collect(View view, Class<T> type, List<T> into) {
        if (type.isInstance(view)) into.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, into);
            }
        }
    }

    /**
     * The first match in layout order; with no match, views.get(0) throws and fails the test.
     */
    private static <T extends View> T first(Activity activity, Class<T> type) {
        List<T> views = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), type, views);
        return views.get(0);
    }

    /**
     * Clicks and then idles, so work the click posts, such as a started activity or a dialog, is
     * done before the checks.
     */
    private static void tap(Activity activity, String label) {
        View button = find(activity.findViewById(android.R.id.content), label);
        assertNotNull("no button " + label, button);
        button.performClick();
        TestSupport.idle();
    }

    /**
     * Types into the first EditText on the screen and idles, so any work the change posts runs
     * before the list is read.
     */
    private static void type(Activity activity, String text) {
        first(activity, EditText.class).setText(text);
        TestSupport.idle();
    }

    /**
     * Reads the adapter, not the visible rows, so items scrolled off screen still count; the items
     * must be Strings.
     */
    private static List<String> shown(Activity activity) {
        ListView list = first(activity, ListView.class);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) items.add((String) list.getAdapter().getItem(i));
        return items;
    }

    /**
     * populateItems lays out the rows; the child index is offset by the first visible position, so
     * position 1 with row 0 on top is child 1.
     */
    private static View row(Activity activity, int position) {
        ListView list = first(activity, ListView.class);
        shadowOf(list).populateItems();
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /**
     * Returns the message of the dialog the conversion shows and closes it with OK, so the next
     * conversion starts with no dialog open.
     */
    private static String convert(CalcBall calc, String points) {
        ShadowDialog.reset();
        ((EditText) calc.findViewById(R.id.keyboard)).setText(points);
        tap(calc, "Перевести");
        String result = message(dialog());
        press(OK);
        return result;
    }

    /**
     * Two fingers centred at x 200: one goes down, a second joins at the starting span, then four
     * moves spread them evenly, e.g. 200 to 400 gives spans 250, 300, 350 and 400.
     */
    private static void pinch(View view, float fromSpan, float toSpan) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(touch(time, MotionEvent.ACTION_DOWN, 200, 0));
        // The second pointer's index, 1, is packed into the action above the action code.
        view.dispatchTouchEvent(touch(time, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200, fromSpan));
        for (int step = 1; step <= 4; step++) {
            view.dispatchTouchEvent(touch(time + 20 * step, MotionEvent.ACTION_MOVE, 200,
                    fromSpan + (toSpan - fromSpan) * step / 4));
        }
    }

    /**
     * One finger starts at x 200 and moves in four equal steps; dx −60 gives 185, 170, 155 and
     * 140.
     */
    private static void drag(View view, float dx) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(touch(time, MotionEvent.ACTION_DOWN, 200, 0));
        for (int step = 1; step <= 4; step++) {
            view.dispatchTouchEvent(touch(time + 20 * step, MotionEvent.ACTION_MOVE, 200 + dx * step / 4, 0));
        }
    }

    /** Where the image's picture is drawn, in the view's coordinates. */
    private static RectF shown(ImageView image) {
        // The drawable's bounds mapped through the image matrix give where the picture is drawn in
        // view coordinates.
        RectF rect = new RectF(image.getDrawable().getBounds());
        image.getImageMatrix().mapRect(rect);
        return rect;
    }

    private static MotionEvent touch(long time, int action, float centre, float span) {
        // A span of 0 means one pointer at the centre; otherwise two pointers at centre ± span/2,
        // e.g. centre 200, span 200 puts them at 100 and 300, both at y 200.
        int count = span == 0 ? 1 : 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = count == 1 ? centre : centre + (i == 0 ? -span : span) / 2;
            coords[i].y = 200;
        }
        // Down time and event time are the same, with precision 1 and zero for meta state,
        // buttons, device, edge flags, source and flags.
        return MotionEvent.obtain(time, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static void assertView(Intent intent, String url) {
        assertNotNull("nothing was started", intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Compares parsed Uris, so the whole link must match.
        assertEquals(Uri.parse(url), intent.getData());
    }

    private static void assertMail(Intent chooser, String address) {
        // The mail intent is wrapped in a chooser; the address is the mailto Uri's scheme-specific
        // part.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals(address, mail.getData().getSchemeSpecificPart());
    }

    private static SharedPreferences prefs(String name) {
        // Reads the application's private preferences file of that name, which the asserts compare
        // with what the screens stored.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
