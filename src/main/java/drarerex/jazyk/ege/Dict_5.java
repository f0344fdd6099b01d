/*
 * Shows a portrait-only, searchable list of set phrases, each with its meaning, in the alt_search
 * layout. SearchableList filters it as the user types, and rows use Dict5ItemClickListener.
 */
package drarerex.jazyk.ege;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import app.exam.ThemedActivity;

/**
 * Searchable list of set phrases (фразеологизмы) with their meaning, for the lexis tasks.
 */
public class Dict_5 extends ThemedActivity {
    /**
     * Entries are "phrase - meaning" framed by newlines. A query can match either the phrase or
     * the meaning, since search tests the whole string.
     */
    public String[] words = {
            "\nБить баклуши - бездельничать\n",
            "\nВодить за нос - обманывать\n",
            "\nВо весь дух - очень быстро\n",
            "\nДержать язык за зубами - молчать, не выдавать тайну\n",
            "\nЗарубить на носу - запомнить крепко\n",
            "\nКак в воду глядел - точно предсказал\n",
            "\nКот наплакал - очень мало\n",
            "\nНи свет ни заря - очень рано\n",
            "\nПальцем не пошевелить - ничего не сделать\n",
            "\nРукой подать - очень близко\n",
            "\nСпустя рукава - небрежно\n",
            "\nТочить лясы - болтать попусту\n",
            "\nЯблоку негде упасть - очень тесно\n"
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alt_search);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Toast.makeText(getApplicationContext(), "Начни вводить запрос в поисковую строку", Toast.LENGTH_LONG).show();
        ListView listView = findViewById(R.id.mRecyclerView);
        listView.setOnItemClickListener(new Dict5ItemClickListener());
        // Filling happens in the constructor, so the list is full before the user types anything.
        new SearchableList(this, findViewById(R.id.search_field), listView, words);
    }
}
