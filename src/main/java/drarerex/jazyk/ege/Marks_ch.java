/*
 * Screen that lists sample essays, each headed by its year, and gates opening them behind paid
 * access. onCreate locks the screen to portrait and creates a PurchasesManager, connecting it only
 * when a store is available. It then has Krs_ch render the essays and route each tap to
 * Krs_ch.openLesson. That call receives the shared manager, the essays and the tapped position,
 * plus showPremiumDialog as the action to run when access is refused. checkAccess starts a
 * purchase of full access only if it is not already owned.
 */
package drarerex.jazyk.ege;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ListView;

import np.NPFog;

import app.exam.ActionRunner;
import app.exam.PurchasesManager;
import app.exam.ThemedActivity;

public class Marks_ch extends ThemedActivity {
    /**
     * Created in onCreate and shared by the tap handler and checkAccess, so it is null before
     * onCreate runs.
     */
    public PurchasesManager subscription;

    /** Essays that scored 100 points, each headed by its year; the first rows are free. */
    public String[][] essays = {
            {"\n2022. Проблема равнодушия\n", "2022\n\nАвтор текста размышляет о равнодушии к чужой беде. Он показывает прохожих, которые не замечают упавшего старика, и противопоставляет им мальчика, бросившегося на помощь. Эти примеры, связанные противопоставлением, подводят к мысли автора: равнодушие убивает в человеке человека. Я согласен с автором: в «Судьбе человека» Шолохова Андрей Соколов не прошёл мимо осиротевшего Ванюши, и это спасло обоих."},
            {"\n2023. Проблема памяти о войне\n", "2023\n\nАвтор поднимает проблему сохранения памяти о войне. Он рассказывает о бабушке, хранящей письма с фронта, и о школьниках, которые собирают их в музей. Второй пример дополняет первый: память живёт, пока её передают. Позиция автора ясна: забыть прошлое - значит предать павших. Я разделяю её: повесть Васильева «А зори здесь тихие...» заставляет помнить цену победы."},
            {"\n2024. Проблема выбора профессии\n", "2024\n\nАвтор размышляет о том, как выбрать дело по душе. Он описывает героя, выбравшего профессию ради денег и несчастного в ней, и его друга, ставшего учителем по призванию. Противопоставление показывает: счастье - в любимом деле. Я согласна с автором, ведь доктор Живаго у Пастернака лечит людей и в самые тяжёлые годы, потому что не мыслит себя без этого."},
            {"\n2025. Проблема роли учителя\n", "2025\n\nАвтор говорит о том, какую роль играет учитель в жизни ученика. Он вспоминает учительницу, которая поверила в слабого ученика, и то, как этот ученик сам стал педагогом. Второй пример - следствие первого. Автор считает, что настоящий учитель меняет судьбы. Я согласен: в рассказе Распутина «Уроки французского» Лидия Михайловна помогает голодному мальчику и учит его доброте."}
    };

    /**
     * Order matters here: the layout must be set before findViewById, and the list must be filled
     * before taps are handled.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2131429236));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        subscription = new PurchasesManager(this);
        // With no store, init and both callbacks are skipped, but the same unconnected manager is
        // still passed to every tap.
        if (subscription.isStoreAvailable()) {
            subscription.init();
            // Failure messages are discarded, so a failed connection shows nothing to the user.
            subscription.onFailed = message -> {};
            subscription.onConnected = new ActionRunner(this, 8);
        }
        // The whole essays array is passed, so the list rows match its indices.
        Krs_ch.showLessons(this, essays);
        ListView listView = findViewById(NPFog.d(2131232372));
        // The position passed here is the row index into essays, which openLesson uses to pick the
        // essay.
        listView.setOnItemClickListener((parent, view, position, id) ->
                Krs_ch.openLesson(this, subscription, essays, position, this::showPremiumDialog));
    }

    /**
     * Shown through the callback given to openLesson.
     */
    public final void showPremiumDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog cannot be dismissed with back or an outside tap, so one of the two buttons
        // must be pressed.
        builder.setCancelable(false);
        builder.setTitle("");
        builder.setMessage(" 🚀 Хочешь получить доступ к эксклюзивным материалам и учиться эффективно? \n\n 🔑 Премиум доступ всего за   (\u03361\u03369\u03369\u0336)\u0336   99 рублей даст тебе возможность получать более подробные объяснения тем, решать больше заданий и прокачивать свои знания в удобное для тебя время!\n\n 💬 Доступ в закрытый чат для премиум пользователей.\n\n 🧠 Инвестируй в своё образование и получи неограниченный доступ к знаниям!\n\n 🔥 Без подписок и скрытых платежей, оплата происходит один раз в телеграм-боте. До конца недели действует скидка 50% - не упускай свой шанс! 🔥");
        builder.setPositiveButton("Активировать", (dialog, which) -> {
            // ACTION_VIEW hands the link to whatever app can open it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_course_bot"));
            startActivity(intent);
        });
        builder.setNegativeButton("Позже", new MarksClickListener());
        builder.show();
    }

    /**
     * For example, if ownsFull returns true, nothing happens; if it returns false, purchaseFull
     * starts the buying flow.
     */
    public final void checkAccess() {
        if (!subscription.ownsFull()) {
            subscription.purchaseFull();
        }
    }
}
