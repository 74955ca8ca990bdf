package policy;

/**
 * Where a timer reads the time from. {@link #DEFAULT} is the system's monotonic clock.
 */
public interface TimerPolicy {
    /**
     * Monotonic, so only differences between two readings mean anything.
     */
    TimerPolicy DEFAULT = System::nanoTime;

    /** The current time in nanoseconds, from an arbitrary origin. */
    long nanoTime();
}
