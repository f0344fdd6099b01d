package drarerex.jazyk.ege;

import android.view.View;
import android.widget.AdapterView;

// Реализация интерфейса для перехвата событий нажатий на элементы списка
public final class Dict6ItemClickListener implements AdapterView.OnItemClickListener {

    // Выбор элемента пользователем
    // (В данном случае просто ничего не делает)
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {}
}
