package dimen;

import android.content.res.Resources;

/**
 * Converts density-independent pixels to screen pixels.
 */
public final class DimenUtil {
    private DimenUtil() {
    }

    /** Rounds to the nearest pixel. */
    public static int dpToPx(float dp) {
        // Uses the system display density, not a per-context one. For example, 6 dp at density
        // 2.75 gives 16.5, which rounds to 17 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
