/*
 * Shows a searchable list of Russian word groups, where each entry is one string holding several
 * similar words joined by dashes. On creation the activity locks portrait orientation, shows a
 * hint toast and attaches a text watcher to the search field. It then fills the list with every
 * entry by calling filterWords with an empty query. Each text change reruns filterWords over the
 * full words array, so deleting characters brings earlier matches back. Row taps go to a listener
 * that does nothing.
 */
package drarerex.jazyk.ege;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.exam.ThemedActivity;
import np.NPFog;

public class Dict_1 extends ThemedActivity {

    /**
     * The text watcher reads this field rather than its own CharSequence argument, so it must be
     * assigned before the watcher is added; onCreate does it in that order.
     */
    public EditText searchField;
    /**
     * Matching runs against each whole string, so a query can find a group by any of its words or
     * by a fragment that crosses a separator. The separators vary between spaced dashes, unspaced
     * dashes and plain hyphens, so queries containing them behave unevenly. Some words appear in
     * several groups, so one query can return several rows. Array order is display order.
     */
    public String[] words = {
            "Абонемент – абонент",
            "Адресант – адресат",
            "Безоглядный – ненаглядный – неоглядный – неприглядный – непроглядный",
            "Благодарный – благодарственный",
            "Будний–будничный",
            "Бывалый – бывший – былой",
            "Вдох – вздох",
            "Вековой – вечный",
            "Великий – величественный",
            "Верхний – верховный – верховой",
            "Восполнить – дополнить – пополнить-заполнить",
            "Воспоминание – напоминание – упоминание",
            "Впечатлительный – впечатляющий",
            "Встряхнуть – вытряхнуть – отряхнуть – стряхнуть",
            "Выбор – отбор – подбор",
            "Выбрать–избрать",
            "Выгода – выгодность",
            "Выдача – отдача – передача – раздача",
            "Выделение – отделение",
            "Выделить–отделить",
            "Выжидать – ожидать – поджидать-ждать",
            "Выплата – оплата – плата – уплата",
            "Выплатить – заплатить – оплатить – отплатить – уплатить",
            "Глинистый – глиняный",
            "Годичный – годовалый – годовой",
            "Горделивый – гордый",
            "Двоичный – двойной – двойственный – двоякий – сдвоенный – удвоенный",
            "Действенный – действительный – действующий",
            "Деловитый – деловой – дельный – деляческий",
            "Дипломатический – дипломатичный",
            "Дисциплинарный – дисциплинированный",
            "Добротный – добрый",
            "Доверительный – доверчивый",
            "Дождевой – дождливый",
            "Жестокий – жесткий",
            "Живительный–живой–животный–живучий",
            "Жизненный – житейский",
            "Загородить – огородить – оградить – отгородить – перегородить",
            "Занизить – понизить – снизить",
            "Заплатить–оплатить",
            "Заполнить – наполнить – переполнить",
            "Затрудненный – затруднительный",
            "Зачинатель – зачинщик",
            "Звуковой – звучный",
            "Злобный – зловещий – злой – злостный",
            "Игристый–игривый–игорный–игральный",
            "Искусный – искусственный",
            "Исходный – исходящий",
            "Каменистый – каменный",
            "Комфортабельный – комфортный",
            "Конный – конский",
            "Коренной–коренастый–корневой",
            "Красочный–крашеный – красящий",
            "Масленый – масличный – маслянистый – масляный",
            "Надеть – одеть",
            "Наличие – наличность",
            "Напечатать-отпечатать",
            "Направить – отправить",
            "Невежа – невежда",
            "Невинный – невиновный",
            "Неоглядный – непроглядный – неприглядный",
            "Нестерпимый – нетерпеливый – нетерпимый",
            "Обрывок – отрывок",
            "Обхватить – охватить",
            "Оградить - огородить - отгородить",
            "Ограничение – ограниченность",
            "Ограничить – отграничить – разграничить",
            "Одинарный – одинокий – одиночный",
            "Оклик – отклик",
            "Опасливый – опасный",
            "Отбирая – выбирая",
            "Отборный – отборочный",
            "Отклонение – уклонение",
            "Отклоняться – уклоняться",
            "Отличить – различить",
            "Отличие – различие",
            "Отряхнуть – стряхнуть",
            "Памятливый – памятный",
            "Перетерпеть – претерпеть",
            "Переходный – переходящий – преходящий",
            "Песочный – песчаный",
            "Плаксивый – плакучий – плачевный",
            "Подбор – выбор",
            "Подделка – поделка – проделка",
            "Подобающий – подобный",
            "Поместить(-ся) – разместить(-ся) – уместить(-ся)",
            "Поместный – помещичий",
            "Пополнить – заполнить",
            "Постареть – устареть",
            "Поступок – проступок",
            "Почтенный – почтительный",
            "Праздничный – праздный",
            "Практический – практичный",
            "Предоставить – представить",
            "Представительный – представительский",
            "Представление – предоставление",
            "Признанный – признательный",
            "Принизить – унизить",
            "Проблематичный – проблемный",
            "Производственный – производительный",
            "Пророчить – прочить",
            "Рыболов – рыбак",
            "Рыболовный – рыболовецкий",
            "Словарный – словесный",
            "Сопротивление – сопротивляемость",
            "Сравнимый – сравнительный",
            "Старинный – старый",
            "Стеклянный – стекольный",
            "Сытный – сытый",
            "Удачливый – удачный",
            "Упоминание – напоминание",
            "Устареть – состариться – постареть",
            "Царский – царственный – царствующий",
            "Целостный – целый – цельный",
            "Центральный – централизованный – центристский",
            "Эффективный – эффектный",
            "Эффектность – эффективность",
            "Языковой – языковый – язычный",
    };

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2131429210));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Toast.makeText(getApplicationContext(), "Начни вводить запрос в поисковую строку", Toast.LENGTH_LONG).show();
        searchField = findViewById(NPFog.d(2131232761));
        ListView listView = findViewById(NPFog.d(2131232372));
        // Rows are given an explicit handler that ignores taps, so selecting an entry has no
        // effect.
        listView.setOnItemClickListener(new EmptyItemClickListener());
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // empty method
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs on every change, including deletions. Each run starts from the
                // full array, not from the previous result.
                filterWords(searchField.getText().toString());
            }
            @Override
            public void afterTextChanged(Editable s) {
                // empty method
            }
        });
        // The empty query takes the no-filter branch, so the list starts out showing every entry.
        filterWords("");
    }

    /**
     * Rebuilds the list contents for a query. A null, empty or whitespace-only query shows all
     * entries. Otherwise it keeps the entries that contain the trimmed, lowercased query anywhere,
     * ignoring case. For example, "  ОТБОР " becomes "отбор" and matches "Выбор – отбор – подбор"
     * and "Отборный – отборочный", but not "Подбор – выбор".
     */
    public final void filterWords(String filterText) {
        // Arrays.asList returns a fixed-size list backed by the array. The filtering branch
        // therefore replaces it with an ArrayList before calling add.
        List<String> filteredWords = Arrays.asList(words);
        // The trim check is what sends whitespace-only input to the show-everything path. Without
        // it, the query would trim to an empty string, which every entry contains.
        if (!(filterText == null || filterText.isEmpty() || filterText.trim().length() <= 0)) {
            final String lowercaseFilter = filterText.toLowerCase().trim();
            filteredWords = new ArrayList<>();
            for (String word : words) {
                // Both sides are lowercased with the default locale, so the test ignores case for
                // Cyrillic letters. Letters that differ, such as е and ё, still do not match.
                if (word.toLowerCase().contains(lowercaseFilter)) {
                    filteredWords.add(word);
                }
            }
        }
        // A new adapter is built on every call. Each row uses the platform simple_list_item_1
        // layout, with the entry text placed in its text1 view.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(Dict_1.this,
                android.R.layout.simple_list_item_1, android.R.id.text1, filteredWords);
        // The list is looked up by the same id used in onCreate, because no reference to it is
        // kept in a field.
        ListView listView = findViewById(NPFog.d(2131232372));
        listView.setAdapter(adapter);
    }
}
