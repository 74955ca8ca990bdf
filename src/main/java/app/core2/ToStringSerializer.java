/*
 * Writes any non-null object as a JSON string of its toString() result. Null becomes a plain JSON
 * null, whatever features are set.
 */
package app.core2;

import java.lang.reflect.Type;

public final class ToStringSerializer implements ObjectSerializer {
    public static final ToStringSerializer INSTANCE = new ToStringSerializer();

    public ToStringSerializer() {
    }

    @Override
    public final void write(HttpOutputMessage serializer, Object object, Object fieldName, Type fieldType, int features) {
        JsonWriter out = serializer.out;

        if (object == null) {
            out.writeNull();
            return;
        }

        out.writeString(object.toString());
    }
}
