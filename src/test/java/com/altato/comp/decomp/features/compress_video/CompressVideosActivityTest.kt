/*
 * Walks CompressVideosActivity from start to finish. It launches the media picker for a result and
 * shows the picked videos with their sizes and a total. It then compresses them, asking before a
 * back press stops the work, and opens the gallery on the video page. A second test shows a denied
 * storage permission leading to the settings snackbar. Robolectric builds the activity, so the
 * empty compose rule only finds and clicks its Compose nodes.
 */
package com.altato.comp.decomp.features.compress_video

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.content.ContentValues
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import app.utils.PathUtils
import com.altato.comp.decomp.features.gallery.GalleryActivity
import com.altato.comp.decomp.features.home.ThumbnailMode
import com.anilokcun.uwmediapicker.ui.activity.UwMediaPickerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.setUpDevice
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CompressVideosActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun setUp() {
        setUpDevice()
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Inserts a video row under Movies/Trips and fills its file with the given number of zero
     * bytes, so the size labels on screen are known in advance.
     */
    private fun video(name: String, size: Int) {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.RELATIVE_PATH, "Movies/Trips")
        }
        val uri = app.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)!!
        File(PathUtils.getPath(app, uri)!!).writeBytes(ByteArray(size))
    }

    @Test
    fun picksVideosAndCompressesEachToAFinalStatus() {
        video("a.mp4", 4096)
        video("b.mp4", 2048)
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(CompressVideosActivity::class.java).setup().get()

        // The picker opens at once and offers the folder of both videos, then both videos.
        val pick = shadowOf(activity).nextStartedActivityForResult
        // The picker is launched by hand with the intent the activity asked for, and its result is
        // passed back below with receiveResult.
        val picker = Robolectric.buildActivity(UwMediaPickerActivity::class.java, pick.intent).setup().get()
        val grid = picker.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as RecyclerView
        ShadowLooper.idleMainLooper()
        // The first grid child is the Trips bucket holding both videos, and clicking it swaps the
        // grid to those videos.
        assertEquals("Trips", grid.getChildAt(0).findViewById<TextView>(gallery.R.id.txtBucketName)!!.text)
        assertEquals("2", grid.getChildAt(0).findViewById<TextView>(gallery.R.id.txtBucketCount)!!.text)
        grid.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        grid.getChildAt(0).performClick()
        grid.getChildAt(1).performClick()
        // Menu item 1 confirms the picks and sets the picker's result.
        shadowOf(picker).clickMenuItem(1)
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        compose.onNodeWithText("2 videos selected").assertExists()
        // Sizes use 1024 bytes per kb, so 4096 bytes show as 4.00 kb, 2048 as 2.00 kb and their
        // sum as 6.00 kb.
        compose.onNodeWithText("4.00 kb").assertExists()
        compose.onNodeWithText("2.00 kb").assertExists()
        compose.onNodeWithText("6.00 kb").assertExists()

        compose.onNodeWithText("Start").performClick()
        // A back press during compression asks before stopping; No dismisses the dialog and the
        // activity stays open.
        activity.onBackPressed()
        compose.onNodeWithText("Stop compressing?").assertExists()
        compose.onNodeWithText("No").performClick()
        compose.onNodeWithText("Stop compressing?").assertDoesNotExist()
        assertFalse(activity.isFinishing)

        // Compression finishes later, so the test waits up to 10 seconds for the first Compressed
        // label.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Compressed").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("100% saved").assertCountEquals(3)
        compose.onNodeWithText("Done").performClick()
        val gallery = shadowOf(activity).nextStartedActivity
        assertEquals(GalleryActivity::class.java.name, gallery.component!!.className)
        assertEquals(ThumbnailMode.COMPRESS_VIDEO, gallery.getSerializableExtra(GalleryActivity.EXTRA_TASK_TYPE))
    }

    @Test
    fun deniedPermissionShowsTheSettingsSnackbar() {
        val activity = Robolectric.buildActivity(CompressVideosActivity::class.java).setup().get()
        val request = shadowOf(activity).lastRequestedPermission
        // This test grants no permission, so the activity's request is answered with a denial, as
        // the system would.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        ShadowLooper.idleMainLooper()
        assertEquals("Please allow access to files", activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!.text)
    }
}
