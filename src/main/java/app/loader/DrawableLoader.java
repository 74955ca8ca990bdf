package app.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Loads drawables from resources for the current theme.
 */
public final class DrawableLoader {

    private DrawableLoader() {
    }

    /** The drawable for resId, or null when it can't be loaded. */
    public static Drawable load(Context context, int resId) {
        // Resolved with the theme of the context passed in, so pass the screen's own context.
        return ContextCompat.getDrawable(context, resId);
    }
}
