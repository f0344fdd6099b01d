/*
 * Handles taps on list rows by doing nothing, so selecting a word triggers no action.
 */
package drarerex.jazyk.ege;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {

   @Override
   public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
   }
}
