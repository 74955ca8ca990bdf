package app.image;

import android.graphics.drawable.Drawable;

/**
 * Told the outcome of one image load: exactly one of the two methods is called per load.
 */
public interface ResourceCallback {

    /** The loaded resource (a Drawable for view loads). */
    void onResourceReady(Object resource);

    /** The load failed; errorDrawable is the error placeholder, or null when none is set. */
    void onLoadFailed(Drawable errorDrawable);
}
