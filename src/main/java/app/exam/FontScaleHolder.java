/*
 * Caches a float font scale as a process-wide singleton, read from the "settings" file on first
 * use and defaulting to 1.
 */
package app.exam;

import android.content.Context;

/** The font scale chosen in SettingsWindowSize, read once from the "settings" file. */
public final class FontScaleHolder {
    private static final FontScaleHolder instance = new FontScaleHolder();
    /**
     * Once true, later changes to the stored scale are not picked up unless load is called again.
     */
    public boolean loaded;
    public float scale = 1f;

    public static FontScaleHolder getInstance() {
        return instance;
    }

    public void load(Context context) {
        scale = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getFloat("settings_font_scale", 1f);
        loaded = true;
    }

    public float getFontScale(Context context) {
        if (!loaded) load(context);
        return scale;
    }
}
