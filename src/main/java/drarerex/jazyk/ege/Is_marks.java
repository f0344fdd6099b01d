/*
 * Lists example essays, one row per title, and opens the chosen essay's HTML in Theory_1 under the
 * "content" extra. When the store is available, the list is left empty and the store's connect
 * callback runs an ActionRunner built with this screen and 3. Otherwise showContent runs at once.
 * Rows are not checked against any purchase.
 */
package drarerex.jazyk.ege;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.ListView;

import np.NPFog;

import app.exam.ActionRunner;
import app.exam.PurchasesManager;
import app.exam.ThemedActivity;

/**
 * Example final essays of past years, each headed by its year. A row opens the essay in Theory_1,
 * as Itogovoe's other pages do. The list is filled once the store answers, or at once without one.
 */
public class Is_marks extends ThemedActivity {
    public PurchasesManager billing;
    /**
     * Each row is {title shown in the list, HTML body sent to Theory_1}. Krs_ch.showLessons reads
     * index 0, and the click handler reads index 1.
     */
    public String[][] essays = {
            {"\n2023. Что значит жить по совести?\n",
                    "<p><strong>2023. Что значит жить по совести?</strong></p>"
                            + "<p>Жить по совести - значит поступать так, чтобы не было стыдно перед собой. Совесть - внутренний судья, который не даёт оправдать подлость выгодой.</p>"
                            + "<p>Так, Пётр Гринёв в «Капитанской дочке» отказывается присягнуть Пугачёву, хотя рискует жизнью: честь для него дороже.</p>"
                            + "<p>Значит, жить по совести трудно, но только так человек сохраняет себя.</p>"},
            {"\n2024. Чему человек учится в семье?\n",
                    "<p><strong>2024. Чему человек учится в семье?</strong></p>"
                            + "<p>В семье человек впервые узнаёт, что такое любовь, забота и ответственность за близких.</p>"
                            + "<p>В романе «Война и мир» Ростовы учат детей щедрости и открытости, и Наташа несёт это тепло всю жизнь.</p>"
                            + "<p>Поэтому семья - первая школа, уроки которой человек помнит дольше всех.</p>"}
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2131429236));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        billing = new PurchasesManager(this);
        if (billing.isStoreAvailable()) {
            billing.init();
            // Failures are ignored. If the store never connects, nothing here fills the list.
            billing.onFailed = message -> {};
            // Assigned after init(). PurchasesManager reads the field only when the store answers,
            // so the assignment still takes effect.
            billing.onConnected = new ActionRunner(this, 3);
        } else {
            showContent();
        }
    }

    public final void showContent() {
        // Reuses Krs_ch's list filling, so the list row order matches the essays order. That lets
        // the click position index essays directly.
        Krs_ch.showLessons(this, essays);
        ListView listView = findViewById(NPFog.d(2131232372));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, Theory_1.class);
            // The first click on row 1 sends essays[1][1], the 2024 essay's HTML.
            intent.putExtra("content", essays[position][1]);
            startActivity(intent);
        });
    }
}
