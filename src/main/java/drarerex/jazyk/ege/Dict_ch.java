/*
 * Shows a dictionary menu where the first two entries always open Dict_1 and Dict_2, while the
 * other four open Dict_3, Dict_4, Dict_5 and Dict_8 only if billing reports the full purchase or a
 * subscription, or if the preference "adbcountcheckPay" holds the exact string "true". When none
 * of these holds, a premium offer dialog is shown instead. onCreate must run first: it builds the
 * billing manager and reads the stored flag, and every gated click handler consults both. The flag
 * is read only once per onCreate, so a later change to the preference is seen only when the
 * activity is created again.
 */
package drarerex.jazyk.ege;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import np.NPFog;

import app.exam.PurchasesManager;
import app.exam.ThemedActivity;

public class Dict_ch extends ThemedActivity {

    /**
     * Preference file "adbcountcheckPay", opened in onCreate and null before it runs.
     */
    public SharedPreferences Prefs;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Purchase manager that the gated handlers query; onCreate assigns it twice, so it ends up
     * holding the second instance.
     */
    public PurchasesManager billing;
    /**
     * Stored pay flag as text; only the exact string "true" unlocks the gated entries, and any
     * other value, such as the default "false", does not.
     */
    public String payStatus = "false";


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2131429216));
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Prefs = getSharedPreferences("adbcountcheckPay", MODE_PRIVATE);
        billing = new PurchasesManager(this);
        // Callbacks are set only when the store is available; otherwise the manager is still
        // created and is still the object that the handlers call.
        if (billing.isStoreAvailable()) {
            billing.init();
            billing.onFailed = message -> {};
            billing.onConnected = this::connectBillingIfNeeded;
        }
        // This second manager replaces the first in the field; its failure callback shows "Вход не
        // выполнен." and its connect callback does nothing.
        billing = new PurchasesManager(this);
        if (billing.isStoreAvailable()) {
            billing.init();
            billing.onFailed = message -> Toast.makeText(this, "Вход не выполнен.", Toast.LENGTH_LONG).show();
            billing.onConnected = () -> {

            };
        } else {
            // Without a store the user is told purchases are unavailable, but the stored flag read
            // below can still unlock the gated entries.
            Toast.makeText(this, "Покупки недоступны на вашем устройстве", Toast.LENGTH_LONG).show();
        }

        // A missing key falls back to the current "false", and gating then depends on billing
        // alone.
        payStatus = Prefs.getString("adbcountcheckPay", payStatus);

    }

    public void dict_1_Click(View v) {

        Intent formsIntent = new Intent(this, Dict_1.class);
        startActivity(formsIntent);
    }    public void dict_1_1_Click(View v) {

        Intent formsIntent = new Intent(this, Dict_2.class);
        startActivity(formsIntent);
    }    public void dict_2_Click(View v) {
        // The conditions short-circuit left to right: ownsFull is checked first, then
        // hasSubscription, then the stored flag, and any one of them being true opens Dict_3.
        if (!(billing.ownsFull() ||  billing.hasSubscription() || payStatus.equals("true"))) {
            showPurchaseDialog();
        } else {
            Intent formsIntent = new Intent(this, Dict_3.class);
            startActivity(formsIntent);
        }
    }public void dict_3_Click(View v) {
        if (!(billing.ownsFull() ||  billing.hasSubscription() || payStatus.equals("true"))) {
            showPurchaseDialog();
        } else {
            Intent formsIntent = new Intent(this, Dict_4.class);
            startActivity(formsIntent);
        }
    }public void dict_4_Click(View v) {
        if (!(billing.ownsFull() ||  billing.hasSubscription() || payStatus.equals("true"))) {
            showPurchaseDialog();
        } else {
            Intent formsIntent = new Intent(this, Dict_5.class);
            startActivity(formsIntent);
        }
    }public void dict_5_Click(View v) {
        // Uses the same three-way check as the other gated entries, but the target is Dict_8.
        if (!(billing.ownsFull() ||  billing.hasSubscription() || payStatus.equals("true"))) {
            showPurchaseDialog();
        } else {
            Intent formsIntent = new Intent(this, Dict_8.class);
            startActivity(formsIntent);
        }
    }



    public void terms_Click(View v) {
        Intent formsIntent = new Intent(this, Terms.class);
        startActivity(formsIntent);
    }

    /**
     * Non-cancelable, so back presses and outside taps are ignored and the user must press
     * «Активировать», which opens the link, or «Позже», which only closes the dialog.
     */
    public final void showPurchaseDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("");
        builder.setMessage(" \uD83D\uDE80 Хочешь получить доступ к эксклюзивным материалам и учиться эффективно? \n\n \uD83D\uDD11 Премиум доступ всего за   (\u03361\u03369\u03369\u0336)\u0336   99 рублей даст тебе возможность получать более подробные объяснения тем, решать больше заданий и прокачивать свои знания в удобное для тебя время!\n\n \uD83D\uDCAC Доступ в закрытый чат для премиум пользователей.\n\n \uD83E\uDDE0 Инвестируй в своё образование и получи неограниченный доступ к знаниям!\n\n \uD83D\uDD25 Без подписок и скрытых платежей, оплата происходит один раз в телеграм-боте. До конца недели дейсвует скидка 50% - не упускай свой шанс! \uD83D\uDD25");

        builder.setPositiveButton(
                "Активировать",
                (dialog, id) -> {

                    String url = "https://t.me/example_bot";
                    // ACTION_VIEW lets the system choose an app for the link; startActivity throws
                    // ActivityNotFoundException if no app can handle it.
                    Intent iOpenUrl = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(iOpenUrl);

                });

        builder.setNegativeButton(
                "Позже",
                new DictChDismissListener());

        AlertDialog dialog = builder.create();
        dialog.show();

    }


    /**
     * Assigned as the first manager's onConnected callback; it queries ownership and subscription
     * and then returns without using the results.
     */
    public final void connectBillingIfNeeded() {
        if (!billing.ownsFull()) {
            if (!billing.hasSubscription()) {
            }
        }
    }

}
