package drarerex.jazyk.ege;

import android.content.DialogInterface;

// Реализация интерфейса для перехвата событий нажатий на диалоговое окно
public final class NoOpDialogClickListener
    implements DialogInterface.OnClickListener {

    // Событие нажатия на кнопку диалогового окна
    // (В данном случае просто ничего не делает)
    @Override
    public final void onClick(DialogInterface dialog, int id) {}
}
