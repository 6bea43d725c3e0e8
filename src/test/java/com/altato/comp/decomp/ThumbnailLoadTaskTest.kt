/*
 * Checks ThumbnailLoadTask at a thumbnail size of 40. It covers how decodeForMode and
 * doInBackground turn an image or a video into a bitmap for each ThumbnailMode. It also checks
 * that a finished task leaves the view alone once the view's AsyncDrawable points to another task.
 */
package com.altato.comp.decomp

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.media.MediaMetadataRetriever.METADATA_KEY_DURATION
import android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT
import android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH
import android.os.Environment
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.altato.comp.decomp.features.home.ThumbnailMode
import imaging.AsyncDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThumbnailLoadTaskTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own activity and view.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val view = ImageView(activity)

    /**
     * Writes a blank PNG of the given size to external storage and returns its file.
     */
    private fun png(name: String, width: Int, height: Int) = File(Environment.getExternalStorageDirectory(), name).apply {
        outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun task(mode: ThumbnailMode?) = ThumbnailLoadTask(activity, view, 40).also { it.mode = mode }

    @Test
    fun decodesPerMode() {
        val image = png("a.png", 200, 100)
        val square = task(ThumbnailMode.COMPRESS_IMAGE).decodeForMode(image.path)
        // COMPRESS_IMAGE turns the 200 x 100 image into a 40 x 40 square.
        assertEquals(listOf(40, 40), listOf(square.width, square.height))
        // Without a mode the image keeps its shape, sampled down by a power of two.
        val sampled = task(null).doInBackground(image)
        // Halving 200 x 100 once gives 100 x 50.
        assertEquals(listOf(100, 50), listOf(sampled.width, sampled.height))

        val frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        // Ten zero bytes are enough, because the retriever shadow answers from the metadata and
        // frame registered below for this path.
        val video = File(Environment.getExternalStorageDirectory(), "v.mp4").apply { writeBytes(ByteArray(10)) }
        val source = DataSource.toDataSource(video.path)
        ShadowMediaMetadataRetriever.addMetadata(source, METADATA_KEY_VIDEO_WIDTH, "64")
        ShadowMediaMetadataRetriever.addMetadata(source, METADATA_KEY_VIDEO_HEIGHT, "48")
        ShadowMediaMetadataRetriever.addMetadata(source, METADATA_KEY_DURATION, "0")
        ShadowMediaMetadataRetriever.addFrame(source, 0, frame)
        // RECORD_SCREEN takes its bitmap from the video frame, so the first pixel is the frame's
        // red.
        assertEquals(Color.RED, task(ThumbnailMode.RECORD_SCREEN).decodeForMode(video.path).getPixel(0, 0))
        // The image decoder cannot read the video file's bytes, so decodeForMode returns null.
        assertNull(task(ThumbnailMode.COMPRESS_IMAGE).decodeForMode(video.path))
    }

    @Test
    fun dropsTheResultForAViewReboundToAnotherTask() {
        val image = png("b.png", 80, 80)
        val stale = task(ThumbnailMode.COMPRESS_IMAGE)
        // The view first points at stale, as it does when a thumbnail starts loading.
        view.setImageDrawable(AsyncDrawable(activity.resources, null, stale))
        stale.execute(image)
        val current = task(ThumbnailMode.COMPRESS_IMAGE)
        val placeholder = AsyncDrawable(activity.resources, null, current)
        view.setImageDrawable(placeholder)
        // get blocks until the background decode is done, and idling the looper then runs the
        // delivery step on the main thread.
        stale.get()
        ShadowLooper.idleMainLooper()
        // The view now points at current, so stale's bitmap is dropped and the placeholder stays.
        assertSame(placeholder, view.drawable)

        current.execute(image)
        current.get()
        ShadowLooper.idleMainLooper()
        // A bitmap 40 pixels wide shows that the current task's result reached the view.
        assertEquals(40, (view.drawable as BitmapDrawable).bitmap.width)
    }
}
