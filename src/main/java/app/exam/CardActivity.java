/*
 * Base for quiz screens that show one randomly chosen card at a time from the topics a subclass
 * supplies through getTopics. onCreate and nextQuestion both pick a random topic, draw a random
 * card from it, and fill in the question text and image. When there are no topics, they show a
 * congratulation message and hide the star instead. favorites_Click toggles the current card in
 * the application's FavoritesStore, and removing a favourite also takes the card out of the
 * current topic's list.
 */
package app.exam;

import android.content.Context;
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

import drarerex.jazyk.ege.MainApplication;
import drarerex.jazyk.ege.R;

public abstract class CardActivity extends QuizActivity {
    public ScrollView scrollView;
    public ImageView cardImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.true_false_question);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        scrollView = findViewById(R.id.scroll);
        cardImage = findViewById(R.id.imageView2);
        TextView questionView = findViewById(R.id.card);

        // pointsPerAnswer is set here, from the first card drawn; Test sets it for each card.
        currentTopic = pickRandomTopic();
        currentCard = currentTopic != null ? currentTopic.drawCard() : null;

        if (currentCard != null) {
            this.pointsPerAnswer = currentCard.points;
            questionView.setText(currentCard.text);
            cardImage.setImageResource(currentCard.imageRes);

            updateFavoriteIcon();
        } else {
            questionView.setText("Поздравляю! Ты все делаешь без ошибок \uD83D\uDD25");
            ImageView star = findViewById(R.id.favorite);
            star.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Copies the map's values into a new list before shuffling, so the map itself is not
     * reordered. With three topics, each one is equally likely to come first. An empty map gives
     * null, which callers treat as nothing left to ask.
     */
    public final Topic pickRandomTopic() {
        List<Topic> list = new ArrayList<>(getTopics().values());
        Collections.shuffle(list);
        if (list.size() > 0) return list.get(0);
        return null;
    }

    @Override
    public void nextQuestion(EditText editText) {
        // Once the empty state has been reached, currentTopic stays null and further calls do
        // nothing.
        if (this.currentTopic == null) return;

        currentTopic = pickRandomTopic();
        currentCard = currentTopic != null ? currentTopic.drawCard() : null;

        TextView questionView = findViewById(R.id.card);

        if (currentCard != null) {
            System.out.println(currentCard.imageRes);
            questionView.setText(currentCard.text);
            cardImage.setImageResource(currentCard.imageRes);
        } else {
            questionView.setText("Поздравляю! Ты все делаешь без ошибок \uD83D\uDD25");
            ImageView star = findViewById(R.id.favorite);
            star.setVisibility(View.INVISIBLE);
        }

        // Clears the answer field, scrolls back to the top and drops focus so the next attempt
        // starts fresh.
        editText.setText("");
        scrollView.scrollTo(0, 0);
        editText.clearFocus();

        // toggleSoftInput flips the keyboard's current visibility rather than forcing it to show.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

        updateFavoriteIcon();
    }

    public void favorites_Click(View view) {
        // There is nothing to toggle after the screen has run out of topics.
        if (this.currentTopic == null) return;

        FavoritesStore repository = ((MainApplication) getApplication()).repository;
        boolean fav = repository.isFavorite(getTopics(), currentTopic, currentCard);

        if (fav) {
            repository.removeFavorite(currentTopic, currentCard);

            // Un-favouriting also removes the card from this topic's list, so later drawCard calls
            // on this topic skip it.
            this.currentTopic.removeCard(this.currentCard);
        } else {
            repository.addFavorite(currentTopic, currentCard);

        }
        updateFavoriteIcon();
    }
}
