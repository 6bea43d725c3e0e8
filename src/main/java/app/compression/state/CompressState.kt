package app.compression.state

/** What the compress-videos screen shows in its summary. */
sealed class CompressState

/** Videos are picked and compression has not started; count is 0 before any pick. */
data class VideosSelectedState(val count: Int) : CompressState()

/** Compression runs and may be cancelled; progress is the share of finished videos, 0..100. */
data class CancellableState(val progress: Int) : CompressState()

/** Every video is finished: how many compressed, their total size and the percent they saved. */
data class CompressedState(
    val isAllCompressed: Boolean,
    val compressedCount: Int,
    val compressedSize: Long,
    val savedPercent: Int,
) : CompressState()
