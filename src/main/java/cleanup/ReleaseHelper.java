package cleanup;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the clean-up actions of a view (stopping players, cancelling loads) and runs them all
 * once when the view goes away.
 */
public final class ReleaseHelper {
    private final List<Runnable> actions = new ArrayList<>();

    public synchronized void add(Runnable action) {
        actions.add(action);
    }

    /** Runs every action in the order added and forgets them. */
    public void release() {
        List<Runnable> toRun;
        synchronized (this) {
            // Actions are copied and cleared under the lock but run outside it. A slow action does
            // not block add, and each action runs once even if release is called twice.
            toRun = new ArrayList<>(actions);
            actions.clear();
        }
        for (Runnable action : toRun) {
            action.run();
        }
    }
}
