/*
 * Shows the exam terms as a portrait-only, searchable list in the alt_search layout. When the
 * store is available, a loading dialog is shown and the list waits for the store's connect
 * callback, an ActionRunner built with this screen and 10. Without a store, showContent builds the
 * searchable list at once.
 */
package drarerex.jazyk.ege;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import app.exam.ActionRunner;
import app.exam.PurchasesManager;
import app.exam.ThemedActivity;

/**
 * Searchable list of exam terms with short definitions. The loader shows while the store
 * connects; the list is filled once it answers, or at once when there is no store.
 */
public class Terms extends ThemedActivity {
    public ProgressDialog loader;
    public PurchasesManager billing;
    /**
     * Entries are "term - definition" framed by newlines. A search can match either part.
     */
    public String[] terms = {
            "\nАнтитеза - резкое противопоставление понятий или образов\n",
            "\nАнафора - повтор слов в начале соседних строк или предложений\n",
            "\nГипербола - художественное преувеличение\n",
            "\nЛитота - художественное преуменьшение\n",
            "\nМетафора - скрытое сравнение, перенос значения по сходству\n",
            "\nМетонимия - перенос значения по смежности\n",
            "\nОлицетворение - перенос свойств живого на неживое\n",
            "\nПаронимы - слова, близкие по звучанию, но разные по значению\n",
            "\nПлеоназм - лишнее слово, повторяющее смысл другого\n",
            "\nРиторический вопрос - вопрос, не требующий ответа\n",
            "\nСинонимы - слова, близкие по значению\n",
            "\nЭпитет - образное определение\n"
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alt_search);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        billing = new PurchasesManager(this);
        if (billing.isStoreAvailable()) {
            // The loader exists only on the store path. On the other path it stays null, so code
            // using it must check for that.
            loader = new ProgressDialog(this);
            loader.setMessage("Загрузка...");
            loader.show();
            billing.init();
            billing.onFailed = message -> {};
            // Assigned after init(). PurchasesManager reads the field only when the store answers.
            billing.onConnected = new ActionRunner(this, 10);
        } else {
            showContent();
        }
    }

    public final void showContent() {
        // SearchableList registers itself on the field and fills the list immediately. Calling
        // this twice would attach a second watcher.
        new SearchableList(this, findViewById(R.id.search_field),
                findViewById(R.id.mRecyclerView), terms);
    }
}
