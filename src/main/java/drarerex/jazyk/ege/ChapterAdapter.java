/*
 * Binds each section title to a check_box_item row. The text shows the title, and a tap on the
 * text or on view1 hands that title to Tables_ch.openSection. The checkbox gets a settings tag
 * built from the trimmed title.
 */
package drarerex.jazyk.ege;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ChapterAdapter extends ArrayAdapter<String>{
    private final Tables_ch activity;
    public ChapterAdapter(Tables_ch activity, Context context, String[] values) {
        super(context, R.layout.check_box_item, R.id.text1, values);
        this.activity = activity;
    }
    @NonNull
    @Override
    public View getView(final int i, View view, @NonNull ViewGroup viewGroup) {
        // A recycled row is reused as is, so the text, both listeners and the tag below are reset
        // on every call to match position i.
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.check_box_item, null);
        }
        TextView textView=view.findViewById(R.id.text1);

        textView.setText(getItem(i));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tables_ch.openSection(activity, getItem(i));
            }
        });

        CustomCheckbox checkbox = view.findViewById(R.id.item_checkbox);
        // trim drops the newlines that pad every title, so the tag depends only on the title text
        // and stays the same when filtering moves the row to another position.
        checkbox.setSettingsTag("Krs_ch" + getItem(i).trim());

        view.findViewById(R.id.view1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tables_ch.openSection(activity, getItem(i));
            }
        });

        return view;
    }
}
