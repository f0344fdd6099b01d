package drarerex.jazyk.ege;

import android.view.View;
import android.widget.AdapterView;

/**
 * Handles row taps in the dictionary list; the handler is empty.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
    }
}
