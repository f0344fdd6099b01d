/*
 * Shows the essay directions as a fixed, portrait-only list. Each row holds a direction's title
 * and its example topics in one multi-line string, and rows have no click handling.
 */
package drarerex.jazyk.ege;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import np.NPFog;

import app.exam.ThemedActivity;

/**
 * The final essay's directions, each with example topics.
 */
public class Is_temi extends ThemedActivity {
    /**
     * One string per row. The "\n\n" and "\n- " breaks lay the topics out under the title inside a
     * single list item.
     */
    public String[] directions = {
            "\nДуховно-нравственные ориентиры в жизни человека\n\n- Что значит жить по совести?\n- Можно ли оставаться честным, когда это невыгодно?\n- Какой поступок можно назвать благородным?\n",
            "\nСемья, общество, Отечество в жизни человека\n\n- Чему человек учится в семье?\n- Что значит быть патриотом?\n- Как прошлое страны связано с её настоящим?\n",
            "\nПрирода и культура в жизни человека\n\n- Почему человеку нужно искусство?\n- Чему человека может научить природа?\n- Как книги меняют читателя?\n"
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2131429236));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ListView listView = findViewById(NPFog.d(2131232372));
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, android.R.id.text1, directions));
    }
}
