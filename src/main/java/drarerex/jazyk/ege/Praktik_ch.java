/*
 * Shows the 26 exam practice topics as a list and opens Praktik_sh for the tapped topic, gating
 * all but the first five behind premium access. Access is decided at tap time from the billing
 * object's ownsFull and hasSubscription answers and from the purchased string, which is loaded
 * from SharedPreferences after the list is set up. Billing is created and connected in onCreate
 * before the click handler is attached. Locked taps show a dialog with activate and later buttons
 * instead of opening a screen.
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

import app.exam.ActionRunner;
import app.exam.ActivateListener;
import app.exam.PurchasesManager;
import app.exam.ThemedActivity;

public class Praktik_ch extends ThemedActivity {

    /**
     * Only the exact text "true" unlocks every topic; any other value, including the default
     * "false", leaves only the first five open.
     */
    public String purchased = "false";
    public PurchasesManager billing;
    public SharedPreferences prefs;
    /**
     * Each title carries a newline before and after, so rows show blank padding lines. The full
     * string, newlines included, is what Praktik_sh receives.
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

    public static final int DEFAULT_MODE = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2131429236));

        // The same name serves as both the preferences file and the key read into purchased below.
        prefs = getSharedPreferences("adbcountcheckPay", Context.MODE_PRIVATE);

        // Инициализация PurchasesManager
        billing = new PurchasesManager(this);
        if (billing.isStoreAvailable()) {
        billing.init();
            billing.onFailed = message -> {};
            // On connection, restorePurchase queries ownership and subscription for this first
            // instance.
            billing.onConnected = this::restorePurchase;
        }



        // billing is reassigned here, so the click handler's ownsFull and hasSubscription checks
        // query this second instance, not the one above.
        billing = new PurchasesManager(this);
        if (billing.isStoreAvailable()) {
            billing.init();
            billing.onFailed = message -> Toast.makeText(this, "Вход не выполнен.", Toast.LENGTH_LONG).show();
            billing.onConnected = new ActionRunner(this, 9);
        } else {
            // When the store is unavailable, billing is still assigned, and its checks are still
            // called on every tap.
            Toast.makeText(this, "Покупки недоступны на вашем устройстве", Toast.LENGTH_SHORT).show();
        }


        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        int listId = NPFog.d(2131232372);
        ListView list = findViewById(listId);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> adapter, View v, int position, long id) {
                Intent intent;
                String itemValue = (String) adapter.getAdapter().getItem(position);
                System.out.println("======================= "+itemValue);
                // Первые пять тем открыты всем, остальные только с премиум-доступом
                if (billing.ownsFull() || billing.hasSubscription()||purchased.equals("true") || (itemValue == topics[0] || itemValue == topics[1] || itemValue == topics[2] || itemValue == topics[3] || itemValue == topics[4])) {
                    intent = new Intent(Praktik_ch.this, Praktik_sh.class);

                }else{

                    AlertDialog.Builder builder = new AlertDialog.Builder(Praktik_ch.this);
                    builder.setCancelable(false);
                    builder.setTitle("");
                    // The dialog cannot be dismissed by tapping outside it, so one of the two
                    // buttons must be chosen.
                    builder.setMessage(" 🚀 Хочешь получить доступ к эксклюзивным материалам и учиться эффективно? \n\n 🔑 Премиум доступ всего за   (\u03361\u03369\u03369\u0336)\u0336   99 рублей даст тебе возможность получать более подробные объяснения тем, решать больше заданий и прокачивать свои знания в удобное для тебя время!\n\n 💬 Доступ в закрытый чат для премиум пользователей.\n\n 🧠 Инвестируй в своё образование и получи неограниченный доступ к знаниям!\n\n 🔥 Без подписок и скрытых платежей, оплата происходит один раз в телеграм-боте. До конца недели дейсвует скидка 50% - не упускай свой шанс! 🔥");
                    builder.setPositiveButton("Активировать", new ActivateListener(Praktik_ch.this));
                    builder.setNegativeButton("Позже", new NegativeClickListener());
                    builder.show();
                    // Returning here skips the launch below, so a locked topic never starts
                    // Praktik_sh.
                    return;
                }
                // Praktik_sh receives the tapped topic's full title under the extra key "name".
                intent.putExtra("name", itemValue);
                startActivity(intent);
            }
        });
        // If the key is missing, the current "false" stays. The handler reads purchased at tap
        // time, so this loaded value governs every later tap.
        purchased =  prefs.getString("adbcountcheckPay", purchased);


        // Arrays.asList gives a fixed-size view backed by topics, keeping the adapter items
        // identical to the array entries.
        final List<String> tops = Arrays.asList(topics);

        ArrayAdapter<String> mArrayAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1,
                android.R.id.text1, tops);

        ((ListView) this.findViewById(listId)).setAdapter(mArrayAdapter);

        purchased =  prefs.getString("adbcountcheckPay", purchased);

    }

    /**
     * Calls hasSubscription only when ownsFull is false. Both results are discarded here, and
     * nothing in this class changes.
     */
    public final void restorePurchase(){
        if (!billing.ownsFull()) {
            billing.hasSubscription();
        }
    }

}
