/*
 * Runs a timed action for a press tracker, with two behaviours chosen by triggerType. Type 0 only
 * stops the parent from intercepting touches. Any other type resets the tracker first. Then, for
 * an enabled, non-long-clickable view whose tracker allows it, it claims the gesture from the
 * parent, cancels the view's own touch handling with a synthetic event and marks the tracker
 * triggered.
 */
package app.ui.click;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class PressRunnable implements Runnable {
    /**
     * 0 selects the parent-disallow action, and every other value selects the trigger action.
     */
    public final int triggerType;
    public final PressTracker pressTracker;

    public PressRunnable(PressTracker pressTracker, int triggerType) {
        this.triggerType = triggerType;
        this.pressTracker = pressTracker;
    }

    @Override
    public final void run() {
        switch (triggerType) {
            case 0:
                ViewParent parent = pressTracker.view.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    return;
                }
                return;
            default:
                PressTracker tracker = pressTracker;
                // The reset runs before the checks, so it happens even when the view is disabled
                // or nothing triggers.
                tracker.reset();
                View v = tracker.view;
                if (v.isEnabled()) {
                    if (!v.isLongClickable() && tracker.canTrigger()) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // Action 3 is ACTION_CANCEL: cancels the view's pending touch handling
                        MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        v.onTouchEvent(obtain);
                        // The event comes from MotionEvent's pool, so it is recycled as soon as
                        // the view has consumed it.
                        obtain.recycle();
                        tracker.triggered = true;
                        return;
                    }
                }
                return;
        }
    }
}
