package app.task;

import app.dispatch.DispatchTask;
import app.ui.action.DeferredAction;

/**
 * A piece of UI work posted to a view or the main handler. Subclasses override {@link #run()};
 * the kind-based forms hand the work to the app's shared steps: with one target to
 * {@link DeferredAction} (kind 22 shows the soft keyboard for a view), with a target and an
 * argument to {@link DispatchTask} (kinds 20 and 21 show a winner or gift bulletin).
 */
public class ViewTask implements Runnable {
    private final Runnable step;

    /** For subclasses that override {@link #run()}. */
    public ViewTask() {
        // A null step makes the base run() do nothing, so subclasses must override run().
        this.step = null;
    }

    public ViewTask(int kind, Object target) {
        // The step is made once here, so every run() calls the same step object.
        this.step = new DeferredAction(kind, target);
    }

    public ViewTask(int kind, Object target, Object argument) {
        this.step = new DispatchTask(kind, target, argument);
    }

    @Override
    public void run() {
        if (step != null) {
            step.run();
        }
    }
}
