package task;

/**
 * A piece of work a click runs.
 */
public interface Task {
    /**
     * Runs the work of one click; it returns nothing and declares no checked exceptions.
     */
    void execute();
}
