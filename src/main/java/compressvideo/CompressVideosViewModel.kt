/*
 * Holds the picked videos and compresses them one at a time at a chosen quality, publishing
 * progress and a final summary through the events state. setVideos builds the list and links each
 * video to the one after it. startCompression launches only the first video, and each completion
 * or failure then launches the next linked video. observeCompression separately watches the events
 * state to log analytics. Thumbnails are decoded on the injected dispatcher and cached by URI
 * string.
 */
package compressvideo

import android.app.Application
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.AppUtils
import app.common.Directory
import app.common.ThumbnailCache
import app.compression.CompressionQuality
import app.compression.state.CancellableState
import app.compression.state.CompressEvents
import app.compression.state.CompressedState
import app.compression.state.VideosSelectedState
import app.compression.status.CompletedVideoStatus
import app.compression.status.FailedVideoStatus
import app.video.Video
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel
import com.google.firebase.analytics.FirebaseAnalytics
import log.logError
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CompressVideosViewModel @JvmOverloads constructor(
    app: Application,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : AndroidViewModel(app) {

    val videos = mutableStateListOf<Video>()

    /** The quality that Start (or dismissing the quality dialog) compresses at. */
    var quality = CompressionQuality.MEDIUM

    /**
     * The callback reads the quality field when it fires, not when the events object is built, so
     * later changes to quality take effect.
     */
    val events = CompressEvents { startCompression(quality) }

    fun loadVideoThumbnail(contentUri: Uri): LiveData<Bitmap?> {
        val liveData = MutableLiveData<Bitmap?>()
        // The LiveData is returned at once and holds no value until decoding finishes; a failed or
        // empty decode then posts null.
        viewModelScope.launch { liveData.value = decodeThumbnail(contentUri) }
        return liveData
    }

    private var compressionObserver: Job? = null

    /** Called from each onCreate; a recreated screen keeps the observer already running. */
    fun observeCompression() {
        // A still-active observer from an earlier onCreate is reused, so analytics events are not
        // logged twice.
        if (compressionObserver?.isActive == true) return
        compressionObserver = viewModelScope.launch {
            val analytics = FirebaseAnalytics.getInstance(appContext)
            // snapshotFlow emits whenever events.state changes; progress states are ignored and
            // only selection and completion are logged.
            snapshotFlow { events.state }.collect { state ->
                when (state) {
                    is CompressedState -> analytics.logEvent(
                        "videos_compression_successful",
                        null,
                    )

                    is CancellableState -> {}
                    is VideosSelectedState -> analytics.logEvent(
                        "videos_compression_videos_selected",
                        Bundle().apply { putInt("videos_count", videos.size) },
                    )

                    else -> {}
                }
            }
        }
    }

    val appContext: Application
        get() = getApplication()

    fun setVideos(videoModels: List<UwMediaPickerMediaModel>) {
        videos.clear()

        // Each video links to the one after it, so compression runs as a chain
        var previous: Video? = null
        // map runs in list order, so previous always refers to the video just before the current
        // one.
        videos.addAll(
            videoModels.map { model ->
                Video.fromMediaModel(model).also { current ->
                    previous?.setNextVideo(current)
                    previous = current
                }
            },
        )

        events.publish(
            VideosSelectedState(videos.size),
        )
    }

    fun startCompression(quality: CompressionQuality) {
        // Progress restarts at zero before any video runs.
        events.state = CancellableState(
            progress = 0,
        )

        // Earlier compressed output is cleared before the new run writes any.
        Directory.clearCompressedVideos()

        // first() throws on an empty list, so setVideos must have supplied at least one video; the
        // rest follow through compressLinked.
        videos.first().also { launchCompression(it, quality) }

        FirebaseAnalytics.getInstance(appContext).logEvent(
            "videos_compression_started",
            Bundle().apply {
                putInt("videos_count", videos.size)
                putString("compression_quality", quality.toString())
            },
        )
    }

    private fun launchCompression(
        video: Video,
        quality: CompressionQuality,
    ) {
        viewModelScope.launch {
            video.compress(appContext, quality, defaultDispatcher)
            // Once compress returns, either a completed or a failed status advances the chain, so
            // one failure does not stop the later videos.
            snapshotFlow { video.getCompressionState() }
                .collect { status ->
                    when (status) {
                        is CompletedVideoStatus, is FailedVideoStatus -> {
                            publishProgress()
                            compressLinked(video, quality)
                        }

                        else -> {}
                    }
                }
        }
    }

    private fun compressLinked(
        video: Video,
        quality: CompressionQuality,
    ) {
        video.getNextVideo()?.let { launchCompression(it, quality) }
    }

    /**
     * Only successful videos count here, while publishProgress counts failures as done too.
     */
    private fun countCompressed() =
        videos.count { it.getCompressionState() is CompletedVideoStatus }

    private suspend fun decodeThumbnail(uri: Uri): Bitmap? = withContext(defaultDispatcher) {
        val key = uri.toString()
        // A cache hit returns early without creating a retriever.
        ThumbnailCache.get(key)?.let { return@withContext it }

        var thumbnail: Bitmap? = null
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(appContext, uri)
            // A null frame is neither cached nor returned, so the result stays null.
            retriever.frameAtTime?.let { frame ->
                ThumbnailCache.put(key, frame)
                thumbnail = frame
            }
        } catch (e: Exception) {
            retriever.logError(message = "Thumbnail extraction failed: $e")
        } finally {
            // The retriever is released on success, failure and a null frame alike.
            retriever.release()
        }
        thumbnail
    }

    private fun publishProgress() {
        val completed = videos.count {
            it.getCompressionState() is CompletedVideoStatus || it.getCompressionState() is FailedVideoStatus
        }
        // With 3 videos and 2 finished, 2 / 3 * 100 = 66.67 rounds to 67; at 3 of 3 it reaches 100
        // and the summary replaces the progress state.
        val progress = (completed.toFloat() / videos.size * 100).roundToInt()
        events.state = if (progress == 100) {
            val compressed = countCompressed()
            CompressedState(
                isAllCompressed = compressed == videos.size,
                compressedCount = compressed,
                compressedSize = compressedSizeTotal(),
                savedPercent = compressionRatio().toInt(),
            )
        } else {
            CancellableState(progress)
        }
    }

    /**
     * Failed videos are left out of both totals, so the saving compares only videos that finished
     * compressing.
     */
    private fun compressionRatio() = AppUtils.percentReduction(
        compressedSizeTotal(),
        originalSizeTotal(),
    )

    private fun compressedSizeTotal() = videos
        .filter { it.getCompressionState() is CompletedVideoStatus }
        .sumOf { it.getCompressedSize() }

    private fun originalSizeTotal() = videos
        .filter { it.getCompressionState() is CompletedVideoStatus }
        .sumOf { it.getSize() }

    /**
     * Unlike the totals above, this sums the original size of every selected video, whatever its
     * compression state.
     */
    val totalBytes get() = videos.sumOf(Video::getSize)
}
