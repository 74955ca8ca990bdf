/*
 * Pairs a resource callback with the executor it should run on.
 */
package app.cache2;

import java.util.concurrent.Executor;

public final class KeyExecutorPair {
    public final com.bumptech.glide.request.ResourceCallback key;
    public final Executor executor;

    public KeyExecutorPair(com.bumptech.glide.request.ResourceCallback key, Executor executor) {
        this.key = key;
        this.executor = executor;
    }

    /**
     * Equality and hash use only the callback, so a set holds at most one pair per callback. A
     * lookup with any executor finds an existing pair.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof KeyExecutorPair) {
            KeyExecutorPair other = (KeyExecutorPair) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
