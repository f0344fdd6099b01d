/*
 * Portrait screen whose answer_Click shows two accepted word forms, followed by a note on the
 * second form, all in one text view.
 */
package drarerex.jazyk.ege;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.exam.ThemedActivity;
import np.NPFog;

public class Theory_5 extends ThemedActivity {
/** Called when the activity is first created. */
	
@Override
public final void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(NPFog.d(2131429141));
	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
}

/**
 * The extra parentheses around the literal have no effect; the whole note is one string handed to
 * setText.
 */
public void answer_Click (View view) {
TextView tv = findViewById(NPFog.d(2131232559)); 
tv.setText(("красящими или красящие  (Вообще-то ответ красящие — ошибка ФИПИ: слово может быть поставлено в начальную форму, но в данном случае форма множественного числа начальной не является)"));
}	
}
