package app.trackselection;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Keeps screen text at the designed size: a system font scale above 1.0 is reset to 1.0 for the
 * given context's resources, so enlarged system fonts don't break fixed layouts.
 */
public final class LocaleUtil {

    private LocaleUtil() {
    }

    public static void applyLargeFontScale(Context context, Configuration configuration) {
        // Null input, or a font scale of 1.0 or below, is left as is; a smaller font scale is
        // never raised to 1.0.
        if (context == null || configuration == null || configuration.fontScale <= 1.0f) {
            return;
        }
        // This changes the caller's configuration object itself, not a copy.
        configuration.fontScale = 1.0f;
        Resources resources = context.getResources();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
