package drarerex.jazyk.ege;

import android.content.DialogInterface;

// Реализация интерфейса для перехвата событий нажатий на диалоговое окно
// (В данном случае событие нажатия на кнопку OK пользователем)
public final class CalcBallErrorListener
    implements DialogInterface.OnClickListener {

    // Событие нажатия на кнопку OK пользователем
    // (В данном случае просто ничего не делает)
    @Override
    public final void onClick(DialogInterface dialog, int id) {}
}
