package app.lifecycle2;

/**
 * An owner of a {@link ViewModelStore}.
 */
public interface ViewModelStoreProvider {
    /**
     * The store whose clear() drops all of this owner's view models.
     */
    ViewModelStore getViewModelStore();
}
