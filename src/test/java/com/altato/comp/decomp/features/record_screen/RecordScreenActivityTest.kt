/*
 * Tests the screen-recording flow: a click on the toggle asks for capture consent with
 * startActivityForResult, and answerConsent feeds back a result. On consent, that result carries a
 * ScreenCaptureToken binder. Robolectric records the service start but does not run it, so the
 * test builds RecordScreenService from the recorded intent itself. It then watches the token's
 * running flag, the stop request, and the gallery launch that follows. When consent is declined,
 * the test expects a toast, no service and no files.
 */
package com.altato.comp.decomp.features.record_screen

import android.app.Activity
import android.widget.Button
import android.widget.FrameLayout
import app.common.Directory
import com.altato.comp.decomp.features.gallery.GalleryActivity
import com.altato.comp.decomp.features.home.ThumbnailMode
import com.android.server.media.projection.ScreenCaptureToken
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import testing.setUpDevice
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RecordScreenActivityTest {
    private val activity = Robolectric.buildActivity(RecordScreenActivity::class.java).setup().get()
    /**
     * The button is reached by position: first child of a FrameLayout that is itself the first
     * child of the content view. The lookup runs on every access, so any change to that layout
     * makes the casts fail.
     */
    private val toggle get() = (activity.findViewById<FrameLayout>(android.R.id.content).getChildAt(0) as FrameLayout).getChildAt(0) as Button

    @Before
    fun setUp() {
        setUpDevice()
    }

    private fun answerConsent(resultCode: Int, token: ScreenCaptureToken?) {
        // The click must come first, since it queues the request whose intent the result is paired
        // with.
        toggle.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        // With a token, the data intent carries its binder under MediaProjectionManager's
        // projection extra; with null, no data intent is returned.
        shadowOf(activity).receiveResult(request.intent, resultCode, token?.let(ScreenCaptureToken::consentResult))
    }

    @Test
    fun recordsUntilStoppedIntoTheRecordingsPage() {
        val token = ScreenCaptureToken()
        answerConsent(Activity.RESULT_OK, token)
        assertEquals("Stop recording", toggle.text)
        // The service runs onCreate and then onStartCommand, with flags 0 and start id 1.
        val service = Robolectric.buildService(RecordScreenService::class.java, shadowOf(activity.application).nextStartedService)
            .create().startCommand(0, 1)
        // isRunning turns true only when the projection's start() is called on this token.
        assertTrue(token.isRunning)

        toggle.performClick()
        assertEquals(RecordScreenService::class.java.name, shadowOf(activity.application).nextStoppedService.component!!.className)
        service.destroy()
        // The token reports stopped once its stop() is called, which the test expects to have
        // happened by the time the service's onDestroy has run.
        assertFalse(token.isRunning)
        val gallery = shadowOf(activity).nextStartedActivity
        assertEquals(ThumbnailMode.RECORD_SCREEN, gallery.getSerializableExtra(GalleryActivity.EXTRA_TASK_TYPE))
        // listCompressedVideos is called from runBlocking here.
        val recordings = runBlocking { Directory.listCompressedVideos() }
        assertEquals(1, recordings.size)
        assertTrue(recordings[0].name.startsWith("decomp_screen_") && recordings[0].isFile)
    }

    @Test
    fun declinedConsentRecordsNothing() {
        answerConsent(Activity.RESULT_CANCELED, null)
        // Idling the main looper runs the posted work that shows the toast.
        ShadowLooper.idleMainLooper()
        assertEquals("Screen capture was not allowed, so nothing was recorded", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity.application).nextStartedService)
        assertEquals(emptyList<File>(), Directory.listCompressedVideos())
        assertEquals("Start recording", toggle.text)
    }
}
