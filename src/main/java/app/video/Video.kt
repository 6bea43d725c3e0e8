/*
 * Holds one picked video and runs its compression, exposing progress and outcome through a Compose
 * state value. compress records the quality and builds a config. It then creates an output uri,
 * opens it read-write and starts the transcoder with this object as listener. The listener
 * callbacks then close the descriptor and publish waiting, compressing, completed or failed
 * statuses. compress must run before any callback, because the completion path reads the lateinit
 * path and quality it sets. nextVideo links videos into a chain that also takes part in equality
 * and hashing.
 */
package app.video

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import androidx.compose.runtime.mutableStateOf
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel
import com.altato.comp.decomp.application.DeCompApplicaton
import app.utils.PathUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.otaliastudios.transcoder.Transcoder
import com.otaliastudios.transcoder.TranscoderListener
import com.otaliastudios.transcoder.strategy.DefaultVideoStrategy
import app.utils.getUriForFile
import log.logDebug
import log.logError
import log.logInfo
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import exceptions.CompressedFileLargerException
import exceptions.QualityTooHighException
import app.compression.CompressionQuality
import app.compression.status.CompletedVideoStatus
import app.compression.status.FailedVideoStatus
import app.compression.status.WaitingVideoStatus
import app.compression.status.CompressingVideoStatus
import app.compression.status.VideoStatus
import app.common.AppUtils
import app.common.Directory

class Video(
    private val name: String,
    private val size: Long,
    private val contentUri: Uri,
    private var nextVideo: Video? = null,
) : TranscoderListener {
    /**
     * Stays 0 until a transcode completes.
     */
    private var compressedSize: Long = 0
    private lateinit var compressedFilePath: String
    private lateinit var compressionQuality: CompressionQuality
    // Open while the transcoder writes; closed when it completes, fails or is cancelled.
    private var outputDescriptor: ParcelFileDescriptor? = null

    /**
     * Starts as waiting; each set replaces the value so Compose readers recompose.
     */
    private val compressionState = mutableStateOf<VideoStatus>(WaitingVideoStatus)

    companion object {

        // Size comes from File.length(), which is 0 for a file that does not exist. The uri is
        // built for the file through the application instance.
        fun fromMediaModel(mediaModel: UwMediaPickerMediaModel): Video {
            val file = File(mediaModel.mediaPath)
            val context = DeCompApplicaton.getInstance()
            val fileName=file.name?:""
            val fileSie=file.length();
            return Video(fileName,fileSie, getUriForFile(context, file))
        }
    }

    /**
     * Setup errors become a failed status here; the transcode's progress and result arrive later
     * through the listener methods below.
     */
    suspend fun compress(context: Context, compressionQuality: CompressionQuality,dispatcher:CoroutineDispatcher) {
      this.compressionQuality = compressionQuality
        withContext(dispatcher) {
            try {
                val config = CompressionConfig.Builder(contentUri, compressionQuality).build()
                // If no uri or descriptor is produced, nothing starts and the state is left as it
                // was.
                val videoFileUri = createOutputUri()
                videoFileUri?.let { outUri ->
                    compressedFilePath = PathUtils.getPath(context, outUri)
                    this@Video.logDebug(message = "compressed video file uri:: ${outUri.path}")

                    context.contentResolver.openFileDescriptor(outUri, "rw")?.let { pfd ->
                        outputDescriptor = pfd
                        pfd.fileDescriptor?.let { fd ->

                            val compressionParams = DefaultVideoStrategy.Builder()
                                .addResizer(config.resizer)
                                .bitRate(config.bitRate)
                                .keyFrameInterval(5f)
                                .build()

                            // Below Android O the output is written by file path, from O on
                            // through the opened descriptor.
                            val fileDescriptorInput2Builder = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                Transcoder.into(
                                    compressedFilePath
                                )
                            } else {
                                Transcoder.into(fd)
                            }


                            fileDescriptorInput2Builder.addDataSource(context, contentUri)
                                .setVideoTrackStrategy(compressionParams)
                                .setListener(this@Video)
                                .transcode()
                        }
                    }
                }
            } catch (e: Exception) {
                // This only catches failures raised during setup; failures reported later arrive
                // through onTranscodeFailed.
                this@Video.logError("Video compression", e.toString())
                // Closes any descriptor opened before the failure, then marks the video failed.
                outputDescriptor?.close()
                setCompressionState(FailedVideoStatus(e))
            }
        }
    }

    @Throws(IOException::class)
    private fun createOutputUri(): Uri? {
        // Keeps the text before the first dot, so "my.trip.mp4" becomes "decomp_my<millis>.mp4".
        val fileName = "decomp_${name.substringBefore(".")}${System.currentTimeMillis()}.mp4"
        return Directory.createAvcVideoUri(fileName)
    }

    fun getCompressedSize(): Long = compressedSize

    fun setCompressionState(compressionState: VideoStatus) {
        this.compressionState.value = compressionState
    }

    fun getCompressionState(): VideoStatus = compressionState.value

    fun getContentUri(): Uri = contentUri

    fun getName(): String = name

    fun getNextVideo(): Video? = nextVideo

    fun setNextVideo(video: Video?) {
        nextVideo = video
    }

    fun getSize(): Long = size

    /**
     * Measures the written file and compares it against the original size to pick the final
     * status.
     */
    override fun onTranscodeCompleted(code: Int) {
        outputDescriptor?.close()
        val compressedFile = File(compressedFilePath)
        compressedSize = compressedFile.length()
        val percentReduction = AppUtils.percentReduction(
            compressedFile.length(), size
        ).toInt()
        // A result equal in size to the original still counts as success; only a larger one fails.
        val compressionStatus = if (compressedSize> size) {
            // Above VERY_LOW the failure points to the chosen quality; at VERY_LOW there is no
            // lower setting, so it reports a larger file.
            val exception = if (compressionQuality != CompressionQuality.VERY_LOW) {
                this@Video.logError(message = "Video Compression failed: compressed quality might be high")
                QualityTooHighException()
            } else {
                this@Video.logError(message = "Video Compression failed: compressed file is now larger")
                CompressedFileLargerException()
            }
            FailedVideoStatus(
                exception
            )
        } else {
            this@Video.logInfo(message = "Video Compression successful: code: $code")
            CompletedVideoStatus(
                Uri.fromFile(compressedFile), compressedFile.length(), percentReduction,
            )
        }
        setCompressionState(compressionStatus)

    }

    override fun onTranscodeProgress(progress: Double) {
        this@Video.logInfo(
            "Video Compression progress: $progress"
        )
        // Progress arrives as a fraction, so 0.425 becomes 42.
        setCompressionState(
            CompressingVideoStatus(
                (progress * 100).toInt()
            )
        )

    }

    override fun onTranscodeFailed(exception: Throwable) {
        outputDescriptor?.close()
        this@Video.logError(
            message = "Video Compression failed: \n $exception \n${exception.cause}"
        )
        setCompressionState(FailedVideoStatus(exception))
        // Also records an analytics event with no parameters.
        FirebaseAnalytics.getInstance(DeCompApplicaton.getInstance()).logEvent("video_compression_failed", null)
    }

    /**
     * Cancellation leaves the compression state unchanged.
     */
    override fun onTranscodeCanceled() {
        outputDescriptor?.close()
        this@Video.logInfo(
            "Video Compression cancelled"
        )
    }

    override fun toString(): String {
        return "Video(name=$name, size=$size, contentUri=$contentUri, nextVideo=$nextVideo)"
    }

    /**
     * Folds in the whole nextVideo chain recursively; compression state and results are excluded.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + contentUri.hashCode()
        result = 31 * result + (nextVideo?.hashCode() ?: 0)
        return result
    }

    /**
     * Equality compares the same fields as hashCode, including each linked nextVideo down the
     * chain.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Video) return false
        if (name != other.name) return false
        if (size != other.size) return false
        if (contentUri != other.contentUri) return false
        if (nextVideo != other.nextVideo) return false
        return true
    }


}
