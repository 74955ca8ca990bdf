/*
 * Reads a value of a given type from the parser and reports an int token code.
 */
package json.adapter;

import java.lang.reflect.Type;

import parser.DefaultJsonParser;

public interface ObjectDeserializer
{
    Object deserialize(DefaultJsonParser parser, Type type, Object fieldName);

    int getFastMatchToken();
}
