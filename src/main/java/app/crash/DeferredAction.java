package app.crash;

/** Work handed to a background runner and executed there later. */
public interface DeferredAction {
    void execute();
}
