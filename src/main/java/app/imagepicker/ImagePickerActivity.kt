/*
 * Hosts the image picker. onCreate builds the grid adapter from the Config that newIntent puts in
 * the intent, along with a permission requester that fills the adapter from queryImages; onStart
 * runs that requester. Picks come back through onSelectedImagesChanged, which stores them and
 * rebuilds the menu. A single pick or the Compress item calls compress, which writes each image as
 * a JPEG on the IO dispatcher, then opens the gallery and closes this screen.
 */
package app.imagepicker

import android.Manifest
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.Directory
import app.common.PermissionRequester
import app.listener.OnImageSelectListener
import app.ui.SnackbarExtensionsKt
import com.altato.comp.decomp.features.gallery.GalleryActivity
import com.altato.comp.decomp.features.home.ThumbnailMode
import com.nguyenhoanglam.imagepicker.model.Config
import com.nguyenhoanglam.imagepicker.model.Image
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Compress images: picks images of the media store in a grid (ImageAdapter, as its Config says),
 * then compresses each into a JPEG in the compressed-images folder and opens the gallery on it.
 * The images are listed once storage read access is granted; it is checked on every start.
 */
class ImagePickerActivity : AppCompatActivity(), OnImageSelectListener {
    /**
     * A snapshot of the adapter's current picks; it sets the menu item's count and enabled state
     * and is what Compress sends.
     */
    private var picked: List<Image> = listOf()
    private lateinit var permissionsHelper: PermissionRequester

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Config must be put in the intent by newIntent; without the extra the cast throws and
        // the activity fails to start.
        val adapter = ImageAdapter(this, intent.getSerializableExtra(EXTRA_CONFIG) as Config, this)
        permissionsHelper = PermissionRequester(
            this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            { SnackbarExtensionsKt.showOpenSettingsSnackBar(this, "We need access", "Allow") },
            { adapter.setImages(queryImages()) },
            { SnackbarExtensionsKt.showOpenSettingsSnackBar(this, "Please allow access to files", "Enable") },
        )
        setContentView(RecyclerView(this).apply {
            layoutManager = GridLayoutManager(this@ImagePickerActivity, COLUMNS)
            this.adapter = adapter
        })
    }

    override fun onStart() {
        super.onStart()
        // Running the check in onStart rather than onCreate repeats it each time the screen
        // returns to the foreground, such as coming back from settings.
        permissionsHelper.request()
    }

    // The media store's images, newest first.
    private fun queryImages(): List<Image> {
        val images = mutableListOf<Image>()
        val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)
        // Columns are read by index, so 0 is _ID and 1 is DATA in the order the projection lists
        // them; a null cursor yields an empty list.
        contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, "${MediaStore.Images.Media.DATE_ADDED} DESC",
        )?.use { cursor ->
            while (cursor.moveToNext()) images += Image(cursor.getLong(0), cursor.getString(1))
        }
        return images
    }

    override fun onSelectedImagesChanged(images: List<Image>) {
        picked = images.toList()
        invalidateOptionsMenu()
    }

    override fun onSingleImageSelected(image: Image) = compress(listOf(image))

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu is rebuilt on each invalidateOptionsMenu, so the title shows the current count,
        // for example Compress (3), and the item is disabled when nothing is picked.
        menu.add(Menu.NONE, COMPRESS, Menu.NONE, "Compress (${picked.size})")
            .setEnabled(picked.isNotEmpty())
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != COMPRESS) return super.onOptionsItemSelected(item)
        compress(picked)
        return true
    }

    private fun compress(images: List<Image>) {
        lifecycleScope.launch {
            // Decoding and writing run off the main thread; the gallery opens back on the main
            // thread only after every image is done.
            withContext(Dispatchers.IO) { images.forEach(::compressImage) }
            startActivity(GalleryActivity.newIntent(this@ImagePickerActivity, ThumbnailMode.COMPRESS_IMAGE))
            finish()
        }
    }

    // Decodes the image and writes it again as a JPEG at a lower quality.
    private fun compressImage(image: Image) {
        val source = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image.id)
        // An image that can't be opened or decoded is skipped without an error.
        val bitmap = contentResolver.openInputStream(source)?.use(BitmapFactory::decodeStream) ?: return
        // The timestamp in the name keeps repeated compressions of one image from writing to the
        // same file name.
        val name = "decomp_${File(image.path).nameWithoutExtension}${System.currentTimeMillis()}.jpg"
        val target = Directory.createJpegImageUri(name) ?: return
        contentResolver.openOutputStream(target)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
    }

    companion object {
        private const val EXTRA_CONFIG = "config"
        private const val COLUMNS = 3
        private const val COMPRESS = 1
        private const val JPEG_QUALITY = 60

        fun newIntent(context: Context, config: Config): Intent =
            Intent(context, ImagePickerActivity::class.java).putExtra(EXTRA_CONFIG, config)
    }
}
