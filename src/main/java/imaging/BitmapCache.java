package imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.lang.ref.SoftReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Memory cache of decoded bitmaps keyed by file path or content URI, limited to a size in
 * kilobytes. Mutable bitmaps pushed out of it are kept softly so that a later decode can draw into
 * one of them through BitmapFactory.Options.inBitmap instead of allocating a new bitmap.
 */
public class BitmapCache {
    private final Set<SoftReference<Bitmap>> reusableBitmaps = new HashSet<>();
    private final LruCache<String, Bitmap> memoryCache;

    public BitmapCache(int maxSizeKb) {
        memoryCache = new LruCache<String, Bitmap>(maxSizeKb) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return Math.max(1, bitmap.getAllocationByteCount() / 1024);
            }

            @Override
            protected void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
                if (oldValue.isMutable()) {
                    synchronized (reusableBitmaps) {
                        reusableBitmaps.add(new SoftReference<>(oldValue));
                    }
                }
            }
        };
    }

    public void addBitmap(String key, Bitmap bitmap) {
        memoryCache.put(key, bitmap);
    }

    public Bitmap getBitmap(String key) {
        return memoryCache.get(key);
    }

    /**
     * Takes out of the pool a bitmap large enough for the decode that options describe (their
     * outWidth, outHeight and inSampleSize), or returns null when none is.
     */
    public Bitmap getReusableBitmap(BitmapFactory.Options options) {
        synchronized (reusableBitmaps) {
            Iterator<SoftReference<Bitmap>> iterator = reusableBitmaps.iterator();
            while (iterator.hasNext()) {
                Bitmap candidate = iterator.next().get();
                if (candidate == null || !candidate.isMutable() || candidate.isRecycled()) {
                    iterator.remove();
                } else if (fits(candidate, options)) {
                    iterator.remove();
                    return candidate;
                }
            }
        }
        return null;
    }

    private static boolean fits(Bitmap candidate, BitmapFactory.Options options) {
        int sampleSize = Math.max(1, options.inSampleSize);
        long width = options.outWidth / sampleSize;
        long height = options.outHeight / sampleSize;
        int bytesPerPixel = candidate.getConfig() == Bitmap.Config.RGB_565 ? 2 : 4;
        return width * height * bytesPerPixel <= candidate.getAllocationByteCount();
    }
}
