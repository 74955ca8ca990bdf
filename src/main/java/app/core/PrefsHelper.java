package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import app.context.AppContext;
import com.quanelin.myframe.MyApplication;

/**
 * Key/value settings kept in SharedPreferences: one instance per preferences file.
 * {@link #getDefault()} and {@link #getInstance()} give the app's main file, {@link #getInstance(String)}
 * a named one (the login flag lives in "BASE_URL_KEY"). Missing strings read as "".
 */
public final class PrefsHelper {
    // the file that CheckActivity hands the line resolver, which keeps the chosen line there
    private static final String DEFAULT_NAME = "config";
    private static final Map<String, PrefsHelper> INSTANCES = new HashMap<>();
    // the application the instances belong to; a new application (a new test run) gets new ones
    private static Context instancesContext;

    public final SharedPreferences prefs;

    private PrefsHelper(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static PrefsHelper getDefault() {
        return getInstance(DEFAULT_NAME);
    }

    public static PrefsHelper getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    public static PrefsHelper getInstance(String name) {
        // Null, empty or blank names fall back to the main file.
        if (name == null || name.trim().isEmpty()) {
            name = DEFAULT_NAME;
        }
        // One lock guards both the map and instancesContext, so concurrent first calls for a name
        // make only one instance.
        synchronized (INSTANCES) {
            Context context = appContext();
            // This is an identity check. When the application context changes, all cached
            // instances are dropped so none keeps the previous context's preferences.
            if (context != instancesContext) {
                INSTANCES.clear();
                instancesContext = context;
            }
            PrefsHelper helper = INSTANCES.get(name);
            if (helper == null) {
                helper = new PrefsHelper(context.getSharedPreferences(name, Context.MODE_PRIVATE));
                INSTANCES.put(name, helper);
            }
            return helper;
        }
    }

    /**
     * AppContext wins over MyApplication. When neither is set this throws, so any PrefsHelper
     * lookup or toast made before the application exists fails.
     */
    static Context appContext() {
        AppContext holder = AppContext.instance;
        if (holder != null && holder.context != null) {
            return holder.context;
        }
        if (MyApplication.instance != null) {
            return MyApplication.instance.getApplicationContext();
        }
        throw new IllegalStateException("PrefsHelper used before the application was created");
    }

    /** The stored string, or "" when there is none. */
    public String getString(String key) {
        return prefs.getString(key, "");
    }

    /** Same as {@link #getString(String)}. */
    public String getText(String key) {
        return getString(key);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    /** Saves in the background (apply). */
    public void putString(String key, String value) {
        // apply returns at once and writes to disk later. The new value is readable from the same
        // preferences immediately.
        prefs.edit().putString(key, value).apply();
    }

    /** Saves at once (commit). */
    public void putString2(String key, String value) {
        // commit blocks the calling thread until the value is written.
        prefs.edit().putString(key, value).commit();
    }

    /** Saves a string value (apply). */
    public void put(String key, String value) {
        putString(key, value);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putBoolean2(String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }

    /** Note the order: value first, then key. */
    public void putInt2(int value, String key) {
        prefs.edit().putInt(key, value).commit();
    }

    /** Stores when the IM user signature expires, read back as "ExpiryAfter". */
    public void putExpiry(long expiryAfter) {
        // The value is stored as a long, so it must be read with getLong. Reading this key as a
        // string or int throws ClassCastException.
        prefs.edit().putLong("ExpiryAfter", expiryAfter).commit();
    }
}
