package app.core2;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Strategy interface for converting the given object to its JSON representation.
 *
 */
public interface ObjectSerializer {

    /**
     * Writes the JSON representation of the given object to the stream.
     */
    void write(HttpOutputMessage serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException;
}
