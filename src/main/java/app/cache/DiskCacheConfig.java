/*
 * Carries the Context and the cache directory name, which is always "image_manager_disk_cache";
 * the int argument is not used.
 */
package app.cache;

import android.content.Context;

public final class DiskCacheConfig {
    public final Context context;
    public String diskCacheDirName;

    public DiskCacheConfig(Context context, int i) {
        this.context = context;
        this.diskCacheDirName = "image_manager_disk_cache";
    }
}
