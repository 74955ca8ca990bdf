package kernel;

import android.view.ViewGroup;

import app.refresh.api.LayoutProvider;

/**
 * What a refresh layout hands to its content and header/footer: the refresh layout view itself.
 */
public class RefreshKernel {
    public final ViewGroup refreshView;

    public RefreshKernel(ViewGroup refreshView) {
        this.refreshView = refreshView;
    }

    /** The refresh layout, as the container its parts are laid out in. */
    public LayoutProvider getRefreshLayout() {
        // A view that already is a provider is handed back as itself, not wrapped.
        if (refreshView instanceof LayoutProvider) {
            return (LayoutProvider) refreshView;
        }
        // Any other view group is wrapped, so callers always get a provider for the same view.
        return () -> refreshView;
    }
}
