package app.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import json.JsonFieldNaming;

/**
 * Builds the app's Gson: field keys come from {@link json.JsonField}, and dates use
 * {@link #datePattern} when one is set.
 */
public class GsonFactory {
    /** SimpleDateFormat pattern for Date fields; null keeps Gson's default format. */
    public String datePattern;

    public Gson create() {
        // Field keys come from the JsonField annotations through JsonFieldNaming.
        GsonBuilder builder = new GsonBuilder().setFieldNamingStrategy(JsonFieldNaming.INSTANCE);
        // Read on each create, so the pattern must be set before building.
        if (datePattern != null) {
            builder.setDateFormat(datePattern);
        }
        return builder.create();
    }
}
