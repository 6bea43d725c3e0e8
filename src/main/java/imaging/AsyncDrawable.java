package imaging;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.altato.comp.decomp.ThumbnailLoadTask;

import java.lang.ref.WeakReference;

/**
 * The placeholder an ImageView shows while its thumbnail loads. It remembers the task loading
 * into the view, so that a task whose view was since bound to another one drops its result.
 */
public class AsyncDrawable extends BitmapDrawable {
    private final WeakReference<ThumbnailLoadTask> loadTask;

    public AsyncDrawable(Resources resources, Bitmap placeholder, ThumbnailLoadTask task) {
        super(resources, placeholder);
        this.loadTask = new WeakReference<>(task);
    }

    public ThumbnailLoadTask getLoadTask() {
        return loadTask.get();
    }
}
