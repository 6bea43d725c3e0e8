package com.altato.comp.decomp.features.gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.common.ThumbnailCache
import app.gallery.GalleryViewModel
import com.altato.comp.decomp.MediaFilesFragment
import com.altato.comp.decomp.R
import com.altato.comp.decomp.features.home.ThumbnailMode
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import imaging.BitmapCache
import kotlinx.coroutines.launch
import model.GalleryPage
import java.io.File

/**
 * Gallery of the app's output: one tab of compressed images, compressed videos and screen
 * recordings each, opening on the tab of the task kind it is given.
 */
class GalleryActivity : AppCompatActivity() {
    /** Thumbnails decoded for this screen, read by ThumbnailLoadTask. */
    @JvmField
    val bitmapCache: BitmapCache = ThumbnailCache.INSTANCE.memoryCache

    private val viewModel: GalleryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery)
        viewModel.galleryPageModels = PAGES
        viewModel.setTaskType(intent.getSerializableExtra(EXTRA_TASK_TYPE) as ThumbnailMode?)

        val pager = findViewById<ViewPager2>(R.id.pager)!!
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = viewModel.getPageModelCount()
            override fun createFragment(position: Int): Fragment = MediaFilesFragment.newInstance(position)
        }
        TabLayoutMediator(findViewById<TabLayout>(R.id.tabs)!!, pager) { tab, position ->
            tab.setText(viewModel.getPageLabelRes(position))
            tab.setIcon(viewModel.getPageIconRes(position))
        }.attach()
        viewModel.taskType.value?.let { pager.setCurrentItem(viewModel.findPageIndex(it), false) }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = viewModel.replaceSelectedFiles(listOf())
        })

        val loading = findViewById<ProgressBar>(R.id.loading)!!
        viewModel.loadingState.observe(this) { loading.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.pageCount.observe(this) {
            title = if (it > 0) getString(R.string.gallery_selected_count, it) else getString(R.string.gallery_title)
        }
    }

    /** Hands the files of a page, newest first, to show once they are listed. */
    fun loadPage(position: Int, show: (List<File>) -> Unit) {
        lifecycleScope.launch { show(viewModel.getGalleryPageFolderFiles(position)) }
    }

    fun deleteSelectedFiles() {
        viewModel.setLoading(true)
        lifecycleScope.launch { viewModel.deleteAllFiles() }
    }

    companion object {
        const val EXTRA_TASK_TYPE = "task_type"

        private val PAGES = listOf(
            GalleryPage(R.string.gallery_page_images, R.drawable.ic_gallery_images, ThumbnailMode.COMPRESS_IMAGE),
            GalleryPage(R.string.gallery_page_videos, R.drawable.ic_gallery_videos, ThumbnailMode.COMPRESS_VIDEO),
            GalleryPage(R.string.gallery_page_recordings, R.drawable.ic_gallery_recordings, ThumbnailMode.RECORD_SCREEN),
        )

        fun newIntent(context: Context, taskType: ThumbnailMode? = null): Intent =
            Intent(context, GalleryActivity::class.java).putExtra(EXTRA_TASK_TYPE, taskType)
    }
}
