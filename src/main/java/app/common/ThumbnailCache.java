package app.common;

import android.graphics.Bitmap;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import imaging.BitmapCache;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailCache {

    public static final ThumbnailCache INSTANCE = new ThumbnailCache();

    /**
     * Unbounded and never cleared: every path that gets put stays until the process ends.
     */
    private static final HashMap<String, Bitmap> cache = new HashMap<>();

    /**
     * A separate size-limited cache, created on first access; put and get never touch it.
     */
    private static final Lazy lazyCache = LazyKt.lazy(MemoryCacheProvider.INSTANCE);


    private ThumbnailCache() {
    }

    public static final void put(@NotNull String filePath, @NotNull Bitmap thumbnailBitmap) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(thumbnailBitmap, "thumbnailBitmap");
        cache.put(filePath, thumbnailBitmap);
    }

    @Nullable
    public static final Bitmap get(@NotNull String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        return cache.get(filePath);
    }

    public final BitmapCache getMemoryCache() {
        return (BitmapCache) lazyCache.getValue();
    }
}
