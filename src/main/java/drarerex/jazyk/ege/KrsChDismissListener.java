/*
 * Click handler whose onClick does nothing, so a dialog button using it has no effect beyond
 * closing the dialog.
 */
package drarerex.jazyk.ege;

import android.content.DialogInterface;

// Пустой обработчик кнопки диалога
public final class KrsChDismissListener implements DialogInterface.OnClickListener {
    public KrsChDismissListener() {
    }


    @Override
    public final void onClick(DialogInterface dialog, int id) {
    }
}
