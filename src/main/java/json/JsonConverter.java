package json;

import app.json.GsonFactory;

/**
 * Gson builder used for IM custom messages: {@link #create()} gives a Gson that keys fields by
 * their {@link JsonField} names.
 */
public class JsonConverter extends GsonFactory {
}
