/*
 * Adapts the three-argument deserialize contract to an abstract five-argument form: deserialize
 * delegates to deserializeField with a null key and zero features.
 */
package json.adapter;

import java.lang.reflect.Type;

import parser.DefaultJsonParser;

public abstract class BaseDeserializer
        implements ObjectDeserializer
{
    public abstract Object deserializeField(DefaultJsonParser parser, Type type, Object fieldName, String key, int features);

    @Override
    public Object deserialize(DefaultJsonParser parser, Type type, Object fieldName) {
        return deserializeField(parser, type, fieldName, null, 0);
    }
}
