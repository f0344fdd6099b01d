/*
 * A click handler for adapter-backed list items that ignores every click it receives.
 */
package drarerex.jazyk.ege;

import android.view.View;
import android.widget.AdapterView;

public final class Dict7ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        }
    }
