/*
 * Runs the gallery activity over files made in the media folders it lists: compressed images, AVC
 * videos and MP4 recordings, one pager page each. The tests check each page's contents and task
 * type, and which page a ThumbnailMode opens. They also check that deleting a selection removes
 * exactly those files and leaves selection mode. Page contents arrive later, so settle alternates
 * main-looper idling with short sleeps until a condition holds.
 */
package com.altato.comp.decomp

import android.content.ContentValues
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.common.Directory
import app.common.ThumbnailCache
import app.gallery.GalleryViewModel
import app.utils.PathUtils
import com.altato.comp.decomp.features.gallery.GalleryActivity
import com.altato.comp.decomp.features.home.ThumbnailMode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.setUpDevice
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * The next modification time that made hands out, in milliseconds. Each made file moves it on
     * by 1000, so creation order matches modification order.
     */
    private var time = 1_000_000L

    @Before
    fun setUp() {
        setUpDevice()
    }

    /** A file the media store lists, modified later than the ones made before it. */
    private fun made(file: File) = file.apply { setLastModified(time); time += 1000 }

    /**
     * Inserts an image row into the compressed-images folder and resolves the row to its file
     * path.
     */
    private fun image(name: String) = made(File(PathUtils.getPath(app, app.contentResolver.insert(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.RELATIVE_PATH, Directory.getCompressedImagesDir())
        },
    )!!)!!))

    /**
     * Creates the file through the same Directory helpers that the app uses for its own videos and
     * recordings.
     */
    private fun video(name: String) = made(File(PathUtils.getPath(app, Directory.createAvcVideoUri(name)!!)!!))
    private fun recording(name: String) = made(File(PathUtils.getPath(app, Directory.createMp4VideoUri(name)!!)!!))

    private fun settle(done: () -> Boolean = { false }) {
        // Runs at most 40 rounds of 16 ms of looper time plus a 25 ms sleep, about one second of
        // waiting in all. With the default condition, all 40 rounds run.
        repeat(40) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            if (done()) return
            // The sleep gives background work real time to finish and post back to the main
            // looper.
            Thread.sleep(25)
        }
    }

    private fun open(kind: ThumbnailMode?) =
        Robolectric.buildActivity(GalleryActivity::class.java, GalleryActivity.newIntent(app, kind)).setup().get()

    private fun GalleryActivity.page(index: Int) =
        supportFragmentManager.fragments.filterIsInstance<MediaFilesFragment>().single { it.mediaIndex == index }

    @Test
    fun eachPageListsItsKindNewestFirst() {
        val images = listOf(image("a.jpg"), image("b.jpg"))
        val videos = listOf(video("c.mp4"), video("d.mp4"))
        val recordings = listOf(recording("e.mp4"))
        val viewModel = ViewModelProvider(open(null))[GalleryViewModel::class.java]
        val pages = (0 until viewModel.getPageModelCount()).map { runBlocking { viewModel.getGalleryPageFolderFiles(it) } }
        // Images and videos come newest first, hence reversed; the single recording has no order
        // to check.
        assertEquals(listOf(images.reversed(), videos.reversed(), recordings), pages)
        assertEquals(listOf(ThumbnailMode.COMPRESS_IMAGE, ThumbnailMode.COMPRESS_VIDEO, ThumbnailMode.RECORD_SCREEN),
            (0..2).map(viewModel::getPageTaskType))
    }

    @Test
    fun opensOnThePageOfTheKindGiven() {
        val activity = open(ThumbnailMode.RECORD_SCREEN)
        assertEquals(2, activity.findViewById<ViewPager2>(R.id.pager)!!.currentItem)
        assertEquals(0, open(null).findViewById<ViewPager2>(R.id.pager)!!.currentItem)
        // The activity shares the app-wide thumbnail memory cache rather than holding its own.
        assertSame(ThumbnailCache.INSTANCE.memoryCache, activity.bitmapCache)
    }

    @Test
    fun deletesExactlyTheSelectedFilesAndResetsTheCount() {
        val (a, b, c) = listOf(video("a.mp4"), video("b.mp4"), video("c.mp4"))
        val activity = open(ThumbnailMode.COMPRESS_VIDEO)
        val page = activity.page(1)
        // The files load first, then the grid lays out its children; both are awaited before
        // clicking.
        settle { page.files?.size == 3 }
        val grid = page.view as RecyclerView
        settle { grid.childCount == 3 }
        // A long click enters selection mode with child 0 picked, and a plain click then adds
        // child 2.
        grid.getChildAt(0).performLongClick()
        grid.getChildAt(2).performClick()
        settle()
        // With the newest first, child 0 is c and child 2 is a.
        assertEquals(listOf(c, a), page.files.filterIndexed { i, _ -> page.checkedStates[i] })
        assertEquals("2 selected", activity.title)
        // In selection mode, even the unpicked child 1 shows its checkbox.
        assertEquals(View.VISIBLE, grid.getChildAt(1).findViewById<View>(R.id.checkBox)!!.visibility)

        shadowOf(activity).clickMenuItem(R.id.delete)
        settle { page.files?.size == 1 }
        assertEquals(listOf(b), page.files)
        // Only b is still on disk.
        assertEquals(listOf(false, true, false), listOf(a, b, c).map(File::exists))
        assertEquals(0, ViewModelProvider(activity)[GalleryViewModel::class.java].pageCount.value)
        assertEquals(false, page.selectionMode)
        assertEquals("Gallery", activity.title)
    }
}
