package util;

import com.google.gson.Gson;

/**
 * The app's shared Gson instance for IM message JSON.
 */
public final class JsonUtil {
    /**
     * This is the same instance as GsonHolder.gson, so its configuration applies here too.
     */
    private static final Gson GSON = app.util.GsonHolder.gson;

    private JsonUtil() {
    }

    public static Gson getGson() {
        return GSON;
    }
}
