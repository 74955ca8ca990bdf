/*
 * Identifies a decoded, transformed resource in the disk cache: equals and hashCode compare the
 * fields for in-memory lookups, and updateDiskCacheKey feeds the same fields into a message
 * digest. A null transformation is allowed and is skipped alike in all three; the keys, class and
 * options are used without null checks. The array pool only lends the 8-byte size buffer and takes
 * no part in identity.
 */
package app.cache2;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * The disk cache key of a transformed resource: source key, signature, size, transformation,
 * resource class and options must all match for a cached file to be reused.
 */
public final class ResourceCacheKey implements Key {
    private final ArrayPool arrayPool;
    private final Key sourceKey;
    private final Key signature;
    private final int width;
    private final int height;
    private final Transformation<?> transformation;
    private final Class<?> decodedResourceClass;
    private final Options options;

    public ResourceCacheKey(ArrayPool arrayPool, Key sourceKey, Key signature, int width, int height,
            Transformation<?> transformation, Class<?> decodedResourceClass, Options options) {
        this.arrayPool = arrayPool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.decodedResourceClass = decodedResourceClass;
        this.options = options;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ResourceCacheKey)) {
            return false;
        }
        ResourceCacheKey other = (ResourceCacheKey) o;
        // Int sizes are compared first, so most mismatches end before the costlier key and options
        // comparisons.
        return height == other.height && width == other.width
                && (transformation == null ? other.transformation == null : transformation.equals(other.transformation))
                && decodedResourceClass.equals(other.decodedResourceClass)
                && sourceKey.equals(other.sourceKey)
                && signature.equals(other.signature)
                && options.equals(other.options);
    }

    @Override
    public int hashCode() {
        // A null transformation adds no term, matching its null case in equals.
        int result = sourceKey.hashCode();
        result = 31 * result + signature.hashCode();
        result = 31 * result + width;
        result = 31 * result + height;
        if (transformation != null) {
            result = 31 * result + transformation.hashCode();
        }
        result = 31 * result + decodedResourceClass.hashCode();
        result = 31 * result + options.hashCode();
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Width then height as big-endian ints; 100 by 200 gives the bytes 00 00 00 64 00 00 00
        // C8.
        byte[] dimensions = arrayPool.getExact(8, byte[].class);
        ByteBuffer.wrap(dimensions).putInt(width).putInt(height);
        // The order of updates is part of the key: reordering them changes every digest, so files
        // cached before would no longer be found.
        signature.updateDiskCacheKey(messageDigest);
        sourceKey.updateDiskCacheKey(messageDigest);
        messageDigest.update(dimensions);
        if (transformation != null) {
            transformation.updateDiskCacheKey(messageDigest);
        }
        options.updateDiskCacheKey(messageDigest);
        messageDigest.update(decodedResourceClass.getName().getBytes(CHARSET));
        // Returned only after the digest has read it, since the pool may give the same array out
        // again.
        arrayPool.put(dimensions);
    }

    @Override
    public String toString() {
        return "ResourceCacheKey{sourceKey=" + sourceKey + ", signature=" + signature + ", width=" + width
                + ", height=" + height + ", decodedResourceClass=" + decodedResourceClass
                + ", transformation='" + transformation + "', options=" + options + '}';
    }
}
