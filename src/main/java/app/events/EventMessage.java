package app.events;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Per-view data kept without holding the views alive (a weak map keyed by view), shared by view
 * helpers. {@link #views} and {@link #viewMap} are the same map.
 */
public final class EventMessage {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();
    public static final WeakHashMap<View, Object> views = viewMap;

    private EventMessage() {
    }

    public static synchronized Object get(View view) {
        return viewMap.get(view);
    }

    public static synchronized void put(View view, Object value) {
        if (value == null) {
            viewMap.remove(view);
        } else {
            viewMap.put(view, value);
        }
    }
}
