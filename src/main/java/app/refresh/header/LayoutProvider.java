/*
 * Supplies the ViewGroup passed as the layout argument to RefreshHeader callbacks.
 */
package app.refresh.header;

import android.view.ViewGroup;

public interface LayoutProvider {
    public abstract ViewGroup getLayout();
}
