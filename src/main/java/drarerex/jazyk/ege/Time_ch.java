/*
 * Shows a list of exam topics and opens Time_sh for a tapped topic, letting only the first five
 * through without a purchase. onCreate sets up a purchases manager whose connection callback sorts
 * the user into full version, subscription or neither. It records the result in the in-memory
 * purchased flag and the "adbcountcheckPay" preference, and on "neither" also resets "Saved" in
 * "Save_Answers". The list's click handler combines that flag with live billing queries before
 * either starting Time_sh with the topic as the "name" extra or showing a purchase dialog.
 */
package drarerex.jazyk.ege;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.util.Arrays;
import java.util.List;

import np.NPFog;

import app.exam.ActivateListener;
import app.exam.PurchasesManager;
import app.exam.ThemedActivity;

public class Time_ch extends ThemedActivity {
    public static final int ZERO = 0;
    /**
     * Held as the text "true" or "false" so it can be copied straight to and from the string
     * preference; readers compare it with equals("true").
     */
    public String purchased = "false";
    /**
     * Each entry, newlines included, is both the shown row and the "name" extra. The free-topic
     * test compares the first five by reference, which matches because the adapter returns these
     * same array elements and equal literals in one class share one instance. Editing a title here
     * therefore needs the same edit in that test.
     */
    public String[] topics = {
        "\n#1 Средства связи предложений в тексте\n",
        "\n#2 Определение лексического значения слова\n",
        "\n#3 Анализ текста\n",
        "\n#4 Орфоэпические нормы\n",
        "\n#5 Употребление паронимов\n",
        "\n#6 Устранение речевой избыточности\n",
        "\n#7 Образование форм слова\n",
        "\n#8 Синтаксические нормы\n",
        "\n#9 Правописание корней\n",
        "\n#10 Правописание приставок\n",
        "\n#11 Правописание суффиксов\n",
        "\n#12 Правописание личных окончаний глаголов и суффиксов причастий\n",
        "\n#13 Правописание НЕ и НИ\n",
        "\n#14 Слитное, дефисное, раздельное написание слов\n",
        "\n#15 Правописание Н и НН в суффиксах\n",
        "\n#16 Пунктуация в предложениях с однородными членами и в сложносочинённых предложениях\n",
        "\n#17 Пунктуация в предложениях с обособленными членами\n",
        "\n#18 Пунктуационное оформление слов и конструкций, не являющихся членами предложения\n",
        "\n#19 Знаки препинания в сложноподчиненном предложении\n",
        "\n#20 Пунктуация в сложных предложениях с разными видами связи\n",
        "\n#21 Пунктуационный анализ простых и сложных предложений\n",
        "\n#22 Смысловая и композиционная целостность текста\n",
        "\n#23 Функционально-смысловые типы речи\n",
        "\n#24 Лексическое значение слова\n",
        "\n#25 Средства связи предложений в тексте\n",
        "\n#26 Языковые средства выразительности\n"
    };
    public SharedPreferences prefs;
    public PurchasesManager  billing;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2131429236));
        // The preference file and the key read below share the name "adbcountcheckPay".
        prefs = this.getSharedPreferences("adbcountcheckPay", Context.MODE_PRIVATE);
        billing = new PurchasesManager(this);
        // Without a store no callbacks are set, so purchased keeps only what the stored preference
        // gives it.
        if (billing.isStoreAvailable()) {
            billing.init();
            // The failure message is ignored; reconnectBilling only re-queries ownership.
            billing.onFailed = message -> reconnectBilling();
            billing.onConnected = () -> {
                // Full version is tested first, so an account holding both counts as full version;
                // 0 means neither.
                int whichOwned = billing.ownsFull() ? PurchasesManager.PURCHASE_FULL_VERSION
                        : billing.hasSubscription() ? PurchasesManager.PURCHASE_SUBSCRIPTION : 0;
                if (whichOwned == PurchasesManager.PURCHASE_FULL_VERSION) {
                    if (!prefs.getString("adbcountcheckPay", "false").equals("true")) {
                        prefs.edit().putString("adbcountcheckPay", "true").apply();
                    }
                    purchased = "true";
                } else if (whichOwned == PurchasesManager.PURCHASE_SUBSCRIPTION) {
                    // A stored value other than "true" is overwritten with "false" here, so in
                    // this block a subscription never stores "true"; access comes from the
                    // in-memory flag instead.
                    if (!prefs.getString("adbcountcheckPay", "false").equals("true")) {
                        prefs.edit().putString("adbcountcheckPay", "false").apply();
                    }
                    purchased = "true";
                }
                else {
                    purchased = "false";
                    // With no purchase, both the access flag and the saved-answers marker are
                    // reset.
                    prefs.edit().putString("adbcountcheckPay", "false").apply();
                    SharedPreferences.Editor  ed = getSharedPreferences("Save_Answers", MODE_PRIVATE).edit();
                    ed.putString("Saved", "false").apply();
                }
            };
        }
        // The field now refers to this second manager, and the click handler and reconnectBilling
        // use whatever instance billing holds when they run.
        billing = new PurchasesManager(this);
        if (billing.isStoreAvailable()) {
            billing.init();
            billing.onFailed = message -> reconnectBilling();
            billing.onConnected = () -> {
                int whichOwned = billing.ownsFull() ? PurchasesManager.PURCHASE_FULL_VERSION
                        : billing.hasSubscription() ? PurchasesManager.PURCHASE_SUBSCRIPTION : 0;
                if (whichOwned == PurchasesManager.PURCHASE_FULL_VERSION) {
                    if (!prefs.getString("adbcountcheckPay", "false").equals("true")) {
                        prefs.edit().putString("adbcountcheckPay", "true").apply();
                    }
                    purchased = "true";
                } else if (whichOwned == PurchasesManager.PURCHASE_SUBSCRIPTION) {
                    if (!prefs.getString("adbcountcheckPay", "false").equals("true")) {
                        // Unlike the first block, a subscription here does store "true".
                        prefs.edit().putString("adbcountcheckPay", "true").apply();
                    }
                    purchased = "true";
                }
                else {
                    purchased = "false";
                    prefs.edit().putString("adbcountcheckPay", "false").apply();
                    SharedPreferences.Editor  ed = getSharedPreferences("Save_Answers", MODE_PRIVATE).edit();
                    ed.putString("Saved", "false").apply();
                }
            };
        }else {
            // Shown only when this second manager reports no store.
            Toast.makeText(this, "Покупки недоступны на вашем устройстве", Toast.LENGTH_SHORT).show();
        }
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ListView listView = this.findViewById(NPFog.d(2131232372));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
             long id) {
                Intent intent;
                // The item is the topic string itself from topics.
                String  name = (String)parent.getAdapter().getItem(position);
                System.out.println("======================= " + name);
                // The first five topics are free; the others need a purchase.
                if(billing.ownsFull() || billing.hasSubscription() || purchased.equals("true") || name == "\n#1 Средства связи предложений в тексте\n" || name == "\n#2 Определение лексического значения слова\n" || name == "\n#3 Анализ текста\n" || name == "\n#4 Орфоэпические нормы\n" || name == "\n#5 Употребление паронимов\n") {
                    // Live billing answers are asked first, so a purchase the manager already
                    // reports unlocks topics even if purchased was not yet updated.
                    intent = new
                            Intent(Time_ch.this, Time_sh.class);
                }
                else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(Time_ch.this);
                    // Back and outside taps cannot close the dialog, so one of the two buttons
                    // must be pressed.
                    builder.setCancelable(false);
                    builder.setTitle("");
                    builder.setMessage(" \uD83D\uDE80 Хочешь получить доступ к эксклюзивным материалам и учиться эффективно? \n\n \uD83D\uDD11 Премиум доступ всего за   (\u03361\u03369\u03369\u0336)\u0336   99 рублей даст тебе возможность получать более подробные объяснения тем, решать больше заданий и прокачивать свои знания в удобное для тебя время!\n\n \uD83D\uDCAC Доступ в закрытый чат для премиум пользователей.\n\n \uD83E\uDDE0 Инвестируй в своё образование и получи неограниченный доступ к знаниям!\n\n \uD83D\uDD25 Без подписок и скрытых платежей, оплата происходит один раз в телеграм-боте. До конца недели действует скидка 50% - не упускай свой шанс! \uD83D\uDD25");
                    builder.setPositiveButton("Активировать", new ActivateListener(Time_ch.this));
                    builder.setNegativeButton("Позже", new NegativeClickListener());
                    builder.show();
                    // Returning here keeps the unassigned intent from being used.
                    return;
                }
                // The receiver gets the full row text, surrounding newlines included.
                intent.putExtra("name", name);
                startActivity(intent);
            }

        });

        // The stored value seeds the flag; if the key is missing, the current field value is kept.
        purchased = prefs.getString("adbcountcheckPay", this.purchased);

        List<String> texts = Arrays.asList(topics);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, android.R.id.text1, texts);

        listView.setAdapter(adapter);

        // Read again after the adapter is attached, with the same key and fallback.
        purchased = prefs.getString("adbcountcheckPay", this.purchased);
    }

    /**
     * Queries full ownership and, if absent, subscription status; the answers are discarded, and
     * neither purchased nor the preference changes here.
     */
    public final void reconnectBilling(){
        if(!billing.ownsFull()) {
            billing.hasSubscription();
        }
    }

}
