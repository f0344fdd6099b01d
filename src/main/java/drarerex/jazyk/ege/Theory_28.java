/*
 * Portrait-only screen whose layout id goes through NPFog.d; answer_Click writes the answer "2"
 * into a text view.
 */
package drarerex.jazyk.ege;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.exam.ThemedActivity;
import np.NPFog;

public class Theory_28 extends ThemedActivity {
/** Called when the activity is first created. */
@Override
public final void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(NPFog.d(2131429129));
setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
}
/**
 * The text view is looked up in the layout set by onCreate, so that layout must contain this id.
 */
public void answer_Click (View view) { 
TextView tv = findViewById(NPFog.d(2131232559));
tv.setText("2");
}	
}
