/*
 * Shows a searchable list of Russian word entries with short usage notes, filtered as the user
 * types. The entries sit in a fixed string array, and filterWords turns the current query into a
 * case-insensitive substring match over it. onCreate wires the layout, the list's click listener
 * and a text watcher, then fills the list once with an empty query. Each text change builds a
 * brand-new adapter over either the whole array or the matching subset, so no filter state is kept
 * between calls apart from the field's own text.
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

public class Dict_3 extends ThemedActivity {
    /**
     * Assigned in onCreate and read on every text change, so it is null until onCreate has run.
     */
    public EditText searchField;
    /**
     * Display order follows this array. Duplicate strings, such as the two identical "красИвее"
     * entries, appear as separate rows and match the same queries. Matching also looks at the
     * notes after the word, so a query like "франц" finds every entry whose note mentions it.
     */
    public String[] words = new String[]{
            "аэропОрты, неподвижн. ударение на 4-ом слоге", "балОванный",
            "баловАть, в одном ряду со словами баловАться, избаловАть,  разбаловАть…, но: бАловень судьбы брать - бралА", "балУясь", "бАнты, неподвижн. ударение на 1-ом слоге",
            "болтлИва..., но: прожОрлива", "бОроду, вин.п.,только в этой форме ед.ч., ударение на 1-ом слоге",
            "брАться - бралАсь", "бухгАлтеров, род.п.мн.ч., неподвижное, ударение на 2-ом слоге", "вернА, краткое прилаг. ж.р.",
            "вероисповЕдание, от веру исповЕдать", "взять - взялА", "взЯться - взялАсь", "включЕнный - включЕн, см. низведЕнный", "включИт, включИм",
            "включИть - включИшь,", "влИться - влилАсь", "вОвремя", "ворвАться - ворвалАсь", "воспринЯть - воспринялА", "воссоздАть - воссоздалА", "вручИть - вручИт",
            "гнАть - гналА", "гнАться - гналАсь", "граждАнство", "дефИс, из нем.яз., где ударение на 2-ом слоге", "диспансЕр, слово пришло из англ. яз. Через посредство франц.яз., где  удар. всегда на последнем слоге",
            "добелА", "добрАть - добралА", "добрАться - добралАсь", "довезЕнный", "дОверху", "договоренность", "дождАться - дождалАсь",
            "дозвонИться - дозвонИтся,", "дозвонЯтся", "дозИровать", "докумЕнт", "донЕльзя", "дОнизу", "досУг", "дОсуха", "еретИк",
            "жалюзИ, из франц. яз., где удар. всегда на последнем слоге", "ждать - ждалА", "жИться - жилОсь", "завИдно, в значении сказуемого",
            "зАгнутый", "зАгодя, разговорное", "закУпорив", "закУпорить", "зАняло, зАняли", "зАнятый - занятА", "занЯть - зАнял, занялА,",
            "заперЕть - заперлА", "заперЕться - заперлАсь (на ключ, на замок и т.п.)", "зАпертый - запертА", "зАсветло", "заселенный - заселенА",
            "зАтемно", "звать - звалА", "звонИть, звонИшь, звонИт, звонИм", "знАчимость, от прил. знАчимый", "знАчимый",
            "избалОванный, см. балОванный", "Иксы, им.п. мн.ч., неподвижн. ударение", "исчЕрпать", "каталОг, в одном ряду со словами диалОг,",
            "квартАл, из нем. яз., где ударение на 2-ом слоге", "киломЕтр, в одном ряду со словами: сантимЕтр, децимЕтр, миллимЕтр…", "клАсть - клАла", "клЕить",
            "кОнусы, кОнусов, неподвиж. Ударение на 1-м слоге во всех падежах в  ед. и мн. ч.", "кормЯщий", "корЫсть",
            "крАны, неподвижн. ударение на 1-ом слоге", "красИвее, прил.и нареч. в сравн.ст.", "красИвее, прил.и нареч. в сравн.ст.", "красИвейший, превосх.ст.",
            "крАсться - крАлась", "кремЕнь, кремнЯ, удар. во всех формах на последнем слоге, как и в  слове огОнь", "кровоточАщий", "кУхонный",
            "лгать - лгалА", "лЕкторы, лЕкторов, см. слово бант(ы)", "лить - лилА", "лИться - лилАсь", "ловкА, краткое прилаг. ж.р.", "лыжнЯ",
            "мЕстностей, род.п. мн.ч., в одном ряду со словоформой пОчестей,  чЕлюстей…, но новостЕй", "мозаИчный", "молЯщий",
            "монолОг, некролОг т.п.", "мусоропровОд, в одном ряду со словами газопровОд, нефтепровОд, водопровОд", "навЕрх",
            "наврАть - навралА", "наделИть - наделИт", "надОлго", "надорвАться - надорвалАсь", "нажИвший", "нАжитый - нажитА",
            "назвАться - назвалАсь", "накренИться - накренИтся", "налИвший - налитА", "налИть - налилА", "намЕрение", "нанЯвшийся", "нарвАть - нарвалА",
            "нарОст", "насорИть - насорИт", "начАв", "начАвший", "начАвшись", "нАчатый",
            "начАть - нАчал, началА, нАчали", "нЕдруг", "недУг", "некролОг, см. каталОг", "нЕнависть", "ненадОлго",
            "низведЕнный - низведЕн, см. включЕнный…",
            "нОвости, новостЕй, но: см. мЕстностей", "нОготь, нОгтя, неподвижн. ударение во всех формах ед.ч.", "обзвонИть - обзвонИт",
            "облегчИть - облегчИт", "облИться - облилАсь", "обнЯться - обнялАсь", "обогнАть - обогналА", "ободрАть - ободралА",
            "ободренный - ободрен - ободренА", "ободрИть", "ободрИться - ободрИшься", "обостренный", "обострИть", "одолжИть - одолжИт",
            "озлОбить", "оклЕить", "окружИть - окружИт", "опломбировАть, в одном ряду со словамиформировАть,  нормировАть, сортировАть, премировАть…", "опОшлить",
            "определенный - определен", "оптОвый", "освЕдомиться - освЕдомишься", "отбЫть - отбылА", "отдАв",
            "отдАть - отдалА", "отзЫв (посла), созЫв, но: Отзыв (на публикацию)", "отключЕнный", "отключЕнный",
            "откУпорить - откУпорил", "отозвАть - отозвалА", "отозвАться - отозвалАсь", "Отрочество, от Отрок- подросток",
            "партЕр, из франц. яз., где удар. всегда на последнем слоге", "перезвонИть — перезвонИт", "перелИть - перелилА", "плодоносИть",
            "повторенный", "повторИть - повторИт", "поделЕнный", "поднЯв", "позвАть - позвалА",
            "позвонИть - позвонИшь - позвонИт", "полИть - полилА", "положИть - положИл", "понЯв", "понЯвший",
            "понЯть - понялА", "портфЕль", "пОручни", "послАть - послАла", "прибЫв",
            "прибЫть - прИбыл - прибылА - прИбыло", "придАное", "призЫв, в одном ряду со словами позЫв,",
            "принУдить", "прИнятый", "принЯть - прИнял - прИняли - принялА", "прирученный",
            "прожИвший", "прозорлИва, краткое прилаг. ж.р., в одном ряду со словами смазлИва, суетлИва,", "рвАть - рвалА", "свЕкла",
            "сверлИть - сверлИшь - сверлИт", "сирОты, им.п.мн.ч., ударение во всех формах мн.ч. только на 2-ом  слоге", "слИвовый, образовано от слИва",
            "снЯтый - снятА", "снЯть - снялА", "сОгнутый",
            "создАть - создалА", "созЫв, см. призЫв", "сорвАть - сорвалА", "сорИть - сорИт", "срЕдства, им.п.мн.ч.",
            "стАтуя", "столЯр, в одном ряду со словами малЯр, доЯр, школЯр…", "тамОжня",
            "тОрты, тОртов", "убрАть - убралА", "убыстрИть", "углубИть", "укрепИть - укрепИт", "цемЕнт", "цЕнтнер",
            "цепОчка", "чЕрпать", "шАрфы, см. бАнты", "шофЕр, в одном ряду со словами: киоскер, контролер…", "щЕлкать",
            "щемИть - щемИт", "экспЕрт, из франц. яз., где ударение всегда на последнем слоге"};

    /**
     * Builds the screen and shows the unfiltered list before any input arrives.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This must run before the findViewById calls below, since they look up views in this
        // layout and would return null without it.
        setContentView(R.layout.alt_search);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // A long toast prompts the user to start typing into the search field.
        Toast.makeText(getApplicationContext(), "Начни вводить запрос в поисковую строку", Toast.LENGTH_LONG).show();
        searchField = findViewById(R.id.search_field);
        ((ListView) findViewById(R.id.mRecyclerView)).setOnItemClickListener(new ItemClickListener());
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable s) {
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit, including deletions, triggers a full refilter from the field's
                // current text, so removing characters widens the result again.
                filterWords(searchField.getText().toString());
            }
        });
        // Setting up the listener does not fire it, so the list is filled here explicitly and
        // shows every entry at start.
        filterWords("");
    }

    /**
     * Replaces the list's adapter on every call rather than updating it in place, so nothing from
     * an earlier query carries over.
     */
    public final void filterWords(String query) {
        // Arrays.asList wraps the array as a fixed-size list. When the query is blank, this
        // wrapper itself goes to the adapter.
        List<String> wordList = Arrays.asList(words);
        // An empty or blank query shows the whole list
        if (query != null && !query.isEmpty() && query.trim().length() > 0) {
            // Trimming here means padded queries still match. For example, " БАЛ " becomes "бал",
            // which matches "балОванный", "балУясь" and also "избалОванный, см. балОванный",
            // because matching is by substring anywhere in the lowered entry.
            String lowercaseQuery = query.toLowerCase().trim();
            ArrayList<String> filteredWords = new ArrayList<>();
            for (String word : wordList) {
                // Each entry is lowered on every call, so an uppercase letter inside a word, such
                // as the one in "балОванный", does not stop it from matching a lowercase query.
                if (word.toLowerCase().contains(lowercaseQuery)) {
                    // Matches are added in array order, so filtered results keep the same relative
                    // order as the full list.
                    filteredWords.add(word);
                }
            }
            // Swapping the reference sends only the subset to the adapter. An empty result gives
            // an empty list, not the full one.
            wordList = filteredWords;
        }
        ((ListView) findViewById(R.id.mRecyclerView)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, android.R.id.text1, wordList));
    }
}
