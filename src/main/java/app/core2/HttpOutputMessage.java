package app.core2;

import java.io.IOException;
import java.util.Enumeration;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.DoubleAdder;
import java.util.concurrent.atomic.LongAdder;

/**
 * Serializes objects to JSON text: picks the {@link ObjectSerializer} for each value's class and
 * keeps the {@link SerialContext} of the value being written. {@link #out} and {@link #writer}
 * are the same output.
 */
public final class HttpOutputMessage implements JsonOutput {
    public final JsonWriter out;
    public final JsonWriter writer;
    public SerialContext context;
    /**
     * A concurrent map, so put() and lookups may come from different threads.
     */
    private final ConcurrentHashMap<Class<?>, ObjectSerializer> serializers = new ConcurrentHashMap<>();

    public HttpOutputMessage() {
        this(new JsonWriter());
    }

    public HttpOutputMessage(JsonWriter out) {
        this.out = out;
        this.writer = out;
        // Built-in serializers; put() with the same class replaces them.
        serializers.put(String.class, StringSerializer.INSTANCE);
        serializers.put(LongAdder.class, AdderSerializer.INSTANCE);
        serializers.put(DoubleAdder.class, AdderSerializer.INSTANCE);
    }

    public JsonWriter getWriter() {
        return out;
    }

    public void put(Class<?> type, ObjectSerializer serializer) {
        serializers.put(type, serializer);
    }

    /** The serializer for the class; enumerations and unknown classes fall back to defaults. */
    public ObjectSerializer getObjectWriter(Class<?> type) {
        // Only an exact class match is found here. A subclass of a registered type falls through
        // to the defaults.
        ObjectSerializer serializer = serializers.get(type);
        if (serializer != null) {
            return serializer;
        }
        // This is java.util.Enumeration, not enum types. Enums go to ToStringSerializer unless one
        // is registered for them.
        if (Enumeration.class.isAssignableFrom(type)) {
            return EnumerationSerializer.INSTANCE;
        }
        return ToStringSerializer.INSTANCE;
    }

    /** Enters the context of a value below {@code parent}. */
    public void setContext(SerialContext parent, Object object, Object fieldName) {
        this.context = new SerialContext(parent, object, fieldName);
    }

    /** Writes any value with the serializer for its class. */
    public void write(Object value) throws IOException {
        // Null is written here, so serializers reached through this method never get a null value.
        if (value == null) {
            out.writeNull();
            return;
        }
        // Dispatch is by runtime class, so a value declared as Object still gets its own
        // serializer.
        getObjectWriter(value.getClass()).write(this, value, null, null, 0);
    }

    public void write(String text) {
        out.writeString(text);
    }

    @Override
    public void writeNull() {
        out.writeNull();
    }

    @Override
    public void writeString(String value) {
        out.writeString(value);
    }

    @Override
    public String toString() {
        return out.toString();
    }
}
