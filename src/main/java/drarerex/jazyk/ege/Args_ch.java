/*
 * Shows a portrait-locked list of essay problems, each paired with literary arguments, and hands
 * each row tap to a lesson opener along with a premium-offer callback. onCreate creates one
 * PurchasesManager and initializes it only when its store is available. That manager and the
 * problems table are then shared with the Krs_ch helpers, both for filling the list and for every
 * click. ensureAccess asks about a subscription only when full ownership is not reported.
 */
package drarerex.jazyk.ege;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ListView;

import np.NPFog;

import app.exam.ActionRunner;
import app.exam.PurchasesManager;
import app.exam.ThemedActivity;

public class Args_ch extends ThemedActivity {
    /**
     * Assigned in onCreate and later read by the click handler and ensureAccess, so neither works
     * before onCreate has run.
     */
    public PurchasesManager accessChecker;

    /** Problems of the essay, each with literary arguments; the first rows are free. */
    public String[][] problems = {
            {"\nСовесть и честь\n", "Проблема: можно ли сохранить честь в трудных обстоятельствах?\n\nА. С. Пушкин, «Капитанская дочка»: Гринёв не изменяет присяге даже под угрозой казни, а Швабрин ради жизни переходит к Пугачёву.\n\nМ. А. Шолохов, «Судьба человека»: Андрей Соколов в плену не унижается перед Мюллером и сохраняет достоинство."},
            {"\nМилосердие\n", "Проблема: что движет милосердным человеком?\n\nФ. М. Достоевский, «Преступление и наказание»: Соня Мармеладова жертвует собой ради семьи и помогает Раскольникову вернуться к людям.\n\nА. И. Солженицын, «Матрёнин двор»: Матрёна помогает всем, ничего не прося взамен."},
            {"\nРоль книги в жизни человека\n", "Проблема: как чтение влияет на человека?\n\nР. Брэдбери, «451° по Фаренгейту»: в обществе без книг люди теряют способность думать и чувствовать.\n\nМ. Горький, «Детство»: книги открывают Алёше мир, непохожий на жестокий быт."},
            {"\nОтцы и дети\n", "Проблема: почему поколения не понимают друг друга?\n\nИ. С. Тургенев, «Отцы и дети»: Базаров и Павел Петрович спорят о принципах, но оба искренне любят близких.\n\nК. Г. Паустовский, «Телеграмма»: Настя слишком поздно понимает, как нужна была матери."},
            {"\nПодвиг на войне\n", "Проблема: что помогает человеку совершить подвиг?\n\nБ. Л. Васильев, «А зори здесь тихие...»: девушки-зенитчицы ценой жизни задерживают диверсантов.\n\nА. Т. Твардовский, «Василий Тёркин»: простой солдат шуткой и мужеством поддерживает товарищей."}
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2131429236));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        accessChecker = new PurchasesManager(this);
        // When the store is unavailable, the manager is still created and passed to openLesson,
        // but init() is never called and no callbacks are attached.
        if (accessChecker.isStoreAvailable()) {
            accessChecker.init();
            // The failure message is ignored, so a failed connection produces no visible feedback
            // from this screen.
            accessChecker.onFailed = message -> {};
            accessChecker.onConnected = new ActionRunner(this, 0);
        }
        // The click position indexes the same problems array, so list rows must stay in the
        // array's order. For example, tapping the third row gives position 2, the book-and-reading
        // problem.
        Krs_ch.showLessons(this, problems);
        ListView listView = findViewById(NPFog.d(2131232372));
        listView.setOnItemClickListener((parent, view, position, id) ->
                Krs_ch.openLesson(this, accessChecker, problems, position, this::showPremiumDialog));
    }

    public final void showPremiumDialog() {
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        // Back presses and taps outside the dialog do not dismiss it, so only one of the two
        // buttons closes it.
        b.setCancelable(false);
        b.setTitle("");
        b.setMessage(" 🚀 Хочешь получить доступ к эксклюзивным материалам и учиться эффективно? \n\n" +
                " 🔑 Премиум доступ всего за   (\u03361\u03369\u03369\u0336)\u0336   99 рублей даст тебе возможность получать более подробные объяснения тем, решать больше заданий и прокачивать свои знания в удобное для тебя время!\n\n" +
                " 💬 Доступ в закрытый чат для премиум пользователей.\n\n" +
                " 🧠 Инвестируй в своё образование и получи неограниченный доступ к знаниям!\n\n" +
                " 🔥 Без подписок и скрытых платежей, оплата происходит один раз в телеграм-боте. До конца недели действует скидка 50% - не упускай свой шанс! 🔥");
        b.setPositiveButton("Активировать", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens the link through whatever app handles ACTION_VIEW for this URI.
                Intent i= new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_course_helper"));
                startActivity(i);
            }
        });
        // The listener does nothing, and the dialog still closes because AlertDialog buttons
        // dismiss it.
        b.setNegativeButton("Позже", new NoOpDialogClickListener());
        b.show();
    }

    public final void ensureAccess() {
        // The result of hasSubscription() is discarded here, so the call only matters for any side
        // effects it has inside the manager.
        if (!accessChecker.ownsFull()) {
            accessChecker.hasSubscription();
        }
    }
}
