/*
 * Shows a fixed theory page for one task in portrait orientation and reveals its answer on
 * request.
 */
package drarerex.jazyk.ege;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import np.NPFog;

import app.exam.ThemedActivity;

public class Theory_23 extends ThemedActivity{
    /**
     * Replaces the answer view's text with this task's fixed answer, four digits with a note that
     * any other order of them is also accepted.
     */
    public void answer_Click(View view) {
        TextView answerText = findViewById(NPFog.d(2131232559));
        answerText.setText("1, 2, 3, 4 или любая другая последовательность цифр");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2131429122));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
