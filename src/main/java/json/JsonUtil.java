package json;

import com.google.gson.Gson;

import app.json.GsonFactory;

/**
 * Process-wide JSON helper around one Gson that keys fields by their {@link JsonField} names.
 */
public final class JsonUtil {
    /**
     * Volatile is what makes the double-checked locking below sound: no thread can see a reference
     * to a half-built instance.
     */
    private static volatile JsonUtil instance;

    private final Gson gson = new GsonFactory().create();

    private JsonUtil() {
    }

    public static JsonUtil getInstance() {
        if (instance == null) {
            synchronized (JsonUtil.class) {
                if (instance == null) {
                    instance = new JsonUtil();
                }
            }
        }
        return instance;
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
