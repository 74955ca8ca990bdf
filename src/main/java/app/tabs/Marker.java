package app.tabs;

/**
 * The highest tab index marked so far, shared by the tab strips.
 */
public final class Marker {
    public static volatile int max;

    private Marker() {
    }

    /** Raises {@link #max} to the index if it is higher. */
    public static synchronized void mark(int index) {
        // synchronized makes the compare and raise one step. volatile lets readers see max without
        // locking.
        if (index > max) {
            max = index;
        }
    }
}
