package app.view;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Per-view state kept without holding the views: {@link #animators} maps a view to the animator
 * that runs on it.
 */
public final class ViewHelper {
    /**
     * Only the keys are weak. A value that refers back to its view keeps the entry alive.
     */
    public static final WeakHashMap<View, Object> animators = new WeakHashMap<>();

    private ViewHelper() {
    }
}
