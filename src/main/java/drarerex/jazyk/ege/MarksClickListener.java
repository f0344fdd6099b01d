/*
 * Dialog button listener with an empty onClick that ignores its arguments.
 */
package drarerex.jazyk.ege;

import android.content.DialogInterface;

public final class MarksClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
