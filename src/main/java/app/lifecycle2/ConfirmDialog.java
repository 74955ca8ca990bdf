package app.lifecycle2;

/**
 * The lifecycle events that a {@link LifecycleRegistry} dispatches, each moving it to a state
 * (see {@link LifecycleRegistry.State}).
 */
public enum ConfirmDialog {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    /** The state that the lifecycle is in after this event. */
    public LifecycleRegistry.State getTargetState() {
        switch (this) {
            case ON_CREATE:
            // Downward events land in the state below: ON_STOP gives CREATED, ON_PAUSE gives
            // STARTED, so two events share each of those targets.
            case ON_STOP:
                return LifecycleRegistry.State.CREATED;
            case ON_START:
            case ON_PAUSE:
                return LifecycleRegistry.State.STARTED;
            case ON_RESUME:
                return LifecycleRegistry.State.RESUMED;
            case ON_DESTROY:
                return LifecycleRegistry.State.DESTROYED;
            default:
                // ON_ANY stands for every event and has no state of its own, so asking for it
                // throws.
                throw new IllegalArgumentException(this + " has no target state");
        }
    }
}
