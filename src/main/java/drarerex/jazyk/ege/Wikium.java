/*
 * Opens a fixed promotional brain-training site in a JavaScript-enabled WebView. On the first
 * visit it also shows a one-time explanatory dialog. Whether the dialog has been shown is read
 * from the activity's private preferences under "adbcountcheckWiki". The dialog cannot be
 * cancelled, so it closes only through its single button, handled by WikiumAdPrefListener.
 */
package drarerex.jazyk.ege;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import np.NPFog;

import app.exam.ThemedActivity;
import app.exam.WikiumAdPrefListener;

public class Wikium extends ThemedActivity {
    public WebView webView;
    public WebSettings settings;
    public SharedPreferences prefs;
    /**
     * False until the stored preference says the dialog was already shown. The current value also
     * serves as the default when the key is missing.
     */
    public boolean adbCountChecked = false;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2131429150));
        webView = findViewById(NPFog.d(2131232027));
        settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        webView.setWebViewClient(new WikiPageClient());
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.loadUrl("https://edugrampromo.com?rid=YOUR_REFERRAL_ID");

        prefs = getSharedPreferences("settingscheckWiki", MODE_PRIVATE);
        prefs = getPreferences(MODE_PRIVATE);
        // This reads the preferences from getPreferences, which are private to this activity,
        // because the assignment above replaces the "settingscheckWiki" ones.
        adbCountChecked = prefs.getBoolean("adbcountcheckWiki", adbCountChecked);

        // Если чек не был выполнен ранее
        if (!adbCountChecked) {
            // Only the in-memory flag changes here; nothing in this method writes it back to
            // preferences.
            adbCountChecked = true;

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            // A non-cancelable dialog ignores Back and outside taps, so the user has to press
            // "Далее".
            alertDialog.setCancelable(false);

            alertDialog.setTitle("Братюня!");
            alertDialog.setMessage("Викиум - это крутые тренажеры для мозгов. Тут ты можешь прокачать свои внимание, мышление и логику, все это в игровой форме и бесплатно.\n\n" +
                    "Если есть желание - зарегайся через почту плиз и подтверди ее. У тебя статистика будет сохраняться, а нам бонус придет. Заранее спасибо. Сообщение это больше никогда не покажем.");

            // Установка правой кнопки
            alertDialog.setPositiveButton("Далее", new WikiumAdPrefListener(this));

            // Создание и отображение диалога
            alertDialog.show();
        }
    }
    /**
     * Because a WebViewClient is set, links load inside this WebView rather than in an external
     * browser. This client only dismisses a dialog when a page finishes.
     */
    public final class WikiPageClient extends WebViewClient {
        public ProgressDialog pd = null;
        @Override
        public final void onPageFinished(WebView webView, String url) {
            try {
                if (pd.isShowing() == true) {
                    pd.dismiss();
                    pd = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
