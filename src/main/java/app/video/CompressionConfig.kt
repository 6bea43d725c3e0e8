package app.video

import android.media.MediaMetadataRetriever
import android.net.Uri
import app.compression.CompressionQuality
import com.altato.comp.decomp.application.DeCompApplicaton
import com.otaliastudios.transcoder.resize.FractionResizer
import com.otaliastudios.transcoder.resize.Resizer

/** The transcoder's video settings for one source and quality: how far to scale it down and the bit rate. */
class CompressionConfig private constructor(val resizer: Resizer, val bitRate: Long) {

    /**
     * Each quality keeps its own share of the source's frame size and bit rate. The source bit
     * rate is read from the video; when it can't be, the quality's share of 8 Mbit/s is used.
     */
    class Builder(private val contentUri: Uri, private val quality: CompressionQuality) {
        fun build(): CompressionConfig {
            val (sizeFraction, bitRateFraction) = when (quality) {
                CompressionQuality.VERY_LOW -> 0.5f to 0.15
                CompressionQuality.LOW -> 0.6f to 0.25
                CompressionQuality.MEDIUM -> 0.75f to 0.4
                CompressionQuality.HIGH -> 0.9f to 0.55
                CompressionQuality.VERY_HIGH -> 1f to 0.7
            }
            val sourceBitRate = readBitRate() ?: DEFAULT_SOURCE_BIT_RATE
            return CompressionConfig(FractionResizer(sizeFraction), (sourceBitRate * bitRateFraction).toLong())
        }

        private fun readBitRate(): Long? {
            val retriever = MediaMetadataRetriever()
            return try {
                retriever.setDataSource(DeCompApplicaton.getInstance(), contentUri)
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)?.toLongOrNull()
            } catch (e: RuntimeException) {
                null
            } finally {
                retriever.release()
            }
        }
    }

    private companion object {
        const val DEFAULT_SOURCE_BIT_RATE = 8_000_000L
    }
}
