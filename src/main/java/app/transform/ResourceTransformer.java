package app.transform;

import com.bumptech.glide.load.Options;

import java.io.IOException;

import app.cache2.CacheEntryProvider;

/** Decodes loaded data (a stream or buffer) into an image resource. */
public interface ResourceTransformer {
    /** True when this decoder can decode the data with the options. */
    boolean handles(Object data, Options options) throws IOException;

    /** Decodes the data at (at most) the given size; null when it cannot. */
    CacheEntryProvider decode(Object data, int width, int height, Options options) throws IOException;
}
