/*
 * Shows a portrait-only screen with an HTML-formatted recruitment text for content makers, plus
 * two handlers that open external web forms. onCreate inflates the layout, locks the orientation
 * and renders the text. The two click methods each send a view intent for a fixed form address to
 * whichever app handles web links.
 */
package drarerex.jazyk.ege;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import np.NPFog;

import app.exam.ThemedActivity;

public class Vac extends ThemedActivity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2131429149));

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        final TextView txt = findViewById(NPFog.d(2131232446));
        // String concatenation adds no newlines; every break comes from a <br> tag that
        // Html.fromHtml turns into styled text along with <b> and <p>.
        final String Txt1 = "<p style=\"text-align: center;\"><b>Контент-мейкер</b></p><br>" +
                " <b>Обязанности:</b><br>" +
                " - следить за актуальностью контента в приложениях;<br>" +
                " - работать с текстом и/или графикой;<br>" +
                " - создавать/редактировать материал.<br><br>" +
                " <b>Требования:</b><br>" +
                " - проживание на территории РФ;<br>" +
                " - грамотная устная и письменная речь;<br>" +
                " - возможность уделять работе от 10 часов в неделю;<br>" +
                " - желание не только заработать, но в первую очередь помочь выпускникам.<br><br>" +
                " <b>Условия:</b><br>" +
                " - свободный график;<br>" +
                " - полностью удаленная работа;<br>" +
                " - общение через телеграм или ватсап;<br>" +
                " - денежное вознаграждение небольшое, но это отличный способ прокачать свои знания перед ЕГЭ, получить реальный опыт еще и заработать на этом.<br><br>" +
                "Если ты хочешь стать частью команды, создавать что-то новое и делать нечто действительно полезное - заполняй анкету, мы обязательно свяжемся с тобой!";
        txt.setText(Html.fromHtml(Txt1));
    }
    /**
     * Takes a View so it fits the click-handler signature Android uses for layout onClick
     * attributes; startActivity throws ActivityNotFoundException if no app can open the link.
     */
    public void silka1_Click(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.google.com/forms/d/e/FORM_ID_1/viewform?usp=sf_link"));
        startActivity(intent);
    }
    /**
     * Same as silka1_Click, but opens the second form.
     */
    public void silka2_Click(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.google.com/forms/d/e/FORM_ID_2/viewform?usp=sf_link"));
        startActivity(intent);
    }
}
