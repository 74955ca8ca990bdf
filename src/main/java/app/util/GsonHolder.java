/*
 * Builds one shared Gson during class initialization, set up through GsonFactory with a dash
 * date-time pattern.
 */
package app.util;

import com.google.gson.Gson;

import app.json.GsonFactory;

public abstract class GsonHolder {
    public static final Gson gson;

    static {
        GsonFactory builder = new GsonFactory();
        builder.datePattern = "yyyy-MM-dd HH:mm:ss";

        gson = builder.create();
    }
}
