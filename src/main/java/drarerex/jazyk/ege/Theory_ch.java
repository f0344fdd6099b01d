/*
 * Builds the theory menu with one row per task from FIRST_TASK to LAST_TASK. Each row opens its
 * Theory_N activity, looked up by class name. When the store is available, a loading dialog shows
 * and the store's connect callback runs an ActionRunner built with this screen and 11. Otherwise
 * the menu is built at once.
 */
package drarerex.jazyk.ege;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import np.NPFog;

import app.exam.ActionRunner;
import app.exam.PurchasesManager;
import app.exam.ThemedActivity;

/**
 * The theory menu: one row per task screen, Theory_2 to Theory_29. The loader shows while the
 * store connects; the list is filled once it answers, or at once when there is no store.
 */
public class Theory_ch extends ThemedActivity {
    public static final int FIRST_TASK = 2;
    /**
     * Together with FIRST_TASK this gives 28 rows, tasks 2 to 29 inclusive.
     */
    public static final int LAST_TASK = 29;
    public ProgressDialog loader;
    public PurchasesManager billing;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2131429236));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        billing = new PurchasesManager(this);
        if (billing.isStoreAvailable()) {
            // Created only when the store is available. Without a store the field stays null.
            loader = new ProgressDialog(this);
            loader.setMessage("Загрузка...");
            loader.show();
            billing.init();
            billing.onFailed = message -> {};
            billing.onConnected = new ActionRunner(this, 11);
        } else {
            showContent();
        }
    }

    public final void showContent() {
        List<String> rows = new ArrayList<>();
        // Row text is "Задание N", so row position p stands for task p + FIRST_TASK.
        for (int task = FIRST_TASK; task <= LAST_TASK; task++) rows.add("Задание " + task);
        ListView listView = findViewById(NPFog.d(2131232372));
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, android.R.id.text1, rows));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            try {
                // Position 0 opens Theory_2 and position 27 opens Theory_29. The class name must
                // match exactly, including the package.
                startActivity(new Intent(this, Class.forName(
                        "drarerex.jazyk.ege.Theory_" + (position + FIRST_TASK))));
            } catch (ClassNotFoundException e) {
                // A missing Theory_N class becomes an unchecked exception thrown from the click
                // handler, which crashes the app.
                throw new IllegalStateException(e);
            }
        });
    }
}
