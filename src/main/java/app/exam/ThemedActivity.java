/*
 * Base activity that applies the app's font scale and reacts to theme or scale changes.
 * attachBaseContext wraps the context with the scale from FontScaleHolder. onCreate records the
 * dark-mode flag and the scale in effect. onResume recreates the activity when either of them
 * differs, so a change made on another screen takes effect on return.
 */
package app.exam;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import drarerex.jazyk.ege.MainApplication;

public class ThemedActivity extends AppCompatActivity {
    public boolean savedFlag;
    public float savedScale;

    @Override
    public final void attachBaseContext(Context context) {
        float fontScale = FontScaleHolder.getInstance().getFontScale(context);
        super.attachBaseContext(FontScaleWrapper.wrap(context, fontScale));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MainApplication app = MainApplication.instance;
        savedFlag = app.darkModeEnabled;
        savedScale = FontScaleHolder.getInstance().getFontScale(this);
    }

    @Override
    public final void onResume() {
        super.onResume();

        MainApplication app = MainApplication.instance;

        if (app.darkModeEnabled != savedFlag) {
            recreate();
        }

        float currentScale = FontScaleHolder.getInstance().getFontScale(this);
        // An exact float comparison: any difference from the value recorded in onCreate triggers a
        // rebuild.
        if (currentScale != savedScale) {
            recreate();
        }
    }
}
