/*
 * Base for targets that ignore destruction, with onDestroy fixed as a no-op.
 */
package app.target;

public abstract class LifecycleTarget implements Target {
    @Override
    public final void onDestroy() {
        // Do nothing.
    }
}
