/*
 * Handles AdapterView item clicks by doing nothing, since onItemClick has an empty body.
 */
package drarerex.jazyk.ege;

import android.view.View;
import android.widget.AdapterView;

public final class NoOpItemClickListener implements AdapterView.OnItemClickListener {
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
