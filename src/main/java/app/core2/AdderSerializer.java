/*
 * Serializes LongAdder and DoubleAdder values as a JSON object with a single "value" field that
 * holds the current sum. Any other object type writes nothing.
 */
package app.core2;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.DoubleAdder;
import java.util.concurrent.atomic.LongAdder;

public final class AdderSerializer implements ObjectSerializer {
    public static final AdderSerializer INSTANCE = new AdderSerializer();

    public AdderSerializer() {
    }

    @Override
    public final void write(HttpOutputMessage serializer, Object object, Object fieldName, Type fieldType, int features) {
        JsonWriter out = serializer.out;

        if (object instanceof LongAdder) {
            LongAdder atomic = (LongAdder) object;
            // The sum is read once through longValue(), so additions made after this read do not
            // appear. The closing brace is written separately after the field.
            out.writeFieldValue('{', "value", atomic.longValue());
            out.write('}');
            return;
        }

        if (object instanceof DoubleAdder) {
            DoubleAdder atomic = (DoubleAdder) object;
            double value = atomic.doubleValue();
            out.write('{');
            out.writeFieldName("value");
            out.writeDouble(value, false);
            out.write('}');
        }
    }
}
