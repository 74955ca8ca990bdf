package viewutil;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Moving views by pixel offsets. {@link #viewCache} holds per-view animation state for callers that
 * keep it alongside.
 */
public final class ViewOffsets {
    public static final WeakHashMap<View, Object> viewCache = new WeakHashMap<>();

    private ViewOffsets() {
    }

    /** Moves the view down by the offset (up when negative), without a new layout. */
    public static void offsetTopAndBottom(int offset, View view) {
        // A zero offset would not move the view, so the call is skipped.
        if (offset != 0) {
            view.offsetTopAndBottom(offset);
        }
    }
}
