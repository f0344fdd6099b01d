/*
 * Shows a layout resolved via NPFog.d, fixed to portrait, and on answer_Click displays the answer
 * "2".
 */
package drarerex.jazyk.ege;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.exam.ThemedActivity;
import np.NPFog;

public class Theory_3 extends ThemedActivity {
/** Called when the activity is first created. */
@Override
public final void onCreate(Bundle savedInstanceState) {
// The base onCreate is called first, as Android requires, before the layout is attached.
super.onCreate(savedInstanceState);
setContentView(NPFog.d(2131429131));
setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
}
public void answer_Click (View view) { 
TextView tv = findViewById(NPFog.d(2131232559));
tv.setText("2");
}	
}
