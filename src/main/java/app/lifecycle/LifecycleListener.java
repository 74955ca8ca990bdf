package app.lifecycle;

/** Told when the owning screen starts and stops, so work can be resumed or paused with it. */
public interface LifecycleListener {
    void onStart();

    /**
     * Called when the owning screen stops; onStart marks its start.
     */
    void onStop();
}
