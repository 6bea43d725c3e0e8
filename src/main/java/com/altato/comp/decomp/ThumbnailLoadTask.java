/*
 * Decodes an image or video file into a thumbnail on a background thread and shows it in an
 * ImageView. loadInto cancels any load already tied to the view, installs an AsyncDrawable that
 * points the view at the new task, and runs it on the thread pool. In the background, a set
 * ThumbnailMode picks a video frame or a cropped image thumbnail, while a null mode decodes a
 * down-sampled image that may reuse a bitmap from the activity's BitmapCache. Each decoded result
 * is added to that cache. On completion the bitmap is shown with a fade, but only if the view
 * still points at this task.
 */
package com.altato.comp.decomp;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Build;
import android.widget.ImageView;

import java.io.File;

import com.altato.comp.decomp.features.gallery.GalleryActivity;
import com.altato.comp.decomp.features.home.ThumbnailMode;

import imaging.AsyncDrawable;
import imaging.BitmapCache;

public class ThumbnailLoadTask extends AsyncTask<File, Void, Bitmap> {
    Bitmap decodedBitmap;
    BitmapCache bitmapCache;
    int targetSize;
    ThumbnailMode mode;
    ImageView imageView;

    private void applyBitmapReuse(BitmapFactory.Options options, BitmapCache cache) {
        // Makes the decoded bitmap mutable, which BitmapFactory requires of any bitmap later
        // reused through inBitmap.
        options.inMutable = true;
        if (cache != null) {
            Bitmap bitmap = cache.getReusableBitmap(options);
            if (bitmap != null) {
                options.inBitmap = bitmap;
            }
        }
    }

    // Largest power-of-two sample size whose halved dimensions still exceed the target size.
    private int calculateSampleSize(BitmapFactory.Options options, String path) {
        // The first pass reads only the image's dimensions into options, without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        int size = this.targetSize;
        BitmapFactory.decodeFile(path, options);
        int height = options.outHeight;
        int width = options.outWidth;
        int sampleSize = 1;
        if (height > size || width > size) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            // E.g. a 1600×1200 image with target 200: the halves are 800 and 600, the loop goes
            // 1→2→4 and stops when 600/4 = 150 is not above 200, so the decode comes out 400×300.
            while (halfHeight / sampleSize > size && halfWidth / sampleSize > size) {
                sampleSize *= 2;
            }
        }
        // Reset so that the caller's real decode with these same options returns pixels.
        options.inJustDecodeBounds = false;
        return sampleSize;
    }

    private Bitmap decodeSampled(String path, BitmapCache cache) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = calculateSampleSize(options, path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            applyBitmapReuse(options, cache);
        }
        return BitmapFactory.decodeFile(path, options);
    }

    private static ThumbnailLoadTask taskFromView(ImageView view) {
        if (view != null) {
            Drawable drawable = view.getDrawable();
            if (drawable instanceof AsyncDrawable) {
                return ((AsyncDrawable) drawable).getLoadTask();
            }
        }
        return null;
    }

    public ThumbnailLoadTask(Context context, ImageView imageView, int targetSize) {
        this.imageView = imageView;
        // Matches the exact class, so any other context leaves bitmapCache null, which
        // applyBitmapReuse tolerates.
        if (context.getClass() == GalleryActivity.class) {
            this.bitmapCache = ((GalleryActivity) context).bitmapCache;
        } else if (context.getClass() == ImagePager.class) {
            this.bitmapCache = ((ImagePager) context).bitmapCache;
        }
        this.targetSize = targetSize;
    }

    /**
     * Shows file's thumbnail in view once it is decoded for mode at size, cancelling a load still
     * running for the view.
     */
    public static void loadInto(Context context, ImageView view, File file, ThumbnailMode mode, int size) {
        ThumbnailLoadTask previous = taskFromView(view);
        if (previous != null) {
            // Cancelling the view's previous task stops a recycled view from running two loads;
            // the old task's result is also rejected in onPostExecute.
            previous.cancel(true);
        }
        ThumbnailLoadTask task = new ThumbnailLoadTask(context, view, size);
        task.mode = mode;
        // The placeholder drawable has no bitmap but carries the task, which is how taskFromView
        // and onPostExecute recognise the view's current load.
        view.setImageDrawable(new AsyncDrawable(context.getResources(), null, task));
        // The pool executor lets several thumbnails decode in parallel.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, file);
    }

    @Override
    protected Bitmap doInBackground(File... files) {
        String absolutePath = files[0].getAbsolutePath();
        if (this.mode != null) {
            this.decodedBitmap = decodeForMode(absolutePath);
        } else {
            this.decodedBitmap = decodeSampled(absolutePath, this.bitmapCache);
        }
        Bitmap bitmap = this.decodedBitmap;
        if (bitmap != null) {
            try {
                // Caching failures are swallowed, so the decoded bitmap is still returned.
                this.bitmapCache.addBitmap(absolutePath, bitmap);
            } catch (Exception ignored) {
            }
        }
        return this.decodedBitmap;
    }

    Bitmap decodeThumbnail(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        int size = this.targetSize;
        // extractThumbnail scales and centre-crops the full decode to a size×size square.
        return ThumbnailUtils.extractThumbnail(bitmap, size, size);
    }

    Bitmap decodeForMode(String path) {
        ThumbnailMode currentMode = this.mode;
        if (currentMode == ThumbnailMode.COMPRESS_IMAGE) {
            return decodeThumbnail(path);
        }
        if (currentMode == ThumbnailMode.COMPRESS_VIDEO || currentMode == ThumbnailMode.RECORD_SCREEN) {
            return decodeVideoThumbnail(path);
        }
        // Any other mode yields null, so nothing is cached or shown.
        return null;
    }

    Bitmap decodeVideoThumbnail(String path) {
        return ThumbnailUtils.createVideoThumbnail(path, 2);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (isCancelled()) {
            bitmap = null;
        }
        // The identity check skips views that have since been handed to another task.
        if (this.imageView != null && bitmap != null && this == taskFromView(this.imageView)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                this.imageView.setAlpha(0.0f);
                this.imageView.setImageBitmap(bitmap);
                // Fades the new bitmap in from transparent over 300 ms.
                ObjectAnimator animator = ObjectAnimator.ofFloat(this.imageView, "alpha", new float[]{0.0f, 1.0f});
                animator.setDuration(300);
                animator.start();
                return;
            }
            this.imageView.setImageBitmap(bitmap);
        }
    }
}
