package task;

/**
 * Work handed to a background task to run once.
 */
public interface ScheduledAction {
    /**
     * Does the work; it returns nothing, so results are side effects.
     */
    void perform();
}
