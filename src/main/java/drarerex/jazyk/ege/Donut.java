/*
 * Offers one-time donations under the product ids d50, d100, d300, d500 and d1000. Each button
 * first asks whether its product is already purchased. If it is, a dialog says the amount can be
 * sent only once; if not, the purchase flow starts through billing.billingClient. Another button
 * opens the app's store page for a review. onCreate builds the PurchasesManager, and both managers
 * it creates run checkPurchases as their connection callback.
 */
package drarerex.jazyk.ege;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import np.NPFog;

import app.exam.PurchasesManager;
import app.exam.ThemedActivity;

public class Donut extends ThemedActivity  {

    /**
     * Manager queried by every donation button; onCreate assigns it twice, and the field ends
     * holding the second instance.
     */
    public PurchasesManager billing;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(NPFog.d(2131429219));
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        billing = new PurchasesManager(this);
        // Callbacks are attached only when the store is available; the field is set either way.
        if (billing.isStoreAvailable()) {
            billing.init();
            billing.onFailed = message -> {

            };
            billing.onConnected = this::checkPurchases;
        }

        // Replaces the first manager; this one shows "Вход не выполнен." on failure.
        billing = new PurchasesManager(this);
        if (billing.isStoreAvailable()) {
            billing.init();
            billing.onFailed = message -> Toast.makeText(this, "Вход не выполнен.", Toast.LENGTH_LONG).show();
            billing.onConnected = () -> {
                 checkPurchases();
            };
        }


    }

    public void d50_Click(View v) {

        // d50 is checked through the manager's ownsD50 helper, while the other amounts ask
        // billingClient.isPurchased with their id directly.
        if (billing.ownsD50()) {
            showAlreadyPaidDialog();
        } else {
            // The same id string must be used in the check and in the purchase call, or the
            // once-only dialog no longer guards this amount.
            billing.billingClient.purchase(this, "d50");
        }
    }

    public void d100_Click(View v) {
        if (billing.billingClient.isPurchased("d100")) {
            showAlreadyPaidDialog();
        } else {
            billing.billingClient.purchase(this, "d100");
        }
    }

    public void d300_Click(View v) {
        if (billing.billingClient.isPurchased("d300")) {
            showAlreadyPaidDialog();
        } else {
            billing.billingClient.purchase(this, "d300");
        }
    }

    public void d500_Click(View v) {
        if (billing.billingClient.isPurchased("d500")) {
            showAlreadyPaidDialog();
        } else {
            billing.billingClient.purchase(this, "d500");
        }
    }

    public void d1000_Click(View v) {
        if (billing.billingClient.isPurchased("d1000")) {
            showAlreadyPaidDialog();
        } else {
            billing.billingClient.purchase(this, "d1000");
        }
    }

    public void otziv_Click(View v) {
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=drarerex.jazyk.ege"));
                startActivity(browserIntent);
    }
    /**
     * Both buttons get listeners that do nothing, so either one just closes the dialog; unlike the
     * offer in Dict_ch, this dialog stays cancelable.
     */
    public final void showAlreadyPaidDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("=(");
        builder.setMessage("К сожалению, отправить эту сумму можно только один раз.");

        builder.setPositiveButton(
                "Понял",
                        new DonutOkListener());

        builder.setNegativeButton(
                "Принял",
                        new DonutAcceptListener());

        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Called from the onConnected callback of each manager built in onCreate.
     */
    public final void checkPurchases() {
        // Опрашивает состояние всех покупок; результаты не используются
        billing.ownsD50();
        billing.billingClient.isPurchased("d100");
        billing.billingClient.isPurchased("d300");
        billing.billingClient.isPurchased("d500");
        billing.billingClient.isPurchased("d1000");

    }


}
