/*
 * Dialog click listener whose onClick ignores both the dialog and the pressed button index and
 * does nothing at all.
 */
package drarerex.jazyk.ege;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Нет действий
    }
}
