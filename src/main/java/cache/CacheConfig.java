package cache;

import android.content.Context;

/**
 * Where downloaded SVGA animations are cached. Until {@link #init} runs the directory is "/",
 * which means "no cache directory"; after it, the app's cache directory plus "svga/". The
 * directory always ends with a path separator.
 */
public final class CacheConfig {
    /**
     * "/" until init runs; init keeps it unchanged when given a null context.
     */
    public static String directory = "/";

    private CacheConfig() {
    }

    public static void init(Context context) {
        if (context != null) {
            // The trailing slash keeps the rule that the directory ends with a separator.
            directory = context.getCacheDir().getAbsolutePath() + "/svga/";
        }
    }
}
