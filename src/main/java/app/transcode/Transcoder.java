package app.transcode;

import app.cache2.CacheEntryProvider;
import app.codec.EncodeOptions;

/** Turns a decoded resource into another resource type (e.g. a GIF drawable into its bytes). */
public interface Transcoder {
    /**
     * Takes a resource and returns a new one of the target type.
     */
    CacheEntryProvider transcodeBuffer(CacheEntryProvider toTranscode, EncodeOptions options);
}
