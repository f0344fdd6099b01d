/*
 * Filters a fixed array of strings into a ListView as the user types in an EditText, replacing the
 * adapter on every text change. A blank or whitespace-only query shows every entry. Any other
 * query is trimmed and lower-cased, then matched as a substring of each lower-cased entry.
 */
package drarerex.jazyk.ege;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows the entries that contain the search field's text, ignoring case and surrounding spaces,
 * as Dict_1 does; a blank query shows them all.
 */
public final class SearchableList implements TextWatcher {
    public final Activity activity;
    public final EditText searchField;
    public final ListView listView;
    public final String[] entries;

    public SearchableList(Activity activity, EditText searchField, ListView listView, String[] entries) {
        this.activity = activity;
        this.searchField = searchField;
        this.listView = listView;
        this.entries = entries;
        // The watcher is attached before the first fill. The initial filter("") then shows all
        // entries without waiting for input.
        searchField.addTextChangedListener(this);
        filter("");
    }

    public void filter(String query) {
        // A fixed-size list view of the array, used as is when no filtering is needed.
        List<String> shown = Arrays.asList(entries);
        if (query != null && query.trim().length() > 0) {
            // For example, " Кот " becomes "кот" and matches "\nКот наплакал - очень мало\n". Case
            // changes use the default locale.
            String lower = query.toLowerCase().trim();
            shown = new ArrayList<>();
            for (String entry : entries) {
                if (entry.toLowerCase().contains(lower)) shown.add(entry);
            }
        }
        listView.setAdapter(new ArrayAdapter<>(activity,
                android.R.layout.simple_list_item_1, android.R.id.text1, shown));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field itself rather than s. A new adapter is built on every keystroke, so the
        // scroll position resets.
        filter(searchField.getText().toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
