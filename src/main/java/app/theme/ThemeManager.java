package app.theme;

import android.content.Context;

/** Applies theme styles to a context. */
public final class ThemeManager {
    private ThemeManager() {
    }

    /** Lays the style over the context's theme (a style id of 0 leaves it unchanged). */
    public static void apply(Context context, int themeResId) {
        if (themeResId != 0) {
            // With force true, the style's attributes override those the theme already sets.
            context.getTheme().applyStyle(themeResId, true);
        }
    }
}
