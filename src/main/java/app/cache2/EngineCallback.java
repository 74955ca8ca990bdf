package app.cache2;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;

/** Told by a {@link DataFetcher} when its data is ready or its attempt failed. */
public interface EngineCallback {
    /**
     * The data was loaded. fetcher is the Glide DataFetcher that loaded it; attemptedKey is the
     * cache key that was looked up.
     */
    void onDataFetcherReady(Key sourceKey, Object data, Object fetcher, DataSource dataSource, Key attemptedKey);

    /**
     * attemptedKey is the cache key that was tried; e tells why nothing was loaded.
     */
    void onDataFetcherFailed(Key attemptedKey, Exception e, Object fetcher, DataSource dataSource);
}
