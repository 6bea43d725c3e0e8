/*
 * Builds the disk-cache key of a resource that was decoded from a source and then transformed, so
 * two loads share one cache entry only when they agree on source, signature, size, transformation,
 * resource class and options. updateDiskCacheKey feeds all of these into a digest, while equals
 * and hashCode compare the same fields for in-memory lookups.
 */
package app.engine;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Objects;

/**
 * Disk-cache key of a decoded and transformed resource: its source, signature, size,
 * transformation, resource class and options.
 */
final class ResourceCacheKey implements Key {
    /**
     * Lends the 8-byte buffer that holds the size while it is hashed; the buffer goes back to the
     * pool at the end of updateDiskCacheKey.
     */
    private final ArrayPool arrayPool;
    private final Key sourceKey;
    private final Key signature;
    private final int width;
    private final int height;
    private final Transformation<?> transformation;
    private final Class<?> resourceClass;
    private final Options options;

    ResourceCacheKey(ArrayPool arrayPool, Key sourceKey, Key signature, int width, int height, Transformation<?> transformation, Class<?> resourceClass, Options options) {
        this.arrayPool = arrayPool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.resourceClass = resourceClass;
        this.options = options;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Width then height, as two big-endian ints, fill exactly the 8 bytes; for example 100 by
        // 200 writes 0,0,0,100,0,0,0,200.
        byte[] size = arrayPool.getExact(8, byte[].class);
        ByteBuffer.wrap(size).putInt(width).putInt(height);
        signature.updateDiskCacheKey(messageDigest);
        sourceKey.updateDiskCacheKey(messageDigest);
        messageDigest.update(size);
        // The transformation may be null, so it is hashed only when set, and equals compares it
        // with Objects.equals for the same reason.
        if (transformation != null) {
            transformation.updateDiskCacheKey(messageDigest);
        }
        options.updateDiskCacheKey(messageDigest);
        // The resource class is hashed by name, so one source decoded into two different classes
        // gets two different keys.
        messageDigest.update(resourceClass.getName().getBytes(CHARSET));
        arrayPool.put(size);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ResourceCacheKey)) {
            return false;
        }
        ResourceCacheKey other = (ResourceCacheKey) o;
        return width == other.width && height == other.height && sourceKey.equals(other.sourceKey)
                && signature.equals(other.signature) && Objects.equals(transformation, other.transformation)
                && resourceClass.equals(other.resourceClass) && options.equals(other.options);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sourceKey, signature, width, height, transformation, resourceClass, options);
    }
}
