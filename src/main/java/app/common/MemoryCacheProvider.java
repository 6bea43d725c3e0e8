/*
 * Builds the thumbnail bitmap cache on demand for ThumbnailCache's lazy, sizing it from the heap
 * limit.
 */
package app.common;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import imaging.BitmapCache;

final class MemoryCacheProvider extends Lambda<BitmapCache> implements Function0<BitmapCache> {
    public static final MemoryCacheProvider INSTANCE = new MemoryCacheProvider();

    MemoryCacheProvider() {
        super(0);
    }

    @Override
    public final BitmapCache invoke() {
        // maxMemory is in bytes; a 268435456-byte limit gives 262144 kibibytes, and an eighth of
        // that, 32768, becomes the cache size.
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        int cacheSize = maxMemory / 8;
        return new BitmapCache(cacheSize);
    }
}
