package app.work;

/**
 * A unit of work that a scheduler runs later (TaggedRunnable tag 4 calls {@link #perform()}).
 */
public interface ScheduledWork {
    /**
     * No arguments and no result, so any input must be held by the implementation.
     */
    void perform();
}
