package app.transcode;

import app.cache2.CacheEntryProvider;

/** A resource holding bytes; its size is their count and nothing needs freeing. */
public final class BytesResource implements CacheEntryProvider {
    public final byte[] bytes;

    public BytesResource(byte[] bytes) {
        // Null is rejected here, so the size and get calls never fail on it.
        if (bytes == null) {
            throw new NullPointerException("bytes");
        }
        this.bytes = bytes;
    }

    @Override
    public int getSourceType() {
        // The reported size is the byte count; for example, 1024 for a 1 KiB array.
        return bytes.length;
    }

    @Override
    public Class getDataClass() {
        return byte[].class;
    }

    @Override
    public Object get() {
        // The stored array itself is returned, the same one passed to the constructor.
        return bytes;
    }

    @Override
    public void cleanup() {
        // The byte array is left to the garbage collector; there is no pool to return it to.
    }
}
