package app.cache2;

import java.io.File;

/** Writes one entry into the file the disk cache gives; false when nothing was written. */
public interface CacheWriter {
    /**
     * The result tells the disk cache whether the file now holds an entry.
     */
    boolean write(File file);
}
