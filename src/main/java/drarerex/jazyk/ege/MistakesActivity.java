/*
 * Quiz screen that draws its cards only from topics whose favorites key has the mistake prefix.
 * getTopics builds that filtered map from the application's store and topic data. nextQuestion
 * picks a random topic and draws a card from it. When no card is left, it shows a congratulation
 * message and hides the star icon. On every call it clears the answer field, scrolls to the top
 * and updates the favorite icon.
 */
package drarerex.jazyk.ege;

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

public class MistakesActivity extends CardActivity {
    @Override
    public final void nextQuestion(final EditText answerField) {
        // Once currentTopic has become null, later calls return here, so the screen stays on the
        // congratulation message.
        if (currentTopic == null) {
            return;
        }
        currentTopic = pickRandomTopic();
        // A null topic yields a null card, which sends control to the else branch below.
        currentCard = currentTopic != null ? currentTopic.drawCard() : null;
        TextView questionView = findViewById(NPFog.d(2131232464));
        if (currentCard != null) {
            final String text = currentCard.text;
            final int imageRes = currentCard.imageRes;
            System.out.println(imageRes);
            questionView.setText(text);
            cardImage.setImageResource(imageRes);
        } else {
            questionView.setText("Поздравляю! Ты все делаешь без ошибок 🔥");
            ImageView star = findViewById(NPFog.d(2131232702));
            star.setVisibility(View.INVISIBLE);
        }
        answerField.setText("");
        scrollView.scrollTo(0, 0);
        answerField.clearFocus();
        // Toggles the soft keyboard after focus is cleared, so its visibility flips instead of
        // being set to a fixed state.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        updateFavoriteIcon();
    }

    @Override
    public final Map<String, Topic> getTopics() {
        // Relies on the application class being MainApplication, whose onCreate has already filled
        // repository and data.
        MainApplication app = (MainApplication) getApplication();
        return app.repository.filterByPrefix(FavoritesStore.MISTAKE_PREFIX, app.data);
    }
}
