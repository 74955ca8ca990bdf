/*
 * Searches the disk cache for a transformed resource stored under any pairing of a source key and
 * a registered resource class, then starts an asynchronous fetch from the first file that a model
 * loader can read. The search cursor persists across startNext calls, so each call resumes where
 * the last stopped. The cursor covers the source key, the resource class and the loader index
 * within a found file. onDataReady and onLoadFailed forward the outcome to the EngineCallback as
 * resource-disk-cache data, using the sourceKey and originalKey recorded during the search.
 */
package app.cache2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.model.ModelLoader;

/**
 * Looks up cached files on disk for each source key and resource class, and starts loading data from them.
 */
public final class DataCacheGenerator implements DataFetcher, com.bumptech.glide.load.data.DataFetcher.DataCallback {

    public final BaseFragment helper;
    public final EngineCallback callback;

    public int sourceIdIndex;
    public List cacheFiles;
    public int cacheFileIndex;
    public com.bumptech.glide.load.Key sourceKey;
    /**
     * volatile so that cancel(), when called from another thread, reads the latest value written
     * by startNext.
     */
    public volatile ModelLoader.LoadData loadData;
    public File sourceFile;
    /**
     * Starts at -1 so the first pre-increment selects class 0 of key 0, while sourceIdIndex
     * already starts at 0.
     */
    public int loadPathIndex = -1;
    public ResourceCacheKey originalKey;

    public DataCacheGenerator(BaseFragment helper, EngineCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public boolean startNext() {
        ArrayList keys = helper.getCacheKeys();
        if (keys.isEmpty()) {
            return false;
        }

        List registeredResourceClasses = helper.getRegisteredResourceClasses();
        if (registeredResourceClasses.isEmpty()) {
            // With no resource classes, a File transcode target just reports a miss; any other
            // target is treated as a configuration error.
            if (File.class.equals(helper.transcodeClass)) {
                return false;
            }
            throw new IllegalStateException(
                    "Failed to find any load path from "
                            + helper.model.getClass()
                            + " to "
                            + helper.transcodeClass);
        }

        // Loop until we find a cache file.
        while (true) {
            // Resumes the loaders of a file already found; once they are exhausted, control falls
            // through and the cursor moves to the next key/class pair.
            if (cacheFiles != null && hasNextModelLoader()) {
                // Cleared first so no loadData from an earlier file lingers when no loader here
                // qualifies.
                loadData = null;
                boolean started = false;
                while (!started && hasNextModelLoader()) {
                    ModelLoader modelLoader =
                            (ModelLoader) cacheFiles.get(cacheFileIndex++);
                    loadData =
                            modelLoader.buildLoadData(
                                    sourceFile, helper.width, helper.height, helper.options);
                    // A loader counts only if it produced load data and its fetcher's data class
                    // has a load path.
                    if (loadData != null && helper.getLoadPath(loadData.fetcher.getDataClass()) != null) {
                        started = true;
                        loadData.fetcher.loadData(helper.priority, this);
                    }
                }

                // False here means every loader of this file failed; the next call advances to the
                // next pair.
                return started;
            }

            // Example: with 2 keys and 3 classes, loadPathIndex runs 0,1,2 for key 0, then wraps
            // to 0 with sourceIdIndex 1; after class 2 of key 1 the method returns false.
            loadPathIndex++;
            if (loadPathIndex >= registeredResourceClasses.size()) {
                sourceIdIndex++;
                if (sourceIdIndex >= keys.size()) {
                    return false;
                }

                loadPathIndex = 0;
            }

            com.bumptech.glide.load.Key sourceId = (com.bumptech.glide.load.Key) keys.get(sourceIdIndex);
            Class resourceClass = (Class) registeredResourceClasses.get(loadPathIndex);
            com.bumptech.glide.load.Transformation transformation =
                    helper.getTransformation(resourceClass);
            // The key combines source id, signature, size, transformation, class and options, so
            // only an entry written with identical settings matches.
            originalKey =
                    new ResourceCacheKey(
                            helper.context.arrayPool,
                            sourceId,
                            helper.signature,
                            helper.width,
                            helper.height,
                            transformation,
                            resourceClass,
                            helper.options);
            // On a miss, sourceFile is null, cacheFiles keeps its old list, and the loop tries the
            // next pair.
            sourceFile = helper.diskCacheProvider.getDiskCache().get(originalKey);
            if (sourceFile != null) {
                this.sourceKey = sourceId;
                cacheFiles = helper.context.registry.getModelLoaders(sourceFile);
                cacheFileIndex = 0;
            }
        }
    }

    /**
     * Precondition: cacheFiles is non-null, which the caller checks first.
     */
    private boolean hasNextModelLoader() {
        return cacheFileIndex < cacheFiles.size();
    }

    @Override
    public void cancel() {
        // Read once into a local so the null check and the cancel call see the same object.
        ModelLoader.LoadData local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public void onDataReady(Object data) {
        callback.onDataFetcherReady(sourceKey, data, loadData.fetcher, com.bumptech.glide.load.DataSource.RESOURCE_DISK_CACHE,
                originalKey);
    }

    @Override
    public void onLoadFailed(Exception e) {
        callback.onDataFetcherFailed(originalKey, e, loadData.fetcher,
                com.bumptech.glide.load.DataSource.RESOURCE_DISK_CACHE);
    }
}
