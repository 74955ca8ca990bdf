/*
 * Serializes a springfox Json value by writing its already-rendered text straight to the message's
 * writer, with no further encoding.
 */
package app.codec;

import java.lang.reflect.Type;

import springfox.documentation.spring.web.json.Json;

import app.core2.HttpOutputMessage;
import app.core2.ObjectSerializer;

public final class JsonBodyWriter implements ObjectSerializer {
    public static final JsonBodyWriter INSTANCE = new JsonBodyWriter();

    @Override
    public final void write(HttpOutputMessage message, Object value, Object key, Type type, int flags) {
        // Any value that is not a Json fails this cast with ClassCastException; key, type and
        // flags play no part in the output.
        message.getWriter().write(((Json)value).value());
    }
}
