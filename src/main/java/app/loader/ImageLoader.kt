package app.loader

import android.content.ContentUris
import android.os.Build
import android.provider.MediaStore
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads the thumbnail of a media-store image: by its row from Q on, by its path before. */
class ImageLoader {
    fun loadImage(id: Long, path: String, imageView: ImageView) {
        val source: Any = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
        } else {
            path
        }
        Glide.with(imageView).load(source).centerCrop().into(imageView)
    }
}
