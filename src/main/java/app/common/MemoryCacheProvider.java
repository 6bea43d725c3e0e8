package app.common;

import function.Callback;

import runtime.LambdaBase;

import cache.BitmapCache;

final class MemoryCacheProvider extends LambdaBase<BitmapCache> implements Callback<BitmapCache> {
    public static final MemoryCacheProvider INSTANCE = new MemoryCacheProvider();

    MemoryCacheProvider() {
        super(0);
    }

    @Override
    public final BitmapCache invoke() {
        // The cache gets one eighth of the heap limit in kilobytes; with 256 MB that is 262144 KB,
        // so 32768.
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        int cacheSize = maxMemory / 8;
        return new BitmapCache(cacheSize);
    }
}
