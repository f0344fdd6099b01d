/*
 * Portrait screen with a layout resolved by NPFog.d; answer_Click displays a single word with its
 * stress marked.
 */
package drarerex.jazyk.ege;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.exam.ThemedActivity;
import np.NPFog;

public class Theory_4 extends ThemedActivity {
/** Called when the activity is first created. */
@Override
public final void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(NPFog.d(2131429130));
setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
}
/**
 * Each tap overwrites whatever the text view held, since setText replaces rather than appends.
 */
public void answer_Click (View view) { 
TextView tv = findViewById(NPFog.d(2131232559));
tv.setText("гра´жданство");
}	
}
