/*
 * Layout params that keep a typed copy of the child's behavior in the public field behavior. Every
 * behavior change, including the one the copy constructor makes, passes through setBehavior and
 * refreshes it.
 */
package app.coordinator;

import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * CoordinatorLayout params that also expose the child's behavior as {@link #behavior} when it is
 * a {@link CoordinatorBehavior}.
 */
public class CoordinatorLayoutParams extends CoordinatorLayout.LayoutParams {
    public CoordinatorBehavior behavior;

    public CoordinatorLayoutParams(int width, int height) {
        super(width, height);
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        if (source instanceof CoordinatorLayout.LayoutParams) {
            // A copied behavior goes through setBehavior so the field is filled too.
            setBehavior(((CoordinatorLayout.LayoutParams) source).getBehavior());
        }
    }

    @Override
    public void setBehavior(CoordinatorLayout.Behavior newBehavior) {
        super.setBehavior(newBehavior);
        // Runs after super so getBehavior already returns the new value.
        syncBehavior();
    }

    private void syncBehavior() {
        Object current = getBehavior();
        // A behavior of another type, or none, leaves the field null.
        behavior = current instanceof CoordinatorBehavior ? (CoordinatorBehavior) current : null;
    }
}
