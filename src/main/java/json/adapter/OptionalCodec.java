/*
 * Serializes and deserializes Optional, OptionalInt, OptionalLong and OptionalDouble through one
 * shared instance. Writing unwraps the value, emits null for a null object or an empty optional,
 * and rejects any other type with JsonException. Reading parses the inner value with the parser
 * and wraps it, returning the empty variant when the parsed value is null; for a parameterized
 * Optional, the type argument is used as the target.
 */
package json.adapter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;

import app.core2.HttpOutputMessage;
import app.core2.ObjectSerializer;
import expr.eval.JsonException;
import util.TypeUtils;
import parser.DefaultJsonParser;

public final class OptionalCodec implements ObjectSerializer, ObjectDeserializer
{
    public final static OptionalCodec INSTANCE = new OptionalCodec();

    @Override
    public void write(HttpOutputMessage writer, Object object, Object fieldName, Type fieldType, int features) throws java.io.IOException
    {
        if (object == null) {
            writer.writeNull();
            return;
        }

        if (object instanceof Optional) {
            Optional optional = (Optional) object;
            Object value = optional.isPresent() ? optional.get() : null;
            // An empty Optional becomes null, and both cases go through the generic write(Object),
            // unlike the primitive variants below, which use typed writes or writeNull.
            writer.write(value);
            return;
        }

        if (object instanceof OptionalDouble) {
            OptionalDouble optional = (OptionalDouble) object;
            if (optional.isPresent()) {
                writer.write(optional.getAsDouble());
            } else {
                writer.writeNull();
            }
            return;
        }

        if (object instanceof OptionalInt) {
            OptionalInt optional = (OptionalInt) object;
            if (optional.isPresent()) {
                // Int and long values go straight to the inner writer's typed output instead of
                // the generic write path.
                writer.writer.writeInt(optional.getAsInt());
            } else {
                writer.writeNull();
            }
            return;
        }

        if (object instanceof OptionalLong) {
            OptionalLong optional = (OptionalLong) object;
            if (optional.isPresent()) {
                writer.writer.writeLong(optional.getAsLong());
            } else {
                writer.writeNull();
            }
            return;
        }

        throw new JsonException("not support optional : " + object.getClass());
    }

    @Override
    public Object deserialize(DefaultJsonParser parser, Type type, Object fieldName)
    {
        if (type == OptionalInt.class) {
            // If the cast yields null, the result is empty rather than an unboxing failure in
            // OptionalInt.of.
            Integer intValue = TypeUtils.castToInt(parser.parseObject(null, Integer.class));
            if (intValue == null) {
                return OptionalInt.empty();
            } else {
                return OptionalInt.of(intValue);
            }
        }

        if (type == OptionalLong.class) {
            Long longValue = TypeUtils.castToLong(parser.parseObject(null, Long.class));
            if (longValue == null) {
                return OptionalLong.empty();
            } else {
                return OptionalLong.of(longValue);
            }
        }

        if (type == OptionalDouble.class) {
            Double doubleValue = TypeUtils.castToDouble(parser.parseObject(null, Double.class));
            if (doubleValue == null) {
                return OptionalDouble.empty();
            } else {
                return OptionalDouble.of(doubleValue);
            }
        }

        // The Optional class is looked up once and cached on TypeUtils; the flag is set in
        // finally, so a failed lookup is not retried.
        if (!TypeUtils.optionalLoaded) {
            try {
                TypeUtils.optionalClass = Class.forName("java.util.Optional");
            } catch (Exception ex) {
                // skip
            } finally {
                TypeUtils.optionalLoaded = true;
            }
        }

        // For Optional<String>, the raw type matches, so type becomes String and the parser reads
        // a plain string; a raw Optional.class or any other type is passed on unchanged.
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            if (parameterizedType.getRawType() == TypeUtils.optionalClass) {
                type = parameterizedType.getActualTypeArguments()[0];
            }
        }

        Object value = parser.parseObject(null, type);

        if (value == null) {
            return Optional.empty();
        }

        return Optional.of(value);
    }

    @Override
    public int getFastMatchToken() {
        return 12;
    }
}
