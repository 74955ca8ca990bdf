package app.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Collection helpers for crash report metadata.
 */
public final class LogUtils {
    private LogUtils() {
    }

    /** A new modifiable list holding the elements in order. */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        // Copied, unlike a bare Arrays.asList, so the result can grow and shrink.
        return new ArrayList<>(Arrays.asList(elements));
    }
}
