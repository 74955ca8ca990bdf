package app.convert;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Turns loaded bytes into the data type a decoder reads: kind 23 gives a ByteBuffer, any other
 * kind an InputStream. The owner is the loader factory that made the converter.
 */
public final class TypeConverter {
    public static final int KIND_BYTE_BUFFER = 23;
    public static final int KIND_STREAM = 24;

    public final int kind;
    public final Object owner;

    public TypeConverter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public Object convert(byte[] data) {
        if (kind == KIND_BYTE_BUFFER) {
            // Wraps without copying, so later changes to data show through the buffer.
            return ByteBuffer.wrap(data);
        }
        return new ByteArrayInputStream(data);
    }

    public Class getDataClass() {
        // Must match convert: 23 gives ByteBuffer, and every other kind, including 24, gives
        // InputStream.
        return kind == KIND_BYTE_BUFFER ? ByteBuffer.class : InputStream.class;
    }
}
