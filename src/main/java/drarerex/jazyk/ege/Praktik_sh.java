/*
 * Runs a typed-answer quiz over one deck. onCreate finds the deck named in the launching intent
 * and shows a random card's text and image, and check_Click compares the typed answer with the
 * card's answer. A match opens the right-answer dialog and a miss opens the wrong-answer dialog.
 * In either dialog, "Далее", or "Далее" in the explanation dialog, draws a new random card and
 * resets the input. The fields deck, card and cards are shared by all these handlers, so onCreate
 * has to run first to fill them, and the favourite star follows the application's FavoritesStore
 * through updateFavoriteIcon.
 */
package drarerex.jazyk.ege;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

import np.NPFog;

import app.exam.Card;
import app.exam.FavoritesStore;
import app.exam.CardActivity;
import app.exam.Topic;

public class Praktik_sh extends CardActivity {
    /**
     * Scrolled back to the top each time a new card is shown, so a long question starts at its
     * beginning.
     */
    public ScrollView scrollView2;

    /**
     * The deck opened by this screen, looked up once in onCreate; favorites_Click does nothing
     * while it is null.
     */
    public Topic deck;
    /**
     * The card on screen; the check, favourite, explanation and markLearned calls all act on it,
     * and each "Далее" replaces it.
     */
    public Card card;
    public ImageView image;
    /**
     * Empty until onCreate points it at the deck's own list, so the shuffle in pickRandomCard
     * reorders that same list object.
     */
    public List<Card> cards;
    public SharedPreferences prefs;
    /**
     * Default for the stored flag; it becomes true once the user has confirmed the input-format
     * instruction.
     */
    public boolean instructionShown = false;
    public Praktik_sh(){
        cards = new ArrayList<>();
    }

    @Override
    public final void updateFavoriteIcon() {
        // The star reflects the favourite state of the current deck and card, checked against the
        // full topic map from getTopics.
        FavoritesStore repo = ((MainApplication) getApplication()).repository;
        ((ImageView) findViewById(NPFog.d(2131232702))).setImageResource(
                repo.isFavorite(getTopics(), deck, card) ? R.drawable.favs : R.drawable.fav);
    }

    /**
     * Shuffles the whole list in place and takes its first element, so each card is equally likely
     * and the one just answered can come up again at once; an empty list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    public final Card pickRandomCard() {
        Collections.shuffle(cards);
        return cards.get(0);
    }

    @Override
    public void check_Click(View v) {
        // Before onCreate has set a card there is nothing to check, so the click is ignored.
        if (card == null) return;
        EditText editText = findViewById(NPFog.d(2131232761));
        // The input is lower-cased and every space removed, so "Не Был" becomes "небыл";
        // card.answer is not changed, so it has to be stored in that form to match.
        String userInput = editText.getText().toString().toLowerCase().replace(" ","");
        System.out.println(userInput);
        System.out.println(card.answer);
        System.out.println(card.text);
        // Exact string equality after that step, so any other difference, such as a hyphen or ё
        // against е, counts as wrong.
        if (userInput.equals(card.answer)) {
            showRightDialog();
        } else {
            showWrongDialog();
        }
    }

    @Override
    public void favorites_Click(View v) {
        // A card that is already a favourite is removed from the store and stays in the deck.
        // Adding only records it in the store. The icon is refreshed either way.
        if (deck == null) return;
        FavoritesStore repo = ((MainApplication) getApplication()).repository;
        if (repo.isFavorite(getTopics(), deck, card)) {
            repo.removeFavorite(deck, card);
        } else {
            repo.addFavorite(deck, card);
        }
        updateFavoriteIcon();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        System.out.println("onCreate method");
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2131429239));
        scrollView2 = findViewById(NPFog.d(2131232480));
        image = findViewById(NPFog.d(2131232697));

        // getPreferences returns a file private to this activity, so this flag is kept apart from
        // the "settings" file used by the settings screens.
        prefs = getPreferences(MODE_PRIVATE);
        // The instruction dialog appears on every launch until its OK button has been pressed
        // once.
        instructionShown = prefs.getBoolean("adbcountcheckPr", instructionShown);
        if (!instructionShown) {
            AlertDialog.Builder alert_builder = new AlertDialog.Builder(this);
            // Not cancelable, so OK is the only way to close it, and the flag is written only from
            // that button.
            alert_builder.setCancelable(false);
            alert_builder.setTitle("");
            alert_builder.setMessage("Ответ пиши с маленькой буквы и без пробелов");
            alert_builder.setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("adbcountcheckPr", true);
                    editor.apply();
                }
            });
            alert_builder.show();
        }
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Intent intent= getIntent();
        // The intent has to carry a "name" extra that is a key of the application's data map,
        // because the deck is used below without a null check.
        deck = ((MainApplication) getApplication()).data.get(intent.getStringExtra("name"));
        cards = deck.cards;
        // The first card is drawn before any view is filled, so its text and image are shown
        // together.
        card = pickRandomCard();
        String question = card.text;
        int imageRes = card.imageRes;
        TextView text = findViewById(NPFog.d(2131232464));
        text.setText(question);
        image.setImageResource(imageRes);
        updateFavoriteIcon();
    }

    /**
     * Supplies the application's topic map, which the favourite checks in this class pass to
     * FavoritesStore.isFavorite.
     */
    @Override
    public final Map<String, Topic> getTopics() {
        return ((MainApplication) getApplication()).data;
    }

    /**
     * Last index drawn by either title picker; the two share it, so it holds only the most recent
     * pick.
     */
    public int randomIndex2;
    public String wrongTitle2;
    public String rightTitle2;

    /**
     * Draws a praise title into rightTitle2, which showRightDialog reads straight after;
     * nextInt(7) yields an index from 0 to 6.
     */
    @Override
    public final void pickRightTitle(){

        Random random = new Random();
        randomIndex2 = random.nextInt(7);
        if (randomIndex2 == 0){
            rightTitle2 = "Верно";
        }if (randomIndex2 == 1){
            rightTitle2 = "Отлично";
        }if (randomIndex2 == 2){
            rightTitle2 = "Так держать";
        }if (randomIndex2 == 3){
            rightTitle2 = "Молодец";
        }if (randomIndex2 == 4){
            rightTitle2 = "Правильно";
        }if (randomIndex2 == 5){
            rightTitle2 = "Супер";
        }if (randomIndex2 == 6){
            rightTitle2 = "Правильно";
        }if (randomIndex2 == 7){
            rightTitle2 = "Верно";
        }

    }

    /**
     * Uses the same scheme as pickRightTitle, filling wrongTitle2 for showWrongDialog.
     */
    @Override
    public final void pickWrongTitle(){

        Random random = new Random();
        randomIndex2 = random.nextInt(7);
        System.out.println(randomIndex2);
        if (randomIndex2 == 0){
            wrongTitle2 = "Ошибочка";
        }if (randomIndex2 == 1){
            wrongTitle2 = "Неправильно";
        }if (randomIndex2 == 2){
            wrongTitle2 = "Не-а";
        }if (randomIndex2 == 3){
            wrongTitle2 = "Неверно";
        }if (randomIndex2 == 4){
            wrongTitle2 = "Ошибка";
        }if (randomIndex2 == 5){
            wrongTitle2 = "Соберись";
        }if (randomIndex2 == 6){
            wrongTitle2 = "Неверно";
        }if (randomIndex2 == 7){
            wrongTitle2 = "Ошибочка";
        }

    }

    /**
     * Shows a non-cancelable dialog titled with a random praise. "Далее" moves on to a new card,
     * and "Пояснение" opens an explanation dialog for the same card.
     */
    @Override
    public final void showRightDialog(){
        System.out.println("show right");
        // Looked up once here and captured by the button handlers, which run later, after the
        // dialog is shown.
        EditText answerField = findViewById(NPFog.d(2131232761));
        AlertDialog.Builder alert_builder = new AlertDialog.Builder(this);
        alert_builder.setCancelable(false);
        pickRightTitle();
        alert_builder.setTitle(rightTitle2);
        alert_builder.setPositiveButton("Далее", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                System.out.println("show right onClick");
                card = pickRandomCard();
                String question = card.text;
                answerField.setText("");
                TextView text = findViewById(NPFog.d(2131232464));
                text.setText(question);

                // Resets scrolling and focus so the next question starts at the top with no field
                // focused, then toggles the soft keyboard through the input method service.
                scrollView2.scrollTo(0,0);
                answerField.clearFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
        });
        alert_builder.setNeutralButton("Пояснение", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AlertDialog.Builder alert_builder2 = new AlertDialog.Builder(Praktik_sh.this);
                alert_builder2.setCancelable(false);
                // Reads the card field at click time, which is still the card just checked because
                // no "Далее" has run yet.
                alert_builder2.setMessage(card.explanation);
                alert_builder2.setPositiveButton("Далее", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        System.out.println("show wrong onClick");
                        card = pickRandomCard();
                        String question = card.text;
                        answerField.setText("");
                        TextView text = findViewById(NPFog.d(2131232464));
                        text.setText(question);

                        scrollView2.scrollTo(0,0);
                        answerField.clearFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    }
                });
                // The first dialog was already dismissed by its button press, so "Назад" here
                // returns to the same card with the typed answer still in the field.
                alert_builder2.setNeutralButton("Назад", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //Закрываемся
                    }
                });
                alert_builder2.show();
            }
        });
        alert_builder.show();
    }

    @Override
    public final void showWrongDialog(){
        // Before the dialog is built, the missed card is passed to the store's markLearned
        // together with the current deck.
        FavoritesStore repo = ((MainApplication) getApplication()).repository;
        repo.markLearned(deck, card);
        System.out.println("show wrong");
        EditText answerField = findViewById(NPFog.d(2131232761));
        AlertDialog.Builder alert_builder = new AlertDialog.Builder(this);
        alert_builder.setCancelable(false);
        pickWrongTitle();
        alert_builder.setTitle(wrongTitle2);
        // The message shows card.answer exactly as stored, the same string the input was compared
        // with.
        alert_builder.setMessage("Правильный ответ - " + card.answer);
        alert_builder.setPositiveButton("Далее", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                System.out.println("show wrong onClick");
                card = pickRandomCard();
                String question = card.text;
                answerField.setText("");
                TextView text = findViewById(NPFog.d(2131232464));
                text.setText(question);

                scrollView2.scrollTo(0,0);
                answerField.clearFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
        });
        alert_builder.setNeutralButton("Пояснение", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AlertDialog.Builder alert_builder2 = new AlertDialog.Builder(Praktik_sh.this);
                alert_builder2.setCancelable(false);
                alert_builder2.setMessage(card.explanation);
                alert_builder2.setPositiveButton("Далее", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        System.out.println("show wrong onClick");
                        card = pickRandomCard();
                        String question = card.text;
                        answerField.setText("");
                        TextView text = findViewById(NPFog.d(2131232464));
                        text.setText(question);

                        scrollView2.scrollTo(0,0);
                        answerField.clearFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    }
                });
                alert_builder2.setNeutralButton("Назад", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //Закрываемся
                    }
                });
                alert_builder2.show();
            }
        });
        // "Назад" only closes the dialog, keeping the same card and typed text so the user can try
        // again.
        alert_builder.setNegativeButton("Назад", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //Dismiss
            }
        });
        alert_builder.show();
    }

}
