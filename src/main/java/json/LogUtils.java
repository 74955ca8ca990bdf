package json;

import com.google.gson.JsonSyntaxException;

import app.util.GsonHolder;

/** Reads JSON text into model classes with the app's Gson, which knows the @JsonField keys. */
public final class LogUtils {
    private LogUtils() {
    }

    /** The JSON parsed as the given class; null for empty text; throws on malformed JSON. */
    public static <T> T fromJson(Class<T> type, String json) throws JsonSyntaxException {
        // Null and empty text both give null, just as the JSON text null would.
        if (json == null || json.isEmpty()) {
            return null;
        }
        return GsonHolder.gson.fromJson(json, type);
    }
}
