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

public class Theory_26 extends ThemedActivity{
    /**
     * Replaces the answer view's text with this task's fixed answer, a single number.
     */
    public void answer_Click(View view) {
        TextView answerText = findViewById(NPFog.d(2131232559));
        answerText.setText("36");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2131429135));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
