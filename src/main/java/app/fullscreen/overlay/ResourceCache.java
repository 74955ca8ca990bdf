package app.fullscreen.overlay;

import java.util.HashMap;

public abstract class ResourceCache {

    /**
     * Shared static map; HashMap itself does no synchronization.
     */
    public static final HashMap CACHE = new HashMap();

    /** The same map, as the overlay dialogs read it: owner activity to its dialogs. */
    public static final HashMap activityDialogs = CACHE;
}
