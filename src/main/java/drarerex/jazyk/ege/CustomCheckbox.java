/*
 * A checkbox that remembers its checked state in the app's private preferences file under a key
 * built from a settings tag. Setting the tag loads the stored state, and the static saveChecked
 * writes a new state back, so a box must get its tag before it saves.
 */
package drarerex.jazyk.ege;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class CustomCheckbox extends AppCompatCheckBox {
    public String tag;

    public CustomCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The listener is given this box so it can act on the box's state changes.
        setOnCheckedChangeListener(new CheckedChangeListener(this));
    }

    public static void saveChecked(CustomCheckbox view, boolean value) {
        SharedPreferences.Editor editor = view.getSharedPreferences().edit();
        editor.putBoolean(view.getSettingsKey(), value);
        editor.apply();
    }
    private String getSettingsKey() {
        StringBuilder builder = new StringBuilder();
        // The key is "cb" plus the tag, so tag 7 gives "cb7", and an unset tag gives "cbnull".
        return builder.append("cb").append(tag).toString();
    }
    private SharedPreferences getSharedPreferences() {
        return getContext()
                .getSharedPreferences(
                        (getContext().getString(R.string.preference_file_key)),
                        Context.MODE_PRIVATE);
    }
    public void setSettingsTag(int tag) {
        setSettingsTag(String.valueOf(tag));
    }

    public void setSettingsTag(String tag) {
        this.tag = tag;
        // A tag with no stored value shows the box unchecked.
        setChecked(getSharedPreferences()
                .getBoolean(getSettingsKey(), false));
    }
}
