/*
 * Shows a fixed tutors' page in a JavaScript-enabled WebView, where Back steps through the page's
 * history before leaving the activity.
 */
package drarerex.jazyk.ege;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import np.NPFog;

public class WebViewForRep extends Activity { // Web страница репетиторов
	public WebView webView;
	@Override
    public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(NPFog.d(2131429151));
		webView = findViewById(NPFog.d(2131232027));
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		String uri = "https://vk.com/@example_tutors";
		webView.loadUrl(uri); // и загружаю ссылку
	}
  /**
   * Without this, Back would close the activity even after the user has navigated within the page.
   */
  @Override
  public final void onBackPressed(){
      if(webView.canGoBack()){      //Проверка возможности вернуться
    	  webView.goBack();         // Возврат назад
      } else{
    	  super.onBackPressed();
      }
  }
}
