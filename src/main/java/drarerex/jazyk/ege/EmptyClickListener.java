/*
 * Does nothing on click, so the button only dismisses its dialog.
 */
package drarerex.jazyk.ege;

import android.content.DialogInterface;

public final class EmptyClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {

    }
}
