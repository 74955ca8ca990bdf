package app.color;

/** Colour helpers for painting shadows. */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** The colour with its alpha replaced by {@code alpha} (0-255). */
    public static int withAlpha(int color, int alpha) {
        // Only the top byte changes; red, green and blue are kept.
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }
}
