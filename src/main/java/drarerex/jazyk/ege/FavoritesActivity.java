/*
 * Runs CardActivity's card quiz over favorite topics only. getTopics filters the application data
 * by the favorites prefix, and nextQuestion draws a random card from the filtered topics. When no
 * card can be drawn, the question text becomes a hint to star a question and the star icon is
 * hidden. After each draw, the answer field is cleared, the view is scrolled to the top and the
 * favorite icon is refreshed.
 */
package drarerex.jazyk.ege;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Map;

import np.NPFog;

import app.exam.CardActivity;
import app.exam.FavoritesStore;
import app.exam.Topic;

public class FavoritesActivity extends CardActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no starred card, CardActivity has hidden the star: say how to star one instead.
        if (currentCard == null) {
            TextView tv = findViewById(NPFog.d(2131232464));
            tv.setText("Чтобы добавить вопрос в избранное нажми на звездочку возле вопроса ⭐️");
        }
    }

    @Override
    public final Map<String, Topic> getTopics() {
        // Casts to MainApplication, so the activity depends on that application class; both the
        // repository and the data come from it.
        MainApplication application = (MainApplication) getApplication();
        return application.repository.filterByPrefix(FavoritesStore.FAVORITE_PREFIX, application.data);
    }

    @Override
    public final void nextQuestion(EditText editText) {
        // A null currentTopic ends the call with the screen unchanged; editText is not cleared
        // either.
        if (currentTopic == null) {
            return;
        }
        // A topic is picked again on every call; if pickRandomTopic returns null, currentCard
        // becomes null and the hint branch below runs.
        currentTopic = pickRandomTopic();
        currentCard = currentTopic != null
                ? currentTopic.drawCard()
                : null;

        TextView tv = findViewById(NPFog.d(2131232464));
        if (currentCard != null) {
            String text = currentCard.text;
            int imageRes = currentCard.imageRes;
            // Prints the image resource id to standard output for each drawn card.
            System.out.println(imageRes);
            tv.setText(text);
            cardImage.setImageResource(imageRes);
        } else {
            tv.setText("Чтобы добавить вопрос в избранное нажми на звездочку возле вопроса ⭐️");
            ImageView star = findViewById(NPFog.d(2131232702));
            star.setVisibility(View.INVISIBLE);
        }


        editText.setText("");
        scrollView.scrollTo(0, 0);
        editText.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        // Runs last so that the star matches the newly drawn card.
        updateFavoriteIcon();

    }
}
