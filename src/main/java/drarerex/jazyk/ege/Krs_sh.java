/*
 * Displays a title and body passed by the starting Intent under the extras "name" and "content".
 * It then creates a billing manager and reads the stored pay flag, following the same steps as
 * Dict_ch. Missing extras arrive as null, and setText shows null as empty text.
 */
package drarerex.jazyk.ege;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.TextView;

import np.NPFog;

import app.exam.PurchasesManager;
import app.exam.ThemedActivity;

public class Krs_sh extends ThemedActivity {

    /**
     * Same preference file, "adbcountcheckPay", that Dict_ch reads.
     */
    public SharedPreferences Prefs;
    public static final int DEFAULT_VALUE = 0;
    public PurchasesManager billing;
    public String payStatus = "false";
    /**
     * Title and body views, looked up in onCreate before any text is set.
     */
    public TextView contentView, titleView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2131429230));
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Инициализация TextView
        contentView = findViewById(NPFog.d(2131232089));
        titleView = findViewById(NPFog.d(2131232097));
        // Получение данных из Intent
        Intent intent = getIntent();
        String title = intent.getStringExtra("name");
        String content = intent.getStringExtra("content");

        // Установка данных в TextView
        titleView.setText(title);
        contentView.setText(content);
        Prefs = getSharedPreferences("adbcountcheckPay", MODE_PRIVATE);
        billing = new PurchasesManager(this);
        // Callbacks are attached only if the store is available; the second manager below replaces
        // this one in the field.
        if (billing.isStoreAvailable()) {
            billing.init();
            billing.onFailed = message -> {};
            billing.onConnected = this::connectBillingIfNeeded;
        }
        billing = new PurchasesManager(this);
        if (billing.isStoreAvailable()) {
            billing.init();
            billing.onFailed = message -> {};
            billing.onConnected = () -> {
            };
        }

        // Key and file share the name "adbcountcheckPay"; "false" is kept when the key is absent.
        payStatus = Prefs.getString("adbcountcheckPay", payStatus);

    }

    /**
     * Assigned as the first manager's onConnected; it queries ownership and subscription but does
     * nothing with them.
     */
    public final void connectBillingIfNeeded() {
        if (!billing.ownsFull()) {
            if (!billing.hasSubscription()) {
            }
        }
    }

}
