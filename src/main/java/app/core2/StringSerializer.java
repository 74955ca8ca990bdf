/*
 * Writes a non-null object's toString() through the HttpOutputMessage's own write method. A null
 * is handled by writeNullFor with WriteNullStringAsEmpty.
 */
package app.core2;

import java.lang.reflect.Type;

public final class StringSerializer implements ObjectSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();

    public StringSerializer() {
    }

    @Override
    public final void write(HttpOutputMessage serializer, Object object, Object fieldName, Type fieldType, int features) {
        if (object == null) {
            serializer.out.writeNullFor(SerializerFeature.WriteNullStringAsEmpty);
            return;
        }

        serializer.write(object.toString());
    }
}
