/*
 * Runs the preparation course screen, listing lesson titles and opening the chosen one in Krs_sh.
 * When the store is available, the list waits for the store's connect callback, an ActionRunner
 * built with this screen and 5. Without a store, showContent runs at once. The static showLessons
 * and openLesson are shared so other screens can reuse the same list and access check; Is_marks
 * uses showLessons.
 */
package drarerex.jazyk.ege;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import np.NPFog;

import app.exam.ActionRunner;
import app.exam.PurchasesManager;
import app.exam.ThemedActivity;

/**
 * The preparation course: a list of lessons, each opening Krs_sh. The first rows are free, the
 * others need the full version, the subscription or the stored paid flag.
 */
public class Krs_ch extends ThemedActivity {
    /**
     * Rows whose position is below this are free. With 3, positions 0 to 2 (lessons 1 to 3) open
     * for everyone, and position 3 onward needs access.
     */
    public static final int FREE_ROWS = 3;
    public PurchasesManager billing;
    /**
     * Each row is {title for the list, plain text for Krs_sh}. The list is filled from index 0,
     * and Krs_sh gets both.
     */
    public String[][] lessons = {
            {"\nУрок 1. Как устроен экзамен\n", "Экзамен состоит из 26 заданий с кратким ответом и сочинения (задание 27). Ответы записывают без пробелов и знаков препинания. Максимум - 54 первичных балла."},
            {"\nУрок 2. Ударения\n", "Задание 4 проверяет орфоэпические нормы. Учите слова группами: звонИт, звонИшь; тОрты, бАнты; красИвее. Повторяйте словарь ударений каждый день понемногу."},
            {"\nУрок 3. Паронимы\n", "Паронимы похожи по звучанию, но различаются значением: абонент - абонемент, эффективный - эффектный. Подбирайте к каждому паронимы сочетания, в которых он употребляется."},
            {"\nУрок 4. Н и НН\n", "В суффиксах полных причастий пишется НН, если есть приставка, зависимое слово или глагол совершенного вида: прочитанная книга. В отглагольных прилагательных без них - Н: варёная картошка."},
            {"\nУрок 5. Сочинение\n", "Сочинение строится так: проблема, комментарий с двумя примерами из текста и связью между ними, позиция автора, своё отношение с обоснованием. Объём - не меньше 150 слов."}
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2131429236));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        billing = new PurchasesManager(this);
        if (billing.isStoreAvailable()) {
            billing.init();
            billing.onFailed = message -> {};
            // Set after init(). The store's callback reads the field later, so it is in place by
            // then.
            billing.onConnected = new ActionRunner(this, 5);
        } else {
            showContent();
        }
    }

    public final void showContent() {
        showLessons(this, lessons);
        ListView listView = findViewById(NPFog.d(2131232372));
        // The dialog method reference is bound to this screen, so openLesson can show the offer
        // without knowing Krs_ch.
        listView.setOnItemClickListener((parent, view, position, id) ->
                openLesson(this, billing, lessons, position, this::showPremiumDialog));
    }

    /** Lists the lessons' titles in the screen's list. */
    public static void showLessons(Activity screen, String[][] lessons) {
        // Titles are copied in order, so list position i is lessons[i]. openLesson relies on this.
        String[] titles = new String[lessons.length];
        for (int i = 0; i < lessons.length; i++) titles[i] = lessons[i][0];
        ListView listView = screen.findViewById(NPFog.d(2131232372));
        listView.setAdapter(new ArrayAdapter<>(screen, android.R.layout.simple_list_item_1, android.R.id.text1, titles));
    }

    /**
     * Opens a lesson in Krs_sh with its "name" and "content". A row past FREE_ROWS shows the
     * offer instead unless the full version, the subscription or the stored paid flag is there.
     */
    public static void openLesson(Activity screen, PurchasesManager billing, String[][] lessons,
                                  int position, Runnable showOffer) {
        // Access is any one of three things: the full version, the subscription, or the string
        // "true" stored under "adbcountcheckPay" in the file of the same name. A missing value
        // reads as "false". The store is queried even for free rows, because this runs before the
        // position check.
        boolean paid = billing.ownsFull() || billing.hasSubscription()
                || screen.getSharedPreferences("adbcountcheckPay", MODE_PRIVATE)
                .getString("adbcountcheckPay", "false").equals("true");
        // For example, position 4 without access runs showOffer and returns without starting
        // Krs_sh. Position 2 always opens.
        if (position >= FREE_ROWS && !paid) {
            showOffer.run();
            return;
        }
        Intent intent = new Intent(screen, Krs_sh.class);
        intent.putExtra("name", lessons[position][0]);
        intent.putExtra("content", lessons[position][1]);
        screen.startActivity(intent);
    }

    public final void showPremiumDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so Back or a touch outside cannot close it. Only the two buttons do.
        builder.setCancelable(false);
        builder.setTitle("");
        builder.setMessage(" \uD83D\uDE80 Хочешь получить доступ к эксклюзивным материалам и учиться эффективно? \n\n \uD83D\uDD11 Премиум доступ всего за   (\u03361\u03369\u03369\u0336)\u0336   99 рублей даст тебе возможность получать более подробные объяснения тем, решать больше заданий и прокачивать свои знания в удобное для тебя время!\n\n \uD83D\uDCAC Доступ в закрытый чат для премиум пользователей.\n\n \uD83E\uDDE0 Инвестируй в своё образование и получи неограниченный доступ к знаниям!\n\n \uD83D\uDD25 Без подписок и скрытых платежей, оплата происходит один раз в телеграм-боте. До конца недели действует скидка 50% - не упускай свой шанс! \uD83D\uDD25");
        builder.setPositiveButton("Активировать", (dialog, which) ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_bot"))));
        // KrsChDismissListener handles "Позже". The positive button opens the same external link
        // that ActivateListener does.
        builder.setNegativeButton("Позже", new KrsChDismissListener());
        builder.show();
    }
}
