/*
 * Portrait-locked screen that shows a layout resolved through NPFog.d and, on answer_Click, fills
 * a text view with two accepted word orders.
 */
package drarerex.jazyk.ege;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.exam.ThemedActivity;
import np.NPFog;

public class Theory_27 extends ThemedActivity {
/** Called when the activity is first created. */
@Override
public final void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(NPFog.d(2131429134));
setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
}
/**
 * Works only after onCreate has set the layout that holds this text view.
 */
public void answer_Click (View view) { 
TextView tv = findViewById(NPFog.d(2131232559));
tv.setText("сложно, туго или туго, сложно");
}	
}
