/*
 * Holds a disk cache's config and a fixed maxSize of 262144000 (250 × 1024 × 1024).
 */
package app.cache;

public abstract class DiskCache {
    public final DiskCacheConfig config;
    public final long maxSize = 262144000;

    public DiskCache(DiskCacheConfig config) {
        this.config = config;
    }
}
