package app.exam;

import android.content.Context;
import android.content.res.Configuration;

/** Gives a context whose configuration carries the chosen font scale. */
public final class FontScaleWrapper {
    private FontScaleWrapper() {
    }

    public static Context wrap(Context context, float scale) {
        // The copy keeps the original configuration unchanged. Only the returned context carries
        // the new fontScale.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.fontScale = scale;
        return context.createConfigurationContext(configuration);
    }
}
