/*
 * Tests CompressVideosViewModel, built with Dispatchers.Unconfined so its coroutines start in the
 * calling thread. pick writes zero-filled files of the given byte sizes and wraps them as picker
 * models. setVideos links these into a chain that compresses one video at a time. The transcoder
 * reports back later, so settle pumps snapshot notifications and the main looper until a condition
 * holds. completeWithOutput compresses a single video and writes the output bytes itself, so that
 * the size checks can be tried at chosen ratios.
 */
package compressvideo

import android.media.MediaFormat
import android.os.Environment
import androidx.compose.runtime.snapshots.Snapshot
import androidx.test.core.app.ApplicationProvider
import app.common.Directory
import app.compression.CompressionQuality
import app.compression.state.CancellableState
import app.compression.state.CompressedState
import app.compression.state.VideosSelectedState
import app.compression.status.CompletedVideoStatus
import app.compression.status.FailedVideoStatus
import app.compression.status.WaitingVideoStatus
import app.video.Video
import com.altato.comp.decomp.application.DeCompApplicaton
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel
import exceptions.CompressedFileLargerException
import exceptions.QualityTooHighException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import testing.setUpDevice
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CompressVideosViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<DeCompApplicaton>()
    /**
     * Built once per test instance, with the application context, before setUp runs.
     */
    private val vm = CompressVideosViewModel(app, Dispatchers.Unconfined)

    @Before
    fun setUp() {
        setUpDevice()
    }

    /**
     * Files are named by index, so clip0.mp4 is rewritten on every call; each of
     * completeWithOutput's three calls replaces it with 1000 bytes.
     */
    private fun pick(vararg sizes: Int) = sizes.mapIndexed { i, size ->
        val file = File(Environment.getExternalStorageDirectory(), "DCIM/clip$i.mp4")
        file.parentFile!!.mkdirs()
        file.writeBytes(ByteArray(size))
        UwMediaPickerMediaModel(file.path)
    }

    /** Runs the main looper, as the Compose host would, until the transcoder's callbacks arrive. */
    private fun settle(done: () -> Boolean) {
        // At most 100 passes 50 ms apart, about five seconds. On timeout it returns quietly, and
        // the assertions that follow fail instead.
        repeat(100) {
            // This delivers snapshot state writes to their observers, as Compose's apply loop
            // would, before the looper runs.
            Snapshot.sendApplyNotifications()
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun compressedFiles() = runBlocking { Directory.getCompressedVideos() }

    @Test
    fun setVideosLinksTheChainAndPublishesTheCount() {
        vm.setVideos(pick(10, 20, 30))
        assertEquals(VideosSelectedState(3), vm.events.state)
        assertSame(vm.videos[1], vm.videos[0].getNextVideo())
        assertSame(vm.videos[2], vm.videos[1].getNextVideo())
        assertEquals(null, vm.videos[2].getNextVideo())
        // The total is the sum of the picked sizes: 10 + 20 + 30 = 60 bytes.
        assertEquals(60L, vm.totalBytes)
        assertTrue(vm.events.canCompress())
    }

    @Test
    fun chainCompressesOneVideoAtATimeAndCountsFailuresAsFinished() {
        vm.setVideos(pick(4000, 6000))
        // The first video has a track that needs re-encoding, which Robolectric's codecs can't do;
        // the second has none, so the transcoder finishes it without re-encoding.
        val format = MediaFormat.createVideoFormat("video/avc", 1280, 720)
        // The track is attached only to the data source for the first video's content URI.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, vm.videos[0].getContentUri(), null), format, ByteArray(100))
        vm.quality = CompressionQuality.LOW
        vm.events.startCompression()
        // Zero videos are finished yet, and the second stays waiting while the first runs.
        assertEquals(CancellableState(0), vm.events.state)
        assertSame(WaitingVideoStatus, vm.videos[1].getCompressionState())
        // One output file already exists at this point, created for the first video as its
        // compression starts.
        assertEquals(1, compressedFiles().size)

        settle { vm.events.state is CompressedState }
        assertTrue(vm.videos[0].getCompressionState() is FailedVideoStatus)
        assertTrue(vm.videos[1].getCompressionState() is CompletedVideoStatus)
        // compressedCount counts only the completed video; the failed one still counts as
        // finished, which is why progress reaches 100.
        assertEquals(CompressedState(isAllCompressed = false, compressedCount = 1, compressedSize = 0, savedPercent = 100), vm.events.state)
        assertEquals(100, vm.events.getProgress())
    }

    private fun completeWithOutput(quality: CompressionQuality, outputSize: Int): Video {
        vm.setVideos(pick(1000))
        val video = vm.videos[0]
        // Snapshotting the folder first means the difference afterwards is only the file this
        // compression created; single() fails if there is none or more than one.
        val before = compressedFiles()
        runBlocking { video.compress(app, quality, Dispatchers.Unconfined) }
        // Stands in for the encoder's output, written before the transcoder reports completion.
        (compressedFiles() - before).single().writeBytes(ByteArray(outputSize))
        settle { video.getCompressionState() !is WaitingVideoStatus }
        return video
    }

    @Test
    fun completionComparesTheOutputWithTheSource() {
        // From a 1000-byte source to a 400-byte output: (1000 − 400) / 1000 = 60 percent saved.
        val done = completeWithOutput(CompressionQuality.HIGH, 400).getCompressionState() as CompletedVideoStatus
        assertEquals(400L, done.compressedSize)
        assertEquals(60, done.savedPercent)
        // The same 1500-byte output over a 1000-byte source fails differently by quality:
        // QualityTooHighException at LOW, CompressedFileLargerException at VERY_LOW.
        val tooHigh = completeWithOutput(CompressionQuality.LOW, 1500).getCompressionState() as FailedVideoStatus
        assertTrue(tooHigh.error is QualityTooHighException)
        val larger = completeWithOutput(CompressionQuality.VERY_LOW, 1500).getCompressionState() as FailedVideoStatus
        assertTrue(larger.error is CompressedFileLargerException)
    }
}
