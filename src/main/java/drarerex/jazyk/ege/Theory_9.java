/*
 * Activity that sets a layout resolved through NPFog.d and locks the screen to portrait; it adds
 * no handlers of its own.
 */
package drarerex.jazyk.ege;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import app.exam.ThemedActivity;
import np.NPFog;

public class Theory_9 extends ThemedActivity {
/** Called when the activity is first created. */
@Override
public final void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(NPFog.d(2131429137));
setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
}
}
