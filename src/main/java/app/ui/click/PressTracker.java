package app.ui.click;

import android.view.View;

/**
 * Follows a press on a view so that holding it long enough hands the touch over (for example to
 * a popup or a drag): {@link PressRunnable}s posted on the view first keep the parent from taking
 * the touch, then fire the trigger; {@link #triggered} says the press has been used up.
 */
public class PressTracker {
    public final View view;
    public boolean triggered;
    private final PressRunnable disallowIntercept;
    private final PressRunnable trigger;

    public PressTracker(View view) {
        this.view = view;
        this.disallowIntercept = new PressRunnable(this, 0);
        this.trigger = new PressRunnable(this, 1);
    }

    /** A press has started: schedule the two steps. */
    public void onPressStarted(long tapTimeoutMs, long triggerTimeoutMs) {
        // Steps left from an earlier press are taken back first, so an old trigger cannot fire
        // during this press.
        reset();
        this.triggered = false;
        // Both delays count from now; with tapTimeoutMs below triggerTimeoutMs, the parent is held
        // off before the trigger runs.
        this.view.postDelayed(this.disallowIntercept, tapTimeoutMs);
        this.view.postDelayed(this.trigger, triggerTimeoutMs);
    }

    /** Takes back the steps not run yet. */
    public void reset() {
        this.view.removeCallbacks(this.disallowIntercept);
        this.view.removeCallbacks(this.trigger);
    }

    /** Whether the press may fire: the view is still pressed and attached. */
    public boolean canTrigger() {
        // A view that was released or detached in the meantime does not fire.
        return this.view.isPressed() && this.view.isAttachedToWindow();
    }
}
