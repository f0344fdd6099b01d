package drarerex.jazyk.ege;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.d1_2;
import androidx.emoji2.text.k_2;
import androidx.emoji2.text.l_2;

import np.NPFog;

import app.exam.ActionRunner;
import app.exam.PurchasesManager;
import app.exam.ThemedActivity;

/**
 * Модуль «Итоговое сочинение» — теория и план работы над сочинением.
 */
public class Itogovoe extends ThemedActivity  {


    /**
     * Stored as a string, not a boolean, and replaced in onCreate by the saved value; it stays
     * "false" when nothing has been saved.
     */
    public String flag = "false";
    public SharedPreferences sPref;
    public PurchasesManager billingHelper;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(NPFog.d(2131429228));
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The preference file and the key read below share the name "adbcountcheckPay".
        sPref = getSharedPreferences("adbcountcheckPay", MODE_PRIVATE);
        billingHelper = new PurchasesManager(this);
        // init and both callbacks are set only when the store is available; otherwise the manager
        // is left uninitialised.
        if (billingHelper.isStoreAvailable()) {
            billingHelper.init();
            billingHelper.onFailed = new k_2(this, 7);
            billingHelper.onConnected = new l_2(this, 8);
        }

        // The field keeps this second instance, so reconnectIfNeeded works with it and not with
        // the first one.
        billingHelper = new PurchasesManager(this);
        if (billingHelper.isStoreAvailable()) {
            billingHelper.init();
            billingHelper.onFailed = new d1_2(this, 6);
            billingHelper.onConnected = new ActionRunner(this, 4);
        } else {
            // Shown only when this second availability check fails.
            Toast.makeText(this, "Покупки недоступны на вашем устройстве", Toast.LENGTH_LONG).show();
        }
        // Read after the billing setup, so anything that reads flag during onCreate sees the
        // default.
        flag = sPref.getString("adbcountcheckPay", flag);
    }

    /**
     * Public, void and taking a View so the layout can bind it as an onClick handler; changing the
     * signature breaks that binding.
     */
    public void is_plan(View view){
        Intent intent_1 = new Intent(Itogovoe.this,Theory_1.class);
        String s="";
        // Paragraphs of class p1 holding only &nbsp; act as blank spacer lines between sections.
        s+="<p class=\"p1\">&nbsp;</p>\n";
        s+="<p class=\"p2\"><strong>Рекомендуемый план работы над сочинением</strong></p>\n";

        s+="<p class=\"p1\">&nbsp;</p>\n";
        s+="<p class=\"p3\">На экзамене будут представлены 5 тем для итогового сочинения. Они могут быть сформулированы в виде цитаты (тогда необходимо раскрыть понимание мысли автора),"
                +" прямого вопроса или дискуссионного вопроса. Необходимо прочитать и выбрать одну из них. Выбор стоит основывать на возможности приведения аргументов из литературы и понимании того, о чём вообще писать.</p>\n";
        s+="<p class=\"p1\">&nbsp;</p>\n";
        s+="<p class=\"p1\">&nbsp;</p>\n";
        s+="<p class=\"p3\"><strong>Примерный алгоритм работы над сочинением:</strong></p>\n";
        s+="<p class=\"p1\">&nbsp;</p>\n";
        s+="<p class=\"p3\"><strong>1. Составление плана для сочинения-рассуждения. </strong></p>\n";
        s+="<p class=\"p3\">Обычно он состоит из вступления, он же может быть сразу тезисом, основной части, где раскрываются аргументы, и вывода. Уже на этом этапе необходимо выбрать пример/примеры из литературного произведения, на основе которого будет написано сочинение.</p>\n";
        s+="<p class=\"p1\">&nbsp;</p>\n";
        s+="<p class=\"p3\">Например, выбранная тема может звучать так: &laquo;Чем опасно для человека отчаяние?&raquo;. Тогда для рассуждения над вопросом подойдёт произведение Ф.М, Достоевского &laquo;Преступление и наказание&raquo;, а именно жизнь Раскольникова. Осознание того, что он находится в сложных жизненных обстоятельствах, не имеет достаточно средства на существование, приводит героя к отчаянию.</p>\n";
        s+="<p class=\"p1\">&nbsp;</p>\n";
        s+="<p class=\"p1\">&nbsp;</p>\n";
        s+="<p class=\"p3\"><strong>2. Анализ примеров. </strong></p>\n";
        s+="<p class=\"p3\">Необходимо объяснить поступки героев, их мысли, и показать связь с темой сочинения.</p>\n";
        s+="<p class=\"p3\">Например, в выбранной теме можно порассуждать о том, что именно отчаяние привело Раскольникова к созданию теории о сверхчеловеке, а после и к убийству.</p>\n";
        s+="<p class=\"p1\">&nbsp;</p>\n";
        s+="<p class=\"p1\">&nbsp;</p>\n";
        s+="<p class=\"p3\"><strong>3. Работа над вступлением. </strong></p>\n";
        s+="<p class=\"p3\">Не стоит забывать, что оно должно содержать тезис. Объём вступления не должен быть дольше 15% от общей работы. Начать можно по-разному.</p>\n";
        s+="<p class=\"p1\">&nbsp;</p>\n";
        s+="<p class=\"p3\">Например:</p>\n";
        s+="<p class=\"p3\">- Привести определение термину, над которым предлагает порассуждать тема:</p>\n";
        s+="<p class=\"p3\">Отчаяние &ndash; это состояние крайней безнадёжности.</p>\n";
        s+="<p class=\"p3\">- Привести цитату по теме:</p>\n";
        s+="<p class=\"p3\">&laquo;Отчаяние &ndash; мать безумия&raquo;, как говорил Б. Джонсон. И это действительно правда: &hellip;</p>\n";
        s+="<p class=\"p3\">- Задать вопрос, на который дать ответ в сочинении:</p>\n";
        s+="<p class=\"p3\">Чем опасно для человека отчаяние?</p>\n";
        s+="<p class=\"p3\">- Объяснить, почему вы выбрали именно эту тему, почему она интересна для вас:</p>\n";
        s+="<p class=\"p3\">Я решил выбрать эту тему для рассуждения, потому что проблема, которую она затрагивает, близка для меня&hellip;</p>\n";

        s+="<p class=\"p1\">&nbsp;</p>\n";
        s+="<p class=\"p1\">&nbsp;</p>\n";
        s+="<p class=\"p3\"><strong>4. Написание основной части полностью. </strong></p>\n";
        s+="<p class=\"p3\">Необходимо раскрыть идею сочинения, подкрепить свою точку зрения аргументами. Каждый пример необходимо прокомментировать, объяснить, дать оценку.</p>\n";
        s+="<p class=\"p1\">&nbsp;</p>\n";
        s+="<p class=\"p1\">&nbsp;</p>\n";
        s+="<p class=\"p3\"><strong>5. Написание заключения. </strong></p>\n";
        s+="<p class=\"p3\">Заключение &ndash; это вывод всего сказанного, итог. Заключение лучше написать предварительно перечитав основную часть еще раз.</p>";
        // The whole page is passed as one HTML string under the extra key "content".
        intent_1.putExtra("content",s);
        startActivity(intent_1);

    }

    /**
     * Also an onClick handler, so it must keep the same signature.
     */
    public void is_temi(View view){
        Intent intent_1 = new Intent(Itogovoe.this,Is_temi.class);
        startActivity(intent_1);
    }

    /**
     * Checks the subscription only when full access is not already owned.
     */
    public final void reconnectIfNeeded() {
        if (!billingHelper.ownsFull()) billingHelper.hasSubscription();
    }

}
