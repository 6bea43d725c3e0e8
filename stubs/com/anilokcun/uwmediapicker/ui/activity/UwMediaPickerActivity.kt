// STAND-IN for the UwMediaPicker library's picker screen (not served): lists the media store's
// images or videos by folder with the app's media-picker view holders, lets the user pick files in
// a folder, and returns their paths with Done; back from a folder returns to the folders, and back
// from the folders cancels.
package com.anilokcun.uwmediapicker.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gallery.viewholder.BucketViewHolder
import app.gallery.viewholder.ImageViewHolder
import com.anilokcun.uwmediapicker.UwMediaPicker.GalleryMode
import gallery.R
import model.BucketItem
import model.MediaItem

class UwMediaPickerActivity : AppCompatActivity() {
    private lateinit var grid: RecyclerView
    private val folders = LinkedHashMap<String, List<MediaItem>>()
    private var openFolder: List<MediaItem>? = null
    private val picked = LinkedHashSet<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getBooleanExtra(EXTRA_LIGHT_STATUS_BAR, false)) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        grid = RecyclerView(this)
        grid.layoutManager = GridLayoutManager(this, intent.getIntExtra(EXTRA_COLUMNS, 3))
        setContentView(grid)
        loadFolders(intent.getSerializableExtra(EXTRA_MODE) as GalleryMode)
        showFolders()
    }

    // The media of the mode, newest first, grouped by folder in that order.
    private fun loadFolders(mode: GalleryMode) {
        val collections = when (mode) {
            GalleryMode.ImageGallery -> listOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            GalleryMode.VideoGallery -> listOf(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
            GalleryMode.ImageAndVideoGallery -> listOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        }
        val media = collections.flatMap(::query).sortedByDescending { it.third }
        media.groupBy({ it.first }, { MediaItem(it.second) }).forEach { (folder, items) -> folders[folder] = items }
    }

    // Folder, path and time added of each file in the collection.
    private fun query(collection: Uri): List<Triple<String, String, Long>> {
        val projection = arrayOf(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED)
        val rows = mutableListOf<Triple<String, String, Long>>()
        contentResolver.query(collection, projection, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                rows += Triple(cursor.getString(0).orEmpty(), cursor.getString(1), cursor.getLong(2))
            }
        }
        return rows
    }

    private val cellSize get() = resources.displayMetrics.widthPixels / (grid.layoutManager as GridLayoutManager).spanCount

    private fun showFolders() {
        openFolder = null
        title = TITLE
        val buckets = folders.map { (name, items) -> BucketItem(name, items.first().path, items.size) }
        grid.adapter = object : RecyclerView.Adapter<BucketViewHolder>() {
            override fun getItemCount() = buckets.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BucketViewHolder(inflate(parent, R.layout.item_media_bucket))
            override fun onBindViewHolder(holder: BucketViewHolder, position: Int) =
                holder.bindBucket(buckets[position], cellSize, 14f) { showFolder(buckets[it].name) }
        }
    }

    private fun showFolder(name: String) {
        val items = folders.getValue(name)
        openFolder = items
        title = name
        grid.adapter = object : RecyclerView.Adapter<ImageViewHolder>() {
            override fun getItemCount() = items.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ImageViewHolder(inflate(parent, R.layout.item_media_image))
            override fun onBindViewHolder(holder: ImageViewHolder, position: Int) =
                holder.bindItem(items[position], cellSize, { toggle(items[it]); notifyItemChanged(it) }, null)
        }
    }

    private fun toggle(item: MediaItem) {
        item.isSelected = !item.isSelected
        if (item.isSelected) picked += item.path else picked -= item.path
        invalidateOptionsMenu()
    }

    private fun inflate(parent: ViewGroup, layout: Int) = LayoutInflater.from(parent.context).inflate(layout, parent, false)

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, DONE, Menu.NONE, "Done (${picked.size})")
            .setEnabled(picked.isNotEmpty())
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != DONE) return super.onOptionsItemSelected(item)
        setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra(EXTRA_PATHS, ArrayList(picked)))
        finish()
        return true
    }

    @Deprecated("Back from a folder returns to the folders.")
    override fun onBackPressed() {
        if (openFolder != null) showFolders() else super.onBackPressed()
    }

    companion object {
        const val EXTRA_PATHS = "paths"
        private const val EXTRA_MODE = "mode"
        private const val EXTRA_COLUMNS = "columns"
        private const val EXTRA_LIGHT_STATUS_BAR = "light_status_bar"
        private const val DONE = 1
        private const val TITLE = "Select media"

        fun newIntent(context: Context, mode: GalleryMode, columns: Int, lightStatusBar: Boolean): Intent =
            Intent(context, UwMediaPickerActivity::class.java)
                .putExtra(EXTRA_MODE, mode)
                .putExtra(EXTRA_COLUMNS, columns)
                .putExtra(EXTRA_LIGHT_STATUS_BAR, lightStatusBar)
    }
}
