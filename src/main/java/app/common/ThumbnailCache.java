/*
 * Keeps thumbnail bitmaps in memory, keyed by file path, so a thumbnail made once can be looked up
 * again. Both static methods use the one cache that MemoryCacheProvider sizes on first use.
 */
package app.common;

import android.graphics.Bitmap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import imaging.BitmapCache;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailCache {

    public static final ThumbnailCache INSTANCE = new ThumbnailCache();

    /**
     * The size-limited cache that put and get use, created on first access and shared with the
     * gallery's thumbnails.
     */
    private static final Lazy lazyCache = LazyKt.lazy(MemoryCacheProvider.INSTANCE);


    private ThumbnailCache() {
    }

    public static final void put(@NotNull String filePath, @NotNull Bitmap thumbnailBitmap) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(thumbnailBitmap, "thumbnailBitmap");
        INSTANCE.getMemoryCache().addBitmap(filePath, thumbnailBitmap);
    }

    @Nullable
    public static final Bitmap get(@NotNull String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        // Annotated nullable, so callers must handle a path with no bitmap in the cache.
        return INSTANCE.getMemoryCache().getBitmap(filePath);
    }

    public final BitmapCache getMemoryCache() {
        // Reads through the static lazy, so every caller shares one cache instance.
        return (BitmapCache) lazyCache.getValue();
    }
}
