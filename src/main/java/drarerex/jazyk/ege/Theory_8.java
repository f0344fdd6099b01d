/*
 * Portrait-fixed screen whose layout goes through NPFog.d; answer_Click shows the word "главную"
 * in a text view.
 */
package drarerex.jazyk.ege;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.exam.ThemedActivity;
import np.NPFog;

public class Theory_8 extends ThemedActivity {
/** Called when the activity is first created. */	
@Override
public final void onCreate(Bundle savedInstanceState) {
// The layout must be set before answer_Click can run, because the handler searches it for the text
// view.
super.onCreate(savedInstanceState);
setContentView(NPFog.d(2131429142));
setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
}
public void answer_Click (View view) { 
TextView tv = findViewById(NPFog.d(2131232559));
tv.setText("главную");
}	
}
