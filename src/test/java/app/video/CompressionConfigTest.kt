/*
 * Checks the output size and bit rate that CompressionConfig derives for each CompressionQuality.
 * The source's bit rate is seeded into the metadata shadow. A second source, with no readable bit
 * rate, shows the fallback.
 */
package app.video

import android.media.MediaMetadataRetriever.METADATA_KEY_BITRATE
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.compression.CompressionQuality
import com.altato.comp.decomp.application.DeCompApplicaton
import com.otaliastudios.transcoder.common.ExactSize
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class CompressionConfigTest {
    @Test
    fun eachQualityScalesTheSourceSizeAndBitRate() {
        val source = Uri.parse("content://com.altato.comp.decomp.fileprovider/external/DCIM/a.mp4")
        val app = ApplicationProvider.getApplicationContext<DeCompApplicaton>()
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, source), METADATA_KEY_BITRATE, "4000000")
        val configs = CompressionQuality.values().map { CompressionConfig.Builder(source, it).build() }
        val sizes = configs.map { it.resizer.getOutputSize(ExactSize(1000, 600)).major }
        // A 1000 x 600 source's major side becomes 500, 600, 750, 900 and 1000. These are scales
        // from 0.5 to 1, one per quality in values() order.
        assertEquals(listOf(500, 600, 750, 900, 1000), sizes)
        // Against the seeded 4,000,000 bit/s, these are ratios of 0.15, 0.25, 0.4, 0.55 and 0.7.
        assertEquals(listOf(600_000L, 1_000_000L, 1_600_000L, 2_200_000L, 2_800_000L), configs.map { it.bitRate })

        // A source whose bit rate can't be read is taken as 8 Mbit/s.
        val unknown = CompressionConfig.Builder(Uri.parse("content://media/external/video/media/9"), CompressionQuality.MEDIUM).build()
        // 3,200,000 is 0.4 of 8,000,000, the same ratio as the third entry above.
        assertEquals(3_200_000L, unknown.bitRate)
    }
}
