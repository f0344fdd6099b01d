/*
 * Shows a portrait-only, searchable list of word-form pairs in the alt_search layout. A toast
 * prompts the user to type, and SearchableList filters the list as the text changes. Rows get
 * NoOpItemClickListener as their click listener.
 */
package drarerex.jazyk.ege;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import app.exam.ThemedActivity;

/**
 * Searchable list of word forms that the exam asks about (task 7): the form, then the common
 * mistake it replaces.
 */
public class Dict_4 extends ThemedActivity {
    /**
     * Each entry is framed by newlines, which pads its row in the list. Search uses substring
     * matching, so the newlines never get in the way of a query.
     */
    public String[] words = {
            "\nнет апельсинов (не апельсин)\n",
            "\nпара ботинок (не ботинков)\n",
            "\nнет носков, нет чулок\n",
            "\nкилограмм помидоров, мандаринов\n",
            "\nпять граммов, без погон\n",
            "\nлягте (не ляжьте), поезжайте (не ехайте)\n",
            "\nположи (не поклади), махать - машет\n",
            "\nлучше (не более лучше), красивее (не красивей всех)\n",
            "\nполутора тысяч (не полторы тысяч)\n",
            "\nв две тысячи двадцать пятом году\n",
            "\nдвумястами рублями, тремястами учениками\n",
            "\nоба брата, обе сестры, обеих сестёр\n",
            "\nих книги (не ихние)\n",
            "\nтоннель, туфля (ж. р.), тюль (м. р.)\n",
            "\nдоктора, директора, но инженеры, шофёры\n"
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alt_search);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Toast.makeText(getApplicationContext(), "Начни вводить запрос в поисковую строку", Toast.LENGTH_LONG).show();
        ListView listView = findViewById(R.id.mRecyclerView);
        // Registered before SearchableList runs. Its filter replaces only the adapter, so this
        // listener stays in place across searches.
        listView.setOnItemClickListener(new NoOpItemClickListener());
        // The instance is not stored. It stays alive as the search field's text watcher, and its
        // constructor fills the list with every entry at once.
        new SearchableList(this, findViewById(R.id.search_field), listView, words);
    }
}
