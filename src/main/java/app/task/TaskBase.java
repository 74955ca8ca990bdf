package app.task;

/**
 * A named task for a task queue. {@link #execute()} runs it once and returns the delay in
 * nanoseconds until it should run again, or -1 when it is done.
 */
public abstract class TaskBase {
    public final String name;
    public final boolean cancelable;
    /** The time (System.nanoTime) of the next run, set by the queue. */
    public long nextExecuteNanoTime = -1L;

    public TaskBase(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public TaskBase(String name) {
        this(name, true);
    }

    /**
     * Return -1 to stop. A return of 1_000_000 asks to run again one millisecond later.
     */
    public abstract long execute();

    @Override
    public String toString() {
        return name;
    }
}
