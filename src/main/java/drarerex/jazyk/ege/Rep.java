/*
 * Shows a tutor listing page inside a WebView with JavaScript enabled and keeps every link the
 * user follows in that same view. The back button walks the WebView's history before it leaves the
 * activity. One click handler shows a dialog about placing a listing, whose positive button hands
 * off to SendEmailListener. The other opens an external link through an ACTION_VIEW intent.
 */
package drarerex.jazyk.ege;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import np.NPFog;

import app.exam.SendEmailListener;
import app.exam.ThemedActivity;

public class Rep extends ThemedActivity {
public WebView webView;
    /**
     * Loading each requested URL into the same view and returning true keeps the system from
     * handing links to another app; this overload exists from API 24 (N) on.
     */
    public final class LinkOpeningWebViewClient extends WebViewClient {
        @Override
        @TargetApi(Build.VERSION_CODES.N)
        public final boolean shouldOverrideUrlLoading(WebView view,
                                                WebResourceRequest request) {
            String url = request.getUrl().toString();
            view.loadUrl(url);
            return true;
        }
    }

    public void add_Click(View v) {
        AlertDialog.Builder alert_builder = new AlertDialog.Builder(this);
        alert_builder.setCancelable(false);
        alert_builder.setTitle("Разместить объявление");
        alert_builder.setMessage("Чтобы узнать подробности, напиши на почту contact@mail.example с пометкой 'Репетитор'.");
        alert_builder.setPositiveButton("Написать", new SendEmailListener(this));
        alert_builder.setNegativeButton("Назад", new CancelClickListener());
        alert_builder.show();
    }

    @Override
    public final void onBackPressed() {

        // The default back handling closes the activity only once the WebView history is used up.
        if(webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2131429238));
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        webView = findViewById(NPFog.d(2131232027));
        // The client is set before the first load, so links on the very first page are handled by
        // it too.
        webView.setWebViewClient(new LinkOpeningWebViewClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl("https://pages.example/tutors-preview");
    }

    public void reprekl_Click(View v) {
        Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://ad.admitad.com/g/AFFILIATE_ID/?ulp=https%3A%2F%2Ftutors.example%2Frusskij-yazyk%2Fege"));
        startActivity(intent1);
    }

}
