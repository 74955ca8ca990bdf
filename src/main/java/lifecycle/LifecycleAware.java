package lifecycle;

/**
 * Told when the screen that owns it starts, stops and is destroyed, so loads can be paused,
 * resumed and cleared with it.
 */
public interface LifecycleAware {
    void onStart();

    void onStop();

    /**
     * The last call the owner makes; release what loads hold here.
     */
    void onDestroy();
}
