package app.config2;

/** Receives named events, such as "lifecycle", for reporting. */
public interface EventReporter {
    /**
     * event is a name such as "lifecycle", not a message.
     */
    void report(String event);
}
