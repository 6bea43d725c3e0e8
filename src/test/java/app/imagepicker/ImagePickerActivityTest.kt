/*
 * Drives the image picker activity against a media store seeded with three generated PNGs. Picking
 * and unpicking renumbers the selections, and the menu action compresses the picks to JPEG and
 * opens the gallery. A denied storage permission gives a settings snackbar and an empty grid until
 * the permission is granted and the activity restarts. A size limit rejects extra picks with a
 * toast, and single mode finishes after one pick. Grid children are read by position, so every
 * test relies on the grid listing the photos newest first.
 */
package app.imagepicker

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.common.Directory
import app.utils.PathUtils
import com.altato.comp.decomp.SplashScreen
import com.altato.comp.decomp.features.gallery.GalleryActivity
import com.altato.comp.decomp.features.home.ThumbnailMode
import com.nguyenhoanglam.imagepicker.model.Config
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import testing.setUpDevice
import testing.waitFor
import java.io.File
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImagePickerActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var sources: List<File>

    @Before
    fun setUp() {
        setUpDevice()
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE)
        // Three noisy PNGs, the newest last.
        sources = (1..3).map { i ->
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, "photo$i.png")
                put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/Camera")
                // DATE_ADDED values of 1, 2 and 3 fix the order, with photo3 newest. Child 0 is
                // therefore photo3, child 1 is photo2 and child 2 is photo1.
                put(MediaStore.MediaColumns.DATE_ADDED, i)
            }
            val file = File(PathUtils.getPath(app, app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!)!!)
            // Seeding each generator with i gives every photo the same pixels on each run.
            val random = Random(i)
            // Or-ing in 0xFF000000 sets the alpha byte, so every pixel is opaque.
            val pixels = IntArray(160 * 160) { random.nextInt() or 0xFF000000.toInt() }
            file.outputStream().use { Bitmap.createBitmap(pixels, 160, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            file
        }
    }

    /**
     * Finds the selection badge of the grid child at position. It shows the pick's order number
     * and is hidden while the child is not picked.
     */
    private fun RecyclerView.number(position: Int) = getChildAt(position).findViewById<TextView>(R.id.text_selected_number)

    private fun open(intent: android.content.Intent): Pair<ImagePickerActivity, RecyclerView> {
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, intent).setup().get()
        // Runs queued main-thread work so the grid is bound before the caller reads its children.
        ShadowLooper.idleMainLooper()
        // Takes the first child of the content view to be the grid; the cast fails if it is not a
        // RecyclerView.
        return picker to (picker.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView)
    }

    @Test
    fun picksRenumbersAndCompressesIntoTheGallery() {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        // The picker is opened with the intent the splash screen started, not with one built here.
        val (picker, grid) = open(shadowOf(splash).nextStartedActivity)
        grid.getChildAt(0).performClick()
        grid.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("1", "2"), listOf(grid.number(0).text, grid.number(1).text).map(CharSequence::toString))
        // Unpicking child 0 hides its badge and moves child 1's number from 2 down to 1.
        grid.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, grid.number(0).visibility)
        assertEquals("1", grid.number(1).text.toString())
        // Child 2 becomes pick 2, so the selection is now children 1 and 2.
        grid.getChildAt(2).performClick()

        // The gallery may be started after this call returns, so its intent is polled for with
        // waitFor rather than read at once.
        shadowOf(picker).clickMenuItem(1)
        val gallery = waitFor { shadowOf(picker).nextStartedActivity }
        assertEquals(ThumbnailMode.COMPRESS_IMAGE, gallery.getSerializableExtra(GalleryActivity.EXTRA_TASK_TYPE))
        val compressed = runBlocking { Directory.getCompressedImages() }
        assertEquals(2, compressed.size)
        // photo2 (second newest) and photo1 (oldest) were picked.
        assertTrue(compressed.all { it.name.endsWith(".jpg") && it.length() in 1 until sources[0].length() })
        // Output names carry a decomp_ prefix followed by the source name, so the six characters
        // after the prefix, such as photo2, identify the source.
        assertEquals(setOf("photo2", "photo1"), compressed.map { it.name.removePrefix("decomp_").take(6) }.toSet())
        assertTrue(picker.isFinishing)
    }

    @Test
    fun deniedAccessShowsTheSettingsSnackbarAndTheImagesOnceAllowed() {
        shadowOf(app).denyPermissions(READ_EXTERNAL_STORAGE)
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        // The controller is kept so the same activity can be cycled through the restart below.
        val controller = Robolectric.buildActivity(ImagePickerActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        val picker = controller.get()
        val request = shadowOf(picker).lastRequestedPermission
        // Answers the activity's own permission request with a denial, as the system dialog would.
        picker.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        ShadowLooper.idleMainLooper()
        assertEquals("Please allow access to files", picker.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!.text)
        val grid = picker.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
        assertEquals(0, grid.adapter!!.itemCount)
        // Allowed in the settings: the next start lists the images.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE)
        // Cycling through restart with the permission now granted makes the same adapter list all
        // three photos.
        controller.pause().stop().restart().start().resume()
        assertEquals(3, grid.adapter!!.itemCount)
    }

    @Test
    fun aPickPastTheLimitShowsTheLimitMessage() {
        // A limit of 2 makes the third click the one past the limit.
        val (_, grid) = open(ImagePickerActivity.newIntent(app, Config(maxSize = 2)))
        (0..2).forEach { grid.getChildAt(it).performClick() }
        ShadowLooper.idleMainLooper()
        assertEquals("You can pick up to 2 images", ShadowToast.getTextOfLatestToast())
        // The rejected pick gets no badge.
        assertEquals(View.GONE, grid.number(2).visibility)
    }

    @Test
    fun singleModeCompressesTheOneImage() {
        val (picker, grid) = open(ImagePickerActivity.newIntent(app, Config(isMultipleMode = false)))
        grid.getChildAt(1).performClick()
        // takeIf yields null while the picker is still running, so waitFor keeps polling until it
        // is finishing.
        waitFor { picker.isFinishing.takeIf { it } }
        assertEquals(1, runBlocking { Directory.getCompressedImages() }.size)
    }
}
