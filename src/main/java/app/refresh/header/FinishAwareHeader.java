/*
 * A RefreshHeader that also accepts a finished flag and returns a boolean.
 */
package app.refresh.header;

public interface FinishAwareHeader extends RefreshHeader {
    public abstract boolean setFinished(boolean finished);
}
