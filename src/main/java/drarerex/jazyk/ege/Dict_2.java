/*
 * Shows a searchable list of Russian words in a portrait-only screen. Each change to the search
 * field re-runs filterWords, which keeps the entries of the words array containing the typed text
 * and swaps a fresh adapter into the ListView. The words array and searchField are shared between
 * setup and filtering. The layout must be set before any view lookup. An initial call with an
 * empty query fills the list with every word.
 */
package drarerex.jazyk.ege;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import np.NPFog;

import app.exam.ThemedActivity;

public class Dict_2 extends ThemedActivity  {


	/**
	 * Entries are display strings, some carrying notes after a comma or in parentheses. Filtering
	 * searches the whole string, so typing "порок" finds "бечевка, но бичевать (порок)".
	 */
	public String[] words = { "абажур", "абсолютно", "агроном", "аккордеон", "аккомпанемент", "акробат", "альпинист", "артиллерия", "аромат", "аплодировать", "аплодисменты", "атмосфера", "багряный", "багровый", "бакалея", "баллада", "балкон", "баррикада", "барон", "бархат", "батарея", "батальон", "бахрома", "бечевка, но бичевать (порок)", "билет", "бинокль", "бидон", "бетон", "бобровый", "бокал", "бордюр", "брошюра", "велосипед", "веранда", "ветеран", "вереница", "вернисаж", "вермишель", "вестибюль", "ветчина", "винегрет", "виолончель", "викторина", "витрина", "вокзал", "волейбол", "галерея", "галантерея", "галоши", "гараж", "гардероб", "гармония", "гарнизон", "гегемония", "гениальный", "гербарий", "герань", "гирлянда", "гримаса", "говядина", "горизонт", "дезертир", "дезинфекция", "декада", "декламировать", "делегация", "десант", "десерт", "демонстрация", "диверсия", "дивизия", "диковина", "дирижер", "директор", "дискуссия", "дистиллированный", "дрессировка", "идеал", "иждивенец", "иллюминация", "индеветь (покрываться инеем)", "иней", "инженер", "интеллект", "инцидент", "испещренный", "испокон", "веков", "исполин", "истина", "истязать", "кавалерия", "кавычки", "калач", "каллиграфия", "каморка", "кампания (мероприятие)", "компания (общество)", "канал", "канонада", "карикатура", "карнавал", "каприз", "кастрюля", "кобура", "коврижка (коврига)", "ковыль", "коленкор", "коллектив", "комод", "комплимент", "композитор", "конопляник", "контрабанда", "контролер", "кошелек", "кошелка", "кропотливый", "лабиринт", "лаборатория", "лазарет", "лаконичный", "лауреат", "лачужка", "лачуга", "лелеять", "лиловый", "лимонад", "линолеум", "лоскут", "лотерея", "наваждение", "нивелировать", "новелла", "мавзолей", "магистраль", "манера", "манифест", "мемуары", "меридиан", "меценат", "миниатюра", "мораль", "мошенник", "оазис", "обаяние", "обоняние", "облако", "одолеть", "оккупация", "олимпиада", "оранжерея", "ореол", "орхидея", "осязание", "оптимизм", "оцепенеть", "ошеломить", "павильон", "палисадник", "панорама", "папоротник", "паркет", "патриот", "перископ", "периферия", "пескарь", "полемика", "поликлиника", "постамент", "президент", "прекословить", "преткновение", "привередливый", "привилегия", "приоритет", "пролетариат", "пропеллер", "продюсер", "прототип", "пьедестал", "режиссер", "резиденция", "рекорд", "репертуар", "репетиция", "репортаж", "саботаж", "саксофон", "салат", "салфетка", "свирель", "сентиментализм", "сирень", "солдат", "спираль", "стадион", "стипендия", "смятение", "снегирь", "тавтология", "талант", "тасовать", "таможня", "тенденция", "терраса", "трапеция", "тренер, но тренировка", "трибуна", "тротуар", "хамелеон", "халат", "хижина", "холера", "хомут", "хомяк", "хризантема", "хронология", "целлофан", "цивилизация", "шершавый", "шеренга", "шпингалет", "щавель", "щекотать", "фаланга", "фантазия", "фасад", "фаэтон", "фаянсовый", "фейерверк", "фестиваль", "фиалка", "филармония", "чемодан", "чемпион", "чечевица", "эволюция", "экзаменатор", "экскаватор", "эскалатор", "эмигрант", "юбилей", "ювелир", "ябедничать", "якорь", "ярмарка", "яхонт", "ящерица"};
	public EditText searchField;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before every findViewById call, since lookups resolve against this layout and
		// would return null otherwise.
		setContentView(NPFog.d(2131429221));

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);		
		
			// The hint appears each time onCreate runs, before the user has typed anything.
			Toast toast = Toast.makeText(getApplicationContext(), "Начни вводить запрос в поисковую строку", Toast.LENGTH_LONG );
			toast.show();


		
		searchField = findViewById(NPFog.d(2131232761));
		
		ListView list = findViewById(NPFog.d(2131232372));
		// The listener's callback body is empty, so tapping a row has no effect.
		AdapterView.OnItemClickListener itemClickListener = new ItemClickListener();

		list.setOnItemClickListener(itemClickListener);
		searchField.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			// Reads the field's full current text on each keystroke and rebuilds the list from the
			// complete word array, so deletions widen the results again.
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				filterWords(searchField.getText().toString());
			}
		});

		// An empty query skips filtering, so the screen opens with every word listed.
		filterWords("");

	}



	
	/**
	 * Builds the visible list for a query by case-insensitive substring matching. For example, "
	 * АБ " becomes "аб" and keeps words such as "абажур" and "саботаж", in the array's order.
	 */
	public final void filterWords(String input) {
		// A fixed-size view over the array. It is only read here, and it is replaced rather than
		// modified when a filter applies.
		List<String> wordList = Arrays.asList(words);

		// A query that is null, empty or only whitespace leaves the full list in place.
		if (input != null && !input.isEmpty() && input.trim().length() > 0) {
			input = input.toLowerCase().trim();
			List<String> filteredWordList = new ArrayList<String>();
			for (String word : wordList) {
				if (word.toLowerCase().contains(input)) {
					filteredWordList.add(word);
				}
			}

			wordList = filteredWordList;
		}

		// A new adapter is created on every call rather than updating the old one, showing each
		// string in the platform's single-line item layout.
		ArrayAdapter<String> wordAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, android.R.id.text1, wordList);
		// Looks up the same ListView id used in onCreate each time, rather than keeping a
		// reference to it.
		ListView wordListView = findViewById(NPFog.d(2131232372));
		wordListView.setAdapter(wordAdapter);
	}
	
}
