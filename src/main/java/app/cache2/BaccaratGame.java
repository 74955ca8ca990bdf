package app.cache2;

import app.cache.PoolMarker;

/**
 * The image engine's side of the memory cache: resources evicted from the cache are handed to its
 * recycler.
 */
public final class BaccaratGame implements PoolMarker {
    public final ResourceRecycler recycler;

    public BaccaratGame() {
        this(new ResourceRecycler());
    }

    public BaccaratGame(ResourceRecycler recycler) {
        this.recycler = recycler;
    }

    /** Called when the memory cache drops a resource. */
    public void onResourceRemoved(CacheService resource) {
        // Always deferred to a later main-thread message instead of recycling inside the cache's
        // removal call.
        recycler.recycle(resource, true);
    }
}
