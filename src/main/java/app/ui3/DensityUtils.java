package app.ui3;

import android.content.Context;

/**
 * dp to pixel conversion for the dialog views.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    /** dp to whole pixels, rounded, for the context's display. */
    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 rounds to nearest for positive values; e.g. 10 dp at density 1.5 gives 15.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
