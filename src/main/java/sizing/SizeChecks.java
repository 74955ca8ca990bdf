package sizing;

/**
 * Image target size checks. {@link #SIZE_ORIGINAL} asks for the image's own size.
 */
public final class SizeChecks {
    public static final int SIZE_ORIGINAL = Integer.MIN_VALUE;

    private SizeChecks() {
    }

    /** Each side must be positive or {@link #SIZE_ORIGINAL}. */
    public static boolean isValidSize(int width, int height) {
        return isValidDimension(width) && isValidDimension(height);
    }

    private static boolean isValidDimension(int dimen) {
        return dimen > 0 || dimen == SIZE_ORIGINAL;
    }
}
