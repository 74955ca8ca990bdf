package pool;

/**
 * A reusable key/value entry; its fields are cleared before it goes back to a pool.
 */
public class Poolable {
    /**
     * Pooled entries are reused; hold no reference to one after returning it.
     */
    public Object key;
    public Object value;
}
