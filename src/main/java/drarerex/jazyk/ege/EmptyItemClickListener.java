/*
 * Item click listener whose handler ignores every click, leaving rows inert.
 */
package drarerex.jazyk.ege;

import android.view.View;
import android.widget.AdapterView;

public final class EmptyItemClickListener implements AdapterView.OnItemClickListener {
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
