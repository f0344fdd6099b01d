/*
 * Runs one pass of a test where each topic, taken in order of its index starting at 1, supplies
 * one drawn card shown as question text and a picture. onCreate loads topic 1, and each
 * nextQuestion call moves to the topic whose index is one higher. When no such topic exists, it
 * tallies the answer log, maps the accumulated score through a fixed table and shows a final
 * dialog with share, restart and exit buttons. Topics come from the map held on MainApplication,
 * and favorites_Click toggles the current card in the application's FavoritesStore.
 */
package drarerex.jazyk.ege;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Iterator;
import java.util.Map;

import np.NPFog;

import app.exam.FavoritesStore;
import app.exam.FinishTestListener;
import app.exam.CardActivity;
import app.exam.RestartTestListener;
import app.exam.ShareResultListener;
import app.exam.Topic;

public class Test extends CardActivity {

    /**
     * Scrolled back to the top whenever a new question is shown.
     */
    public ScrollView scrollView3;
    /**
     * Shows the picture of the current card, replaced on each question.
     */
    public ImageView imageView2;
    /**
     * Used as the loop counter over the answer log at the end, so afterwards it holds 26 and the
     * result dialog shows that number as the question total.
     */
    public int questionCount;
    public SharedPreferences prefs;
    /**
     * Starts at 0 and gains one for each answer log entry marked as correct when the test ends.
     */
    public int correctCount = 0;

    /**
     * Read from this activity's preferences under "adbcountcheckPr", falling back to false, so the
     * hint dialog appears until its OK button has been pressed once.
     */
    public boolean instructionShown = false;


    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, otherwise those lookups find
        // no views.
        setContentView(NPFog.d(2131429234));

        scrollView3 = findViewById(NPFog.d(2131232480));
        imageView2 = findViewById(NPFog.d(2131232697));

        // A topic with index 1 must exist, because the result is used straight away to draw a
        // card.
        currentTopic = getTopicByNumber(1);
        currentCard = currentTopic.drawCard();
        String question = currentCard.text;
        int pictureId = currentCard.imageRes;
        // Taken from the card, so each question carries its own point value.
        pointsPerAnswer = currentCard.points;

        // getPreferences gives a preferences file private to this activity, so the flag is not
        // shared with other screens.
        prefs = getPreferences(MODE_PRIVATE);
        instructionShown = prefs.getBoolean("adbcountcheckPr", instructionShown);
        if(!instructionShown){
            // Show the answer format hint only once.
            AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
            // The dialog cannot be dismissed by back or an outside tap, so pressing OK is the only
            // way out and the only path that stores the flag.
            builder2.setCancelable(false);
            builder2.setTitle("");
            builder2.setMessage("Ответ пиши с маленькой буквы и без пробелов");
            builder2.setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The flag is written only when OK is pressed, so closing the app before that
                    // shows the hint again next time.
                    SharedPreferences.Editor ed = prefs.edit();
                    ed.putBoolean("adbcountcheckPr", true);
                    ed.apply();
                }
            });
            builder2.show();
        }
        ((TextView) findViewById(NPFog.d(2131232464))).setText(question);
        imageView2.setImageResource(pictureId);
        // Called after currentCard is set, so the icon reflects this card.
        updateFavoriteIcon();
    }

    /**
     * Finds a topic by its index field with a linear scan of the map's values and returns the
     * first match, or null when none matches. Only 0 is rejected; a negative number simply returns
     * null unless some topic carries that index. For example, if the highest index is 26, asking
     * for 27 returns null.
     */
    public final Topic getTopicByNumber(int number) {
        if(number == 0){
            throw new IllegalArgumentException("Topic number can't be 0. Topic numbers start with 1");
        }

        // Map keys are ignored; matching is done on Topic.index alone.
        Map<String, Topic> topics = getTopics();
        Topic topic;
        Iterator<Topic> iterator = topics.values().iterator();

        while (iterator.hasNext()) {
            topic = iterator.next();
            if (topic.index == number)
                return topic;

        }
        return null;
    }


    @Override
    public final Map<String, Topic> getTopics() {
        // The map lives on the application object, so every activity sees the same topics.
        return ((MainApplication)getApplication()).data;
    }

    /**
     * Advances to the next topic, or ends the test once the current topic has the highest index;
     * editText is the answer field that gets cleared.
     */
    @Override
    public final void nextQuestion(final EditText editText)
    {
        currentTopic = getTopicByNumber(currentTopic.index+1);
        // A null result means the previous topic was the last one, which triggers the summary. For
        // example, if the current index is 26 and no topic has index 27, the summary is shown.
        if(currentTopic==null){
            questionCount=0;
            String all_mistakes ="";
            // Walks exactly 26 answer log rows: column 1 marks the result and column 0 names the
            // topic.
            for (questionCount=0;questionCount<26;questionCount++){
                System.out.println(answerLog[questionCount][0]);
                // A row counts as correct only when column 1 is the " + " marker; otherwise column
                // 0 is appended to the mistake list, with no separator between entries.
                if (answerLog[questionCount][1]==" + "){correctCount=correctCount+1;}
                else {all_mistakes = all_mistakes +answerLog[questionCount][0]; }
            }

            // Convert the points to the final score by table.
            switch (score) {
                // Worked example: a score of 10 becomes 24 and 54 becomes 100; a score outside 0
                // to 54 matches no case and is shown unchanged.
                case 0:
                    score = 0;
                    break;
                case 1:
                    score = 3;
                    break;
                case 2:
                    score = 5;
                    break;
                case 3:
                    score = 7;
                    break;
                case 4:
                    score = 10;
                    break;
                case 5:
                    score = 12;
                    break;
                case 6:
                    score = 14;
                    break;
                case 7:
                    score = 17;
                    break;
                case 8:
                    score = 19;
                    break;
                case 9:
                    score = 21;
                    break;
                case 10:
                    score = 24;
                    break;
                case 11:
                    score = 26;
                    break;
                case 12:
                    score = 28;
                    break;
                case 13:
                    score = 30;
                    break;
                case 14:
                    score = 32;
                    break;
                case 15:
                    score = 34;
                    break;
                case 16:
                    score = 36;
                    break;
                case 17:
                    score = 37;
                    break;
                case 18:
                    score = 39;
                    break;
                case 19:
                    score = 40;
                    break;
                case 20:
                    score = 42;
                    break;
                case 21:
                    score = 43;
                    break;
                case 22:
                    score = 45;
                    break;
                case 23:
                    score = 46;
                    break;
                case 24:
                    score = 48;
                    break;
                case 25:
                    score = 49;
                    break;
                case 26:
                    score = 51;
                    break;
                case 27:
                    score = 52;
                    break;
                case 28:
                    score = 54;
                    break;
                case 29:
                    score = 55;
                    break;
                case 30:
                    score = 57;
                    break;
                case 31:
                    score = 58;
                    break;
                case 32:
                    score = 60;
                    break;
                case 33:
                    score = 61;
                    break;
                case 34:
                    score = 63;
                    break;
                case 35:
                    score = 64;
                    break;
                case 36:
                    score = 66;
                    break;
                case 37:
                    score = 67;
                    break;
                case 38:
                    score = 69;
                    break;
                case 39:
                    score = 70;
                    break;
                case 40:
                    score = 72;
                    break;
                case 41:
                    score = 73;
                    break;
                case 42:
                    score = 75;
                    break;
                case 43:
                    score = 77;
                    break;
                case 44:
                    score = 79;
                    break;
                case 45:
                    score = 81;
                    break;
                case 46:
                    score = 83;
                    break;
                case 47:
                    score = 85;
                    break;
                case 48:
                    score = 87;
                    break;
                case 49:
                    score = 89;
                    break;
                case 50:
                    score = 91;
                    break;
                case 51:
                    score = 93;
                    break;
                case 52:
                    score = 95;
                    break;
                case 53:
                    score = 97;
                    break;
                case 54:
                    score = 100;
                    break;

            }



            // Not cancelable, so the user must choose one of the three buttons.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setTitle("Конец теста");
            // Shows the converted score, the correct count against questionCount (26 after the
            // loop), and the concatenated mistake topics.
            builder.setMessage("Вторичных баллов: " + score + " из 57."+
                    "\nПравильных ответов: " +  correctCount + " из "+ questionCount +
                    ".\n\nОшибки в темах:" + all_mistakes + "\n\nВсе ошибочные вопросы добавлены в раздел \'Работа над ошибками\'." + "\n\nРешить еще один тест или поделиться результатом с друзьями?");


            // Each listener receives this activity so it can act on it.
            builder.setPositiveButton("Поделиться", new ShareResultListener(this));
            builder.setNegativeButton("Еще тест", new RestartTestListener(this));
            builder.setNeutralButton("Выйти",new FinishTestListener(this));


            builder.show();
        }

        else
        {
            // Same card loading as in onCreate, plus resetting the input and the view for a new
            // question.
            currentCard = currentTopic.drawCard();
            pointsPerAnswer = currentCard.points;
            String question = currentCard.text;
            int pictureId = currentCard.imageRes;
            System.out.println(pictureId);
            // Clears the previous answer so it is not carried over.
            editText.setText("");
            ((TextView) findViewById(NPFog.d(2131232464))).setText(question);
            imageView2.setImageResource(pictureId);
            // Returns to the top so a long previous question does not leave the new one scrolled
            // out of view.
            scrollView3.scrollTo(0, 0);
            // Focus is dropped from the answer field before the keyboard is toggled.
            editText.clearFocus();
            // Toggle the soft keyboard.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

            updateFavoriteIcon();
        }
    }



    /**
     * Toggles the current card: it is removed if already a favorite and added otherwise, then the
     * icon is refreshed to match the new state.
     */
    @Override
    public void favorites_Click(View v){
        FavoritesStore repository = ((MainApplication)getApplication()).repository;
        // isFavorite also receives the full topic map, while add and remove need only the topic
        // and the card.
        if (repository.isFavorite(getTopics(), currentTopic, currentCard)){
            repository.removeFavorite(currentTopic, currentCard);
        }else{
            repository.addFavorite(currentTopic, currentCard);
        }
        updateFavoriteIcon();
    }

}
