/*
 * Runs a font-size settings screen. A four-step SeekBar picks a font scale from 1.0 to 1.75 in
 * 0.25 steps. The choice is saved through FontScaleHolder and the "settings" preferences, and a
 * sample text is resized to preview it.
 */
package drarerex.jazyk.ege;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.SeekBar;
import android.widget.TextView;

import np.NPFog;

import app.exam.FontScaleHolder;
import app.exam.FontScaleWrapper;
import app.exam.ThemedActivity;

public class SettingsWindowSize extends ThemedActivity {
    private static final float STEP = 0.25f;
    public float fontScale;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2131429232));
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        TextView tv = findViewById(NPFog.d(2131232115));

        final FontScaleHolder holder = FontScaleHolder.getInstance();
        // Turns the stored scale into a bar position: 1.5 gives (1.5 - 1) / 0.25 = 2, and the int
        // cast truncates any in-between value.
        int fontIndex = (int) ((holder.getFontScale(this) -1f)/STEP);
        SeekBar seek = findViewById(NPFog.d(2131232496));
        seek.setMax(3); //0-3
        // The progress is set before the listener is attached, so opening the screen writes
        // nothing.
        seek.setProgress(fontIndex);
        seek.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                        // Maps the position back to a scale, so 3 gives 1 + 0.25 * 3 = 1.75.
                        float scale = 1f+(STEP*i);
                        fontScale = scale;
                        // Loading first makes the comparison below use the stored scale rather
                        // than an unloaded holder value.
                        if (!holder.loaded) {
                            holder.load(SettingsWindowSize.this);
                        }
                        // Persist the new scale only when it changed
                        if (holder.scale != scale) {
                            holder.scale = scale;
                            SharedPreferences.Editor editor = SettingsWindowSize.this.getSharedPreferences("settings", MODE_PRIVATE).edit();
                            editor.putFloat("settings_font_scale", scale);
                            editor.apply();
                        }
                        Context wrappedContext = FontScaleWrapper.wrap(SettingsWindowSize.this, fontScale);
                        // 18sp is converted with the wrapped context's metrics for the new scale
                        // and then set in raw pixels, so no further sp scaling is applied to the
                        // preview.
                        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, wrappedContext.getResources().getDisplayMetrics());
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
                    }
                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
    }

}
