package app.callback;

/**
 * Carries the screen whose picked ball positions a ball adapter updates when a ball is tapped;
 * nested ball adapters share one instance.
 */
public final class BallSelectionListener {
    /** The screen that keeps the picked positions. */
    public final Object target;

    /**
     * The target is held strongly, so the screen stays reachable while any adapter keeps this.
     */
    public BallSelectionListener(Object target) {
        this.target = target;
    }
}
