/*
 * Writes an Enumeration as a JSON array by draining it in order. Each non-null element goes to the
 * serializer that getObjectWriter returns for the element's runtime class, with the element's
 * position as its field name. A null enumeration is written through writeNullFor with
 * WriteNullListAsEmpty.
 */
package app.core2;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Enumeration;

public final class EnumerationSerializer implements ObjectSerializer {
    public static final EnumerationSerializer INSTANCE = new EnumerationSerializer();

    public EnumerationSerializer() {
    }

    @Override
    public final void write(HttpOutputMessage serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        JsonWriter out = serializer.out;

        if (object == null) {
            out.writeNullFor(SerializerFeature.WriteNullListAsEmpty);
            return;
        }

        Type elementType = null;
        // An element type is passed on only when class names are being written and the declared
        // type is parameterized. For example, Enumeration<String> yields String; otherwise it
        // stays null.
        if (out.isEnabled(SerializerFeature.WriteClassName) && fieldType instanceof ParameterizedType) {
            ParameterizedType param = (ParameterizedType) fieldType;
            elementType = param.getActualTypeArguments()[0];
        }

        // Writing consumes the enumeration, so the same instance writes an empty array if
        // serialized again.
        Enumeration<Object> e = (Enumeration<Object>) object;
        int i = 0;
        SerialContext context = serializer.context;
        // The context is swapped for the duration of the elements and restored in finally, so a
        // failing element writer still leaves the caller's context in place.
        serializer.setContext(context, object, fieldName);
        try {
            out.write('[');
            while (e.hasMoreElements()) {
                Object item = e.nextElement();

                int idx = i++;
                if (idx != 0) {
                    out.write(',');
                }
                if (item == null) {
                    out.writeNull();
                } else {
                    Class<?> clazz = item.getClass();
                    ObjectSerializer itemSerializer = serializer.getObjectWriter(clazz);
                    // Features are passed as 0, so the caller's features value is not forwarded to
                    // the element writers.
                    itemSerializer.write(serializer, item, idx, elementType, 0);
                }
            }
            out.write(']');
        } finally {
            serializer.context = context;
        }
    }
}
