/*
 * Shows thirty fixed section titles in a list with a search box, and opens the table picture for a
 * tapped title in Tables_sh. ChapterAdapter renders the rows and calls back into the static
 * openSection. openSection reads this activity's licenseChecker and premiumFlag fields to decide
 * whether a title beyond the first eight may open or whether the premium dialog appears instead.
 * onCreate must run first, because it sets up the PurchasesManager, fills the list, wires the
 * search filter and loads premiumFlag from shared preferences. Each change in the search field
 * rebuilds the adapter with only the matching titles.
 */
package drarerex.jazyk.ege;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import app.exam.ThemedActivity;
import app.exam.PurchasesManager;



// Список таблиц с поиском; часть разделов открывается только с премиум-доступом
public class Tables_ch extends ThemedActivity {
    /**
     * openSection queries this on every gated tap, and onCreate assigns it before the list is
     * filled, so a row tap always finds it set.
     */
    public PurchasesManager licenseChecker;
    public EditText searchField;
    public SharedPreferences shared;
    /**
     * Holds the string read from preferences. Only the exact value "true" unlocks gated titles,
     * and the default "false" remains when the key is missing.
     */
    public String premiumFlag = "false";
    /**
     * Replaced with a new instance on each search change, so it refers to the adapter currently
     * attached to the list.
     */
    public ChapterAdapter adapter;
    /**
     * Set as the onConnected handler once the store connection succeeds. It asks hasSubscription
     * only when ownsFull reports false, so a full owner skips the subscription query.
     */
    public final void verifyLicense() {
        if (!licenseChecker.ownsFull()) {
            licenseChecker.hasSubscription();
        }

    }

    /**
     * openSection calls this for a gated title when ownsFull, hasSubscription and premiumFlag all
     * fail to grant access.
     */
    public final void showPremiumDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Back presses and outside taps cannot dismiss it, so the user must choose one of the two
        // buttons.
        builder.setCancelable(false);
        builder.setTitle("");
        // Fixed promotional text; nothing in it depends on the user's state or on the checks in
        // openSection.
        builder.setMessage(" \uD83D\uDE80 Хочешь получить доступ к эксклюзивным материалам и учиться эффективно? \n" +
                "\n" +
                " \uD83D\uDD11 Премиум доступ всего за   (\u03361\u03369\u03369\u0336)\u0336   99 рублей даст тебе возможность получать более подробные объяснения тем, решать больше заданий и прокачивать свои знания в удобное для тебя время. Для работы приложения не нужен интернет!\n" +
                "\n" +
                " \uD83D\uDCAC Доступ в закрытый чат для премиум пользователей.\n" +
                "\n" +
                " \uD83E\uDDE0 Инвестируй в своё образование и получи неограниченный доступ к знаниям!\n" +
                "\n" +
                " \uD83D\uDD25 Без подписок и скрытых платежей, оплата происходит один раз в телеграм-боте, премиум остается навсегда. До конца недели действует скидка 50% - не упускай свой шанс! \uD83D\uDD25");
        builder.setPositiveButton("Активировать", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Opens the channel address in whatever app handles ACTION_VIEW for it. Nothing
                // here records a purchase or changes premiumFlag.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_channel"));
                startActivity(intent);
            }
        });
        // The empty handler still adds the button. Tapping it only closes the dialog, and the next
        // gated tap shows it again.
        builder.setNegativeButton("Позже", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        // Each gated tap builds a new dialog from scratch.
        builder.show();

    }

    @Override
    public final void onCreate(Bundle savedInstance) {

        super.onCreate(savedInstance);
        setContentView(R.layout.activity_tables_ch);
        // Locks this activity to portrait orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The preferences file and the key read at the end of onCreate share this same name.
        shared = getSharedPreferences("adbcountcheckPay", MODE_PRIVATE);


        // Создаем экземпляр LicenseChecker
        licenseChecker = new PurchasesManager(this);

        // init and the handlers are set only when the store is available. Otherwise the checker
        // object still exists and openSection still calls ownsFull and hasSubscription on it
        // directly.
        if (licenseChecker.isStoreAvailable()) {
            licenseChecker.init();

            // Назначаем обработчики
            licenseChecker.onConnected = this::verifyLicense;
            licenseChecker.onFailed = message -> {};
        }

        // The field is reassigned here, so this second PurchasesManager, with its toast on
        // failure, is the one openSection and verifyLicense read from then on.
        licenseChecker = new PurchasesManager(this);

        if (licenseChecker.isStoreAvailable()) {
            licenseChecker.init();

            // Назначаем обработчики
            licenseChecker.onConnected = this::verifyLicense;
            // A failed connection shows a long toast but does not block the first eight titles,
            // which open without any check.
            licenseChecker.onFailed = message -> Toast.makeText(this, "Вход не выполнен.", Toast.LENGTH_LONG).show();
        }
        searchField = findViewById(R.id.editText);
        ListView listView = findViewById(R.id.list);
        // Order matters: openSection maps the Nth title to drawable tab_rus_N and leaves the first
        // eight ungated. Each title is padded with newlines, and openSection compares with ==, so
        // the rows must carry these very string objects.
        final String[] strings = {
  "\nКлассификация союзов\n",
  "\nКлассификация частиц\n",
  "\nКлассификация местоимений\n",
  "\nКлассификация наречий\n",
  "\nКлассификация вводных слов\n",
  "\nКлассификация предлогов\n",
  "\nКлассификация числительных\n",
  "\nГрамматические ошибки\n",
  "\nУпотребление Ь и Ъ\n",
  "\nОтсутствие запятой в сложном предложении\n",
  "\nЗнаки препинания при однородных членах\n",
   "\nОбособленные обстоятельства\n",
  "\nОбособленные приложения\n",
  "\nПунктуация при вводных словах\n",
   "\nПравописание корней с чередующимися гласными\n",
   "\nПравописание приставок\n",
   "\nГласные буквы после шипящих и Ц\n",
  "\nНЕ с глаголами и деепричастиями\n",
    "\nПравописание сложных имён существительных\n",
   "\nОбособленные определения\n",
   "\nПравописание сложных имён прилагательных\n",
    "\nНЕ с причастиями\n",
   "\nНЕ с местоимениями и числительными\n",
   "\nНЕ с любой частью речи\n",
   "\nНЕ с существительными, прилагательными и наречиями\n",
  "\nПравописание окончаний и суффиксов существительных\n",
   "\nПравописание окончаний и суффиксов прилагательных\n",
    "\nПриставки ПРЕ- и ПРИ-\n",
   "\nСклонение числительных\n",
   "\nГласная в суффиксах причастий и деепричастий\n"
  };


        // The activity is passed twice: once as the owner whose fields openSection reads, and once
        // as the Context that ArrayAdapter needs.
        adapter = new ChapterAdapter(this, this,  strings);
        listView.setAdapter(adapter);

        // Sections are opened through the listeners that ChapterAdapter sets on each row's text
        // and view1, not through this list-level handler.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        searchField.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Trimming and lowercasing the query turns "  ОБОСОБЛЕННЫЕ " into "обособленные",
                // which keeps the three titles that contain that word. An empty query keeps every
                // title, since contains("") is true.
                String text = s.toString().trim().toLowerCase();
                // Shows the titles that contain the text, ignoring case, as the dictionaries do.
                List<String> shown = new ArrayList<>();
                for (String title : strings) {
                    // Only references taken from strings are collected, so filtered rows still
                    // match openSection's == comparison.
                    if (title.toLowerCase().contains(text)) shown.add(title);
                }
                // A fresh adapter on each change replaces the list contents with the filtered
                // titles and updates the adapter field to match.
                adapter = new ChapterAdapter(Tables_ch.this, Tables_ch.this, shown.toArray(new String[0]));
                listView.setAdapter(adapter);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Loads the stored flag. When the key is absent, the current "false" is passed as the
        // default and kept.
        premiumFlag = (shared.getString("adbcountcheckPay", premiumFlag));
    }

    /**
     * Compares name with each known title by reference and starts Tables_sh with the extras "name"
     * (the padded title) and "image" (drawable tab_rus_N for the Nth title in strings). Every
     * branch is a separate if, but the titles are distinct, so at most one branch runs per call. A
     * name that is not one of these literal objects matches no branch, and nothing starts.
     */
    public static void openSection(Tables_ch chapterAdapter, String name) {
        // First title, tab_rus_1. The first eight titles open without any premium check.
        if (name == "\nКлассификация союзов\n"){
            Intent in = new Intent(chapterAdapter, Tables_sh.class);
            // "name" carries the title with its newlines still attached, and "image" is an int
            // resource ID.
            in.putExtra("name", name);
            in.putExtra("image", R.drawable.tab_rus_1);
            chapterAdapter.startActivity(in);
        }
        if (name == "\nКлассификация частиц\n"){
            Intent in = new Intent(chapterAdapter, Tables_sh.class);
            in.putExtra("name", name);
            in.putExtra("image", R.drawable.tab_rus_2);
            chapterAdapter.startActivity(in);
        }
        if (name == "\nКлассификация местоимений\n"){
            Intent in = new Intent(chapterAdapter, Tables_sh.class);
            in.putExtra("name", name);
            in.putExtra("image", R.drawable.tab_rus_3);
            chapterAdapter.startActivity(in);
        }
        if (name == "\nКлассификация наречий\n"){
            Intent in = new Intent(chapterAdapter, Tables_sh.class);
            in.putExtra("name", name);
            in.putExtra("image", R.drawable.tab_rus_4);
            chapterAdapter.startActivity(in);
        }
        if (name == "\nКлассификация вводных слов\n"){
            Intent in = new Intent(chapterAdapter, Tables_sh.class);
            in.putExtra("name", name);
            in.putExtra("image", R.drawable.tab_rus_5);
            chapterAdapter.startActivity(in);
        }
        if (name == "\nКлассификация предлогов\n"){
            Intent in = new Intent(chapterAdapter, Tables_sh.class);
            in.putExtra("name", name);
            in.putExtra("image", R.drawable.tab_rus_6);
            chapterAdapter.startActivity(in);
        }

        // Seventh title, tab_rus_7, still ungated.
        if (name == "\nКлассификация числительных\n"){
            Intent in = new Intent(chapterAdapter, Tables_sh.class);
            in.putExtra("name", name);
            in.putExtra("image", R.drawable.tab_rus_7);
            chapterAdapter.startActivity(in);
        }

        // Eighth and last ungated title, tab_rus_8.
        if (name == "\nГрамматические ошибки\n"){
            Intent in = new Intent(chapterAdapter, Tables_sh.class);
            in.putExtra("name", name);
            in.putExtra("image", R.drawable.tab_rus_8);
            chapterAdapter.startActivity(in);
        }
        // From the ninth title on, access needs ownsFull, then hasSubscription, then premiumFlag
        // equal to "true", checked in that order with short-circuit ||. So hasSubscription is
        // queried only when ownsFull is false, and the stored flag only when both return false. If
        // none passes, the premium dialog appears and no activity starts.
        if (name == "\nУпотребление Ь и Ъ\n") {
            if (chapterAdapter.licenseChecker.ownsFull() || chapterAdapter.licenseChecker.hasSubscription() || chapterAdapter.premiumFlag.equals("true")) {
                Intent in = new Intent(chapterAdapter, Tables_sh.class);
                in.putExtra("name", name);
                in.putExtra("image", R.drawable.tab_rus_9);
                chapterAdapter.startActivity(in);
            }
            else {
                // The dialog is built on the activity passed in, so it appears over the list that
                // received the tap.
                chapterAdapter.showPremiumDialog();
            }
        }
        // Tenth title, tab_rus_10, with the same three-way check.
        if (name == "\nОтсутствие запятой в сложном предложении\n") {
            if (chapterAdapter.licenseChecker.ownsFull() || chapterAdapter.licenseChecker.hasSubscription() || chapterAdapter.premiumFlag.equals("true")) {
                Intent in = new Intent(chapterAdapter, Tables_sh.class);
                in.putExtra("name", name);
                in.putExtra("image", R.drawable.tab_rus_10);
                chapterAdapter.startActivity(in);
            }
            else {
                chapterAdapter.showPremiumDialog();
            }
        }
        // Eleventh title, tab_rus_11.
        if (name == "\nЗнаки препинания при однородных членах\n") {
            if (chapterAdapter.licenseChecker.ownsFull() || chapterAdapter.licenseChecker.hasSubscription() || chapterAdapter.premiumFlag.equals("true")) {
                Intent in = new Intent(chapterAdapter, Tables_sh.class);
                in.putExtra("name", name);
                in.putExtra("image", R.drawable.tab_rus_11);
                chapterAdapter.startActivity(in);
            }
            else {
                chapterAdapter.showPremiumDialog();
            }
        }
        if (name == "\nОбособленные обстоятельства\n") {
            if (chapterAdapter.licenseChecker.ownsFull() || chapterAdapter.licenseChecker.hasSubscription() || chapterAdapter.premiumFlag.equals("true")) {
                Intent in = new Intent(chapterAdapter, Tables_sh.class);
                in.putExtra("name", name);
                in.putExtra("image", R.drawable.tab_rus_12);
                chapterAdapter.startActivity(in);
            }
            else {
                chapterAdapter.showPremiumDialog();
            }
        }
        // Thirteenth title: on success, Tables_sh gets image tab_rus_13. equals("true") is
        // case-sensitive, so only that exact lowercase value unlocks it.
        if (name == "\nОбособленные приложения\n") {
            if (chapterAdapter.licenseChecker.ownsFull() || chapterAdapter.licenseChecker.hasSubscription() || chapterAdapter.premiumFlag.equals("true")) {
                Intent in = new Intent(chapterAdapter, Tables_sh.class);
                in.putExtra("name", name);
                in.putExtra("image", R.drawable.tab_rus_13);
                chapterAdapter.startActivity(in);
            }
            else {
                chapterAdapter.showPremiumDialog();
            }
        }
        if (name == "\nПунктуация при вводных словах\n") {
            if (chapterAdapter.licenseChecker.ownsFull() || chapterAdapter.licenseChecker.hasSubscription() || chapterAdapter.premiumFlag.equals("true")) {
                Intent in = new Intent(chapterAdapter, Tables_sh.class);
                in.putExtra("name", name);
                in.putExtra("image", R.drawable.tab_rus_14);
                chapterAdapter.startActivity(in);
            }
            else {
                chapterAdapter.showPremiumDialog();
            }
        }
        if (name == "\nПравописание корней с чередующимися гласными\n") {
            if (chapterAdapter.licenseChecker.ownsFull() || chapterAdapter.licenseChecker.hasSubscription() || chapterAdapter.premiumFlag.equals("true")) {
                Intent in = new Intent(chapterAdapter, Tables_sh.class);
                in.putExtra("name", name);
                in.putExtra("image", R.drawable.tab_rus_15);
                chapterAdapter.startActivity(in);
            }
            else {
                chapterAdapter.showPremiumDialog();
            }
        }
        if (name == "\nПравописание приставок\n") {
            if (chapterAdapter.licenseChecker.ownsFull() || chapterAdapter.licenseChecker.hasSubscription() || chapterAdapter.premiumFlag.equals("true")) {
                Intent in = new Intent(chapterAdapter, Tables_sh.class);
                in.putExtra("name", name);
                in.putExtra("image", R.drawable.tab_rus_16);
                chapterAdapter.startActivity(in);
            }
            else {
                chapterAdapter.showPremiumDialog();
            }
        }
        if (name == "\nГласные буквы после шипящих и Ц\n") {
            if (chapterAdapter.licenseChecker.ownsFull() || chapterAdapter.licenseChecker.hasSubscription() || chapterAdapter.premiumFlag.equals("true")) {
                Intent in = new Intent(chapterAdapter, Tables_sh.class);
                in.putExtra("name", name);
                in.putExtra("image", R.drawable.tab_rus_17);
                chapterAdapter.startActivity(in);
            }
            else {
                chapterAdapter.showPremiumDialog();
            }
        }
        if (name == "\nНЕ с глаголами и деепричастиями\n") {
            if (chapterAdapter.licenseChecker.ownsFull() || chapterAdapter.licenseChecker.hasSubscription() || chapterAdapter.premiumFlag.equals("true")) {
                Intent in = new Intent(chapterAdapter, Tables_sh.class);
                in.putExtra("name", name);
                in.putExtra("image", R.drawable.tab_rus_18);
                chapterAdapter.startActivity(in);
            }
            else {
                chapterAdapter.showPremiumDialog();
            }
        }
        if (name == "\nПравописание сложных имён существительных\n") {
            if (chapterAdapter.licenseChecker.ownsFull() || chapterAdapter.licenseChecker.hasSubscription() || chapterAdapter.premiumFlag.equals("true")) {
                Intent in = new Intent(chapterAdapter, Tables_sh.class);
                in.putExtra("name", name);
                in.putExtra("image", R.drawable.tab_rus_19);
                chapterAdapter.startActivity(in);
            }
            else {
                chapterAdapter.showPremiumDialog();
            }
        }
        // Twentieth title, tab_rus_20. Drawable numbers follow array position rather than topic,
        // so reordering strings means renumbering these branches.
        if (name == "\nОбособленные определения\n") {
            if (chapterAdapter.licenseChecker.ownsFull() || chapterAdapter.licenseChecker.hasSubscription() || chapterAdapter.premiumFlag.equals("true")) {
                Intent in = new Intent(chapterAdapter, Tables_sh.class);
                in.putExtra("name", name);
                in.putExtra("image", R.drawable.tab_rus_20);
                chapterAdapter.startActivity(in);
            }
            else {
                chapterAdapter.showPremiumDialog();
            }
        }
        if (name == "\nПравописание сложных имён прилагательных\n") {
            if (chapterAdapter.licenseChecker.ownsFull() || chapterAdapter.licenseChecker.hasSubscription() || chapterAdapter.premiumFlag.equals("true")) {
                Intent in = new Intent(chapterAdapter, Tables_sh.class);
                in.putExtra("name", name);
                in.putExtra("image", R.drawable.tab_rus_21);
                chapterAdapter.startActivity(in);
            }
            else {
                chapterAdapter.showPremiumDialog();
            }
        }
        if (name == "\nНЕ с причастиями\n") {
            if (chapterAdapter.licenseChecker.ownsFull() || chapterAdapter.licenseChecker.hasSubscription() || chapterAdapter.premiumFlag.equals("true")) {
                Intent in = new Intent(chapterAdapter, Tables_sh.class);
                in.putExtra("name", name);
                in.putExtra("image", R.drawable.tab_rus_22);
                chapterAdapter.startActivity(in);
            }
            else {
                chapterAdapter.showPremiumDialog();
            }
        }
        if (name == "\nНЕ с местоимениями и числительными\n") {
            if (chapterAdapter.licenseChecker.ownsFull() || chapterAdapter.licenseChecker.hasSubscription() || chapterAdapter.premiumFlag.equals("true")) {
                Intent in = new Intent(chapterAdapter, Tables_sh.class);
                in.putExtra("name", name);
                in.putExtra("image", R.drawable.tab_rus_23);
                chapterAdapter.startActivity(in);
            }
            else {
                chapterAdapter.showPremiumDialog();
            }
        }
        // Twenty-fourth title, tab_rus_24, gated like every title from the ninth on.
        if (name == "\nНЕ с любой частью речи\n") {
            if (chapterAdapter.licenseChecker.ownsFull() || chapterAdapter.licenseChecker.hasSubscription() || chapterAdapter.premiumFlag.equals("true")) {
                Intent in = new Intent(chapterAdapter, Tables_sh.class);
                in.putExtra("name", name);
                in.putExtra("image", R.drawable.tab_rus_24);
                chapterAdapter.startActivity(in);
            }
            else {
                chapterAdapter.showPremiumDialog();
            }
        }
        if (name == "\nНЕ с существительными, прилагательными и наречиями\n") {
            if (chapterAdapter.licenseChecker.ownsFull() || chapterAdapter.licenseChecker.hasSubscription() || chapterAdapter.premiumFlag.equals("true")) {
                Intent in = new Intent(chapterAdapter, Tables_sh.class);
                in.putExtra("name", name);
                in.putExtra("image", R.drawable.tab_rus_25);
                chapterAdapter.startActivity(in);
            }
            else {
                chapterAdapter.showPremiumDialog();
            }
        }
        if (name == "\nПравописание окончаний и суффиксов существительных\n") {
            if (chapterAdapter.licenseChecker.ownsFull() || chapterAdapter.licenseChecker.hasSubscription() || chapterAdapter.premiumFlag.equals("true")) {
                Intent in = new Intent(chapterAdapter, Tables_sh.class);
                in.putExtra("name", name);
                in.putExtra("image", R.drawable.tab_rus_26);
                chapterAdapter.startActivity(in);
            }
            else {
                chapterAdapter.showPremiumDialog();
            }
        }
        if (name == "\nПравописание окончаний и суффиксов прилагательных\n") {
            if (chapterAdapter.licenseChecker.ownsFull() || chapterAdapter.licenseChecker.hasSubscription() || chapterAdapter.premiumFlag.equals("true")) {
                Intent in = new Intent(chapterAdapter, Tables_sh.class);
                in.putExtra("name", name);
                in.putExtra("image", R.drawable.tab_rus_27);
                chapterAdapter.startActivity(in);
            }
            else {
                chapterAdapter.showPremiumDialog();
            }
        }
        // Twenty-eighth title, tab_rus_28. The hyphens and capitals are part of the literal being
        // compared.
        if (name == "\nПриставки ПРЕ- и ПРИ-\n") {
            if (chapterAdapter.licenseChecker.ownsFull() || chapterAdapter.licenseChecker.hasSubscription() || chapterAdapter.premiumFlag.equals("true")) {
                Intent in = new Intent(chapterAdapter, Tables_sh.class);
                in.putExtra("name", name);
                in.putExtra("image", R.drawable.tab_rus_28);
                chapterAdapter.startActivity(in);
            }
            else {
                chapterAdapter.showPremiumDialog();
            }
        }
        if (name == "\nСклонение числительных\n") {
            if (chapterAdapter.licenseChecker.ownsFull() || chapterAdapter.licenseChecker.hasSubscription() || chapterAdapter.premiumFlag.equals("true")) {
                Intent in = new Intent(chapterAdapter, Tables_sh.class);
                in.putExtra("name", name);
                in.putExtra("image", R.drawable.tab_rus_29);
                chapterAdapter.startActivity(in);
            }
            else {
                chapterAdapter.showPremiumDialog();
            }
        }
        // Thirtieth and last title, tab_rus_30. A new title needs both an entry in strings and a
        // branch here, or its row opens nothing.
        if (name == "\nГласная в суффиксах причастий и деепричастий\n") {
            if (chapterAdapter.licenseChecker.ownsFull() || chapterAdapter.licenseChecker.hasSubscription() || chapterAdapter.premiumFlag.equals("true")) {
                Intent in = new Intent(chapterAdapter, Tables_sh.class);
                in.putExtra("name", name);
                in.putExtra("image", R.drawable.tab_rus_30);
                chapterAdapter.startActivity(in);
            }
            else {
                chapterAdapter.showPremiumDialog();
            }
        }
    }


}
