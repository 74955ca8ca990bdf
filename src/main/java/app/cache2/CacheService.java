package app.cache2;

/** A cached resource (Glide's Resource): the object, its class and size, and how to free it. */
public interface CacheService {
    /**
     * The runtime class of the object that get returns.
     */
    Class getResourceClass();

    Object get();

    /** Size in bytes, used to weigh the resource in the memory cache. */
    int getSize();

    /** Frees the resource; it must not be used afterwards. */
    void recycle();
}
