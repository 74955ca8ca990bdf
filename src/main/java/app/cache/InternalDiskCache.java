/*
 * A DiskCache built from a default DiskCacheConfig for the given Context.
 */
package app.cache;

import android.content.Context;

public final class InternalDiskCache extends DiskCache {
    public InternalDiskCache(Context context) {
        super(new DiskCacheConfig(context, 0));
    }
}
