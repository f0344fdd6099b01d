/*
 * Passes every checked-state change of one checkbox to CustomCheckbox.saveChecked, together with
 * that checkbox.
 */
package drarerex.jazyk.ege;

import android.widget.CompoundButton;

/** Keeps a section's checkbox state through CustomCheckbox.saveChecked. */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CustomCheckbox checkbox;

    public CheckedChangeListener(CustomCheckbox checkbox) {
        this.checkbox = checkbox;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        CustomCheckbox.saveChecked(checkbox, isChecked);
    }
}
