/*
 * Converts integer-like numbers to and from JSON. write emits a long or an int, and adds a marker
 * character after Byte and Short values when class names are written. deserialize reads the
 * lexer's current token, converts it to an Integer, and wraps it in an AtomicInteger when that is
 * the requested type.
 */
package app.core2;

import expr.eval.JsonException;
import expr.eval.ParseBuffer;
import json.adapter.ObjectDeserializer;
import parser.DefaultJsonParser;
import json.parser.JsonLexer;
import json.parser.JsonLexerBase;
import json.parser.JsonStringLexer;
import json.text.LineJoiner;
import util.TypeUtils;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicInteger;

public final class IntegerAdapter implements ObjectSerializer, ObjectDeserializer {
    public static final IntegerAdapter INSTANCE = new IntegerAdapter();

    @Override
    public final int getFastMatchToken() {
        // This is the token that deserialize reads directly through intValue.
        return 2;
    }

    @Override
    public final void write(HttpOutputMessage httpOutputMessage, Object obj, Object obj2, Type type, int i) {
        JsonWriter jsonWriter = httpOutputMessage.writer;
        Number number = (Number) obj;
        // A null number is passed to writeNull along with WriteNullNumberAsZero, and nothing else
        // is written.
        if (number == null) {
            jsonWriter.writeNull(SerializerFeature.WriteNullNumberAsZero);
            return;
        }
        // Long values keep their full 64-bit width. Every other Number goes through intValue, so a
        // Double of 3.9 is written as 3.
        if (obj instanceof Long) {
            jsonWriter.writeLong(number.longValue());
        } else {
            jsonWriter.writeInt(number.intValue());
        }
        // Only Byte and Short get a trailing marker. Integer and the other classes get none.
        if (jsonWriter.isEnabled(SerializerFeature.WriteClassName)) {
            Class<?> cls = number.getClass();
            if (cls == Byte.class) {
                jsonWriter.write(66);
            } else if (cls == Short.class) {
                jsonWriter.write(83);
            }
        }
    }

    @Override
    public final Object deserialize(DefaultJsonParser parser, Type type, Object fieldName) {
        JsonLexer lexer = parser.lexer;
        JsonLexerBase lexerBase = (JsonLexerBase) lexer;
        int token = lexerBase.token;
        // A null token yields null.
        if (token == 8) {
            lexerBase.nextToken(16);
            return null;
        }
        Integer integer;
        try {
            if (token == 2) {
                int value = lexerBase.intValue();
                lexerBase.nextToken(16);
                integer = value;
            } else if (token == 3) {
                integer = TypeUtils.intValue(((JsonStringLexer) lexer).decimalValue());
                lexerBase.nextToken(16);
            } else if (token == 12) {
                // An object value is parsed first and then converted.
                ParseBuffer object = new ParseBuffer(true);
                parser.parseObject(object);
                integer = TypeUtils.castToInt(object);
            } else {
                integer = TypeUtils.castToInt(parser.parse(null));
            }
        } catch (Exception e) {
            // Any failure is wrapped in a JsonException, and the message names the field when one
            // is given.
            String message = fieldName != null ? LineJoiner.concat("parseInt error, field : ", fieldName) : "parseInt error";
            throw new JsonException(message, e);
        }
        // When the target type is AtomicInteger, a new wrapper is built around the parsed value.
        // Any other target type gets the Integer itself.
        if (type == AtomicInteger.class) {
            return new AtomicInteger(integer.intValue());
        }
        return integer;
    }
}
