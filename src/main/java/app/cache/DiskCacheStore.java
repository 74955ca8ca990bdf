/*
 * Disk cache contract: look up a File by Key, or store data for a Key through a CacheWriter.
 */
package app.cache;

import java.io.File;

import app.cache2.CacheWriter;

import com.bumptech.glide.load.Key;

public interface DiskCacheStore {
    File get(Key key);

    void put(Key key, CacheWriter writer);
}
