package state;

/**
 * An object that can be kept in a pool; exposes the state that says whether it is in use.
 */
public interface StateHolder {
    /**
     * Returns the state whose recycled flag marks this object as released.
     */
    ObjectState state();
}
