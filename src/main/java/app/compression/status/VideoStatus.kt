package app.compression.status

import android.net.Uri

/** Where one video is in its compression. */
sealed class VideoStatus

/** Not started yet. */
object WaitingVideoStatus : VideoStatus()

/** Transcoding; progress is 0..100. */
data class CompressingVideoStatus(val progress: Int) : VideoStatus()

/** Compressed into the file at uri, of compressedSize bytes, savedPercent smaller than the source. */
data class CompletedVideoStatus(val uri: Uri, val compressedSize: Long, val savedPercent: Int) : VideoStatus()

/** Not compressed, for the reason error gives. */
data class FailedVideoStatus(val error: Throwable) : VideoStatus()
