package app.spans;

/** A timed span of work: its name and when it started and ended (elapsed-realtime ns). */
public interface SpanInfo {
    String getName();

    /**
     * Subtract this from getEndTimeNanos() only once that is no longer -1.
     */
    long getStartTimeNanos();

    /** The end time, or -1 while the span is still open. */
    long getEndTimeNanos();
}
