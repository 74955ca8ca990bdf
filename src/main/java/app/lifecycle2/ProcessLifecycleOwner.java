/*
 * Process-wide LifecycleOwner singleton that counts resumed activities and reports its state
 * through a LifecycleRegistry. Only the step of resumedCounter up to 1 acts: the first time it
 * dispatches ON_RESUME, and later times it cancels the pending delayed-pause runnable.
 */
package app.lifecycle2;

import android.os.Handler;

import init.InitializationListener;
import app.ui.action.DeferredAction;

public final class ProcessLifecycleOwner implements LifecycleOwner {

    public static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    public int startedCounter = 0;
    public int resumedCounter = 0;
    public boolean firstRun = true;
    public boolean dispatchPending = true;

    public Handler handler;

    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    public final DeferredAction delayedPauseRunnable = new DeferredAction(9, this);

    public final InitializationListener initializationListener = new InitializationListener(11, this);

    public final void activityResumed() {
        resumedCounter++;
        if (resumedCounter == 1) {
            if (firstRun) {
                registry.handleLifecycleEvent(ConfirmDialog.ON_RESUME);
                firstRun = false;
            } else {
                // handler is only read here, so it must be assigned before a second resume reaches
                // this branch.
                handler.removeCallbacks(delayedPauseRunnable);
            }
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        return registry;
    }

}
