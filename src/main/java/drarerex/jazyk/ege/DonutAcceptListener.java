/*
 * Supplies the «Принял» button of Donut's already-paid dialog; its empty onClick leaves only the
 * dismissal.
 */
package drarerex.jazyk.ege;

import android.content.DialogInterface;

// Пустой обработчик кнопки закрытия диалога
public final class DonutAcceptListener implements DialogInterface.OnClickListener {
    public DonutAcceptListener() {
    }
     @Override
     public final void onClick(DialogInterface dialog, int id) {
    }
}
