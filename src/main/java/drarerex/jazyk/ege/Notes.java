/*
 * Single-screen notepad that keeps one text in this activity's own preferences under "saved_text".
 * onCreate restores the text into the input field, and both a back press and onDestroy write it
 * back through saveText. onCreate first shows a long toast built from a Base64-decoded constant,
 * then sets a portrait-only layout. Screen transitions are switched off on start and on back.
 */
package drarerex.jazyk.ege;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Base64;
import android.widget.EditText;
import android.widget.Toast;

import np.NPFog;

import app.exam.ThemedActivity;

public class Notes extends ThemedActivity {

    public EditText textInput;

    @Override
    public final void onBackPressed() {
        // Saves before finishing, then shows a confirmation toast. onDestroy saves again later,
        // which rewrites the same text.
        saveText();
        finish();
        overridePendingTransition(0, 0);
        String toastMessage = "Текст сохранен";
        Toast.makeText(Notes.this, toastMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        byte[] str = Base64.decode("TW9kaWZpY2F0aW9ucyBieSB2YWRq", Base64.DEFAULT);
        Toast.makeText(Notes.this, new String(str), Toast.LENGTH_LONG).show();
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2131429226));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        textInput = findViewById(NPFog.d(2131232641));

        SharedPreferences sharedPreferences = getPreferences(MODE_PRIVATE);
        // An empty string is the default, so a first launch shows an empty field.
        String savedText = sharedPreferences.getString("saved_text", "");
        textInput.setText(savedText);
    }

    @Override
    public final void onDestroy() {
        saveText();
        super.onDestroy();
    }

    /**
     * Uses commit, so the write finishes before the method returns. This matters because it also
     * runs from onDestroy.
     */
    public final void saveText() {
        SharedPreferences sharedPreferences = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("saved_text", textInput.getText().toString());
        editor.commit();
    }

    @Override
    public final void onStart() {
        super.onStart();
        overridePendingTransition(0, 0);
    }

}
