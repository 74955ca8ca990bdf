package parser;

import java.lang.reflect.Type;
import java.util.Map;

import expr.eval.JsonArray;
import expr.eval.JsonException;
import expr.eval.ParseBuffer;
import json.parser.JsonLexer;
import json.parser.JsonStringLexer;
import util.TypeUtils;

/**
 * Reads JSON text into plain values: objects become {@link ParseBuffer}s (members in document
 * order), arrays {@link JsonArray}s, numbers Integer, Long or BigDecimal, and strings, booleans
 * and null stay as they are. The typed variant casts the value to the requested type.
 */
public final class DefaultJsonParser {
    /** The tokenizer; it stands on the first token of the value that is read next. */
    public final JsonLexer lexer;
    /** The configuration handed to the type conversions; may be null. */
    public final Object config;

    public DefaultJsonParser(String text) {
        this(text, null);
    }

    public DefaultJsonParser(String text, Object config) {
        this.lexer = new JsonStringLexer(text);
        this.config = config;
        // The first token is read at once, so parse can be called straight after construction.
        lexer.nextToken();
    }

    /** Reads the value at the current token; fieldName only names it in error messages. */
    public Object parse(Object fieldName) {
        switch (lexer.token()) {
            case JsonLexer.LBRACE: {
                ParseBuffer object = new ParseBuffer(true);
                parseObject(object);
                return object;
            }
            case JsonLexer.LBRACKET: {
                JsonArray array = new JsonArray();
                parseArray(array, fieldName);
                return array;
            }
            case JsonLexer.LITERAL_INT: {
                Number value = integerValue();
                // After a scalar the lexer moves to the token that follows it, so the caller sees
                // ',', ']', '}' or the end.
                lexer.nextToken(JsonLexer.COMMA);
                return value;
            }
            case JsonLexer.LITERAL_FLOAT: {
                // A literal with a fraction or exponent stays the lexer's BigDecimal and is never
                // turned into a double.
                Object value = lexer.decimalValue();
                lexer.nextToken(JsonLexer.COMMA);
                return value;
            }
            case JsonLexer.LITERAL_STRING: {
                String value = lexer.stringVal();
                lexer.nextToken(JsonLexer.COMMA);
                return value;
            }
            case JsonLexer.TRUE:
                lexer.nextToken(JsonLexer.COMMA);
                return Boolean.TRUE;
            case JsonLexer.FALSE:
                lexer.nextToken(JsonLexer.COMMA);
                return Boolean.FALSE;
            case JsonLexer.NULL:
                lexer.nextToken(JsonLexer.COMMA);
                return null;
            // The input ends where a value is expected.
            case JsonLexer.EOF:
                throw new JsonException("unterminated json string" + where(fieldName));
            default:
                throw new JsonException("syntax error, pos " + lexer.pos() + where(fieldName));
        }
    }

    /** Reads the value at the current token and converts it to the given type. */
    public Object parseObject(Object fieldName, Type type) {
        Object value = parse(fieldName);
        // A null type returns the raw value unconverted.
        return type == null ? value : TypeUtils.cast(value, type, config);
    }

    /**
     * Reads the object at the current token into the given map and returns it; a JSON null leaves
     * the map untouched and returns null.
     */
    @SuppressWarnings("unchecked")
    public Object parseObject(Map object) {
        // A JSON null is consumed, and the map is left as it was.
        if (lexer.token() == JsonLexer.NULL) {
            lexer.nextToken();
            return null;
        }
        if (lexer.token() != JsonLexer.LBRACE) {
            throw new JsonException("syntax error, expect {, pos " + lexer.pos());
        }
        lexer.nextToken(JsonLexer.LITERAL_STRING);
        // An empty object {} returns the map unchanged.
        if (lexer.token() == JsonLexer.RBRACE) {
            lexer.nextToken(JsonLexer.COMMA);
            return object;
        }
        while (true) {
            if (lexer.token() != JsonLexer.LITERAL_STRING) {
                throw new JsonException("syntax error, expect a member name, pos " + lexer.pos());
            }
            String key = lexer.stringVal();
            lexer.nextToken(JsonLexer.COLON);
            if (lexer.token() != JsonLexer.COLON) {
                throw new JsonException("syntax error, expect :, pos " + lexer.pos());
            }
            lexer.nextToken();
            // The member name is passed as fieldName, so errors inside the value name the member.
            // With a repeated name the later value wins, as Map.put replaces the earlier one.
            object.put(key, parse(key));
            if (lexer.token() == JsonLexer.COMMA) {
                // After a comma a member name must follow, so a trailing comma before } fails the
                // name check.
                lexer.nextToken(JsonLexer.LITERAL_STRING);
                continue;
            }
            if (lexer.token() == JsonLexer.RBRACE) {
                lexer.nextToken(JsonLexer.COMMA);
                return object;
            }
            throw new JsonException("syntax error, expect , or }, pos " + lexer.pos());
        }
    }

    private void parseArray(JsonArray array, Object fieldName) {
        // Skips the '['; an empty array [] returns at once.
        lexer.nextToken();
        if (lexer.token() == JsonLexer.RBRACKET) {
            lexer.nextToken(JsonLexer.COMMA);
            return;
        }
        while (true) {
            // A trailing comma before ] reaches parse on ']' and fails there as a syntax error.
            array.add(parse(fieldName));
            if (lexer.token() == JsonLexer.COMMA) {
                lexer.nextToken();
                continue;
            }
            if (lexer.token() == JsonLexer.RBRACKET) {
                lexer.nextToken(JsonLexer.COMMA);
                return;
            }
            throw new JsonException("syntax error, expect , or ], pos " + lexer.pos() + where(fieldName));
        }
    }

    /** The current integer literal as the smallest of Integer, Long and BigDecimal that holds it. */
    private Number integerValue() {
        java.math.BigDecimal decimal = lexer.decimalValue();
        try {
            // 2147483647 stays Integer and 2147483648 becomes Long; 9223372036854775808 does not
            // fit a long, so it stays BigDecimal.
            long value = decimal.longValueExact();
            if (value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE) {
                return (int) value;
            }
            return value;
        } catch (ArithmeticException tooBig) {
            return decimal;
        }
    }

    private static String where(Object fieldName) {
        // Gives an empty suffix for an unnamed value, otherwise for example ", field price".
        return fieldName == null ? "" : ", field " + fieldName;
    }
}
