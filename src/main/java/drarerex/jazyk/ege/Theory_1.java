/*
 * Displays theory content passed in by the caller as HTML in a single text view, with the screen
 * locked to portrait.
 */
package drarerex.jazyk.ege;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import np.NPFog;

import app.exam.ThemedActivity;

public class Theory_1 extends ThemedActivity {

    public TextView contentView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2131429245));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        contentView = findViewById(NPFog.d(2131232446));

        // The caller must put the HTML under the "content" extra; Html.fromHtml parses it so that
        // tags are rendered as formatting.
        String content = getIntent().getStringExtra("content");

        contentView.setText(Html.fromHtml(content));
    }
}
