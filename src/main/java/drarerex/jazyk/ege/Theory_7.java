/*
 * Opens a layout resolved via NPFog.d in portrait and, through answer_Click, writes the answer
 * word into a text view.
 */
package drarerex.jazyk.ege;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.exam.ThemedActivity;
import np.NPFog;

public class Theory_7 extends ThemedActivity {
/** Called when the activity is first created. */
@Override
public final void onCreate(Bundle savedInstanceState) {
// Called after setContentView, this pins only this activity upright, not the whole app.
super.onCreate(savedInstanceState);
setContentView(NPFog.d(2131429143));
setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
}
public void answer_Click (View view) { 
TextView tv = findViewById(NPFog.d(2131232559));
tv.setText("главную");
}	
}
