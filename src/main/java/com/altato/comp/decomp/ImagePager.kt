package com.altato.comp.decomp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.common.ThumbnailCache
import com.altato.comp.decomp.features.home.ThumbnailMode
import imaging.BitmapCache
import java.io.File

/** Shows a gallery page's files full screen, one at a time, starting at the one tapped. */
class ImagePager : AppCompatActivity() {
    /** Images decoded for this screen, read by ThumbnailLoadTask. */
    @JvmField
    val bitmapCache: BitmapCache = ThumbnailCache.INSTANCE.memoryCache

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val files = intent.getStringArrayListExtra(EXTRA_FILES).orEmpty().map(::File)
        val mode = intent.getSerializableExtra(EXTRA_MODE) as ThumbnailMode?
        val pager = ViewPager2(this)
        setContentView(pager)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = files.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                },
            ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = ThumbnailLoadTask.loadInto(
                this@ImagePager, holder.itemView as ImageView, files[position], mode, resources.displayMetrics.widthPixels,
            )
        }
        pager.setCurrentItem(intent.getIntExtra(EXTRA_POSITION, 0), false)
    }

    companion object {
        private const val EXTRA_FILES = "files"
        private const val EXTRA_POSITION = "position"
        private const val EXTRA_MODE = "mode"

        fun newIntent(context: Context, files: List<File>, position: Int, mode: ThumbnailMode?): Intent =
            Intent(context, ImagePager::class.java)
                .putStringArrayListExtra(EXTRA_FILES, ArrayList(files.map(File::getPath)))
                .putExtra(EXTRA_POSITION, position)
                .putExtra(EXTRA_MODE, mode)
    }
}
