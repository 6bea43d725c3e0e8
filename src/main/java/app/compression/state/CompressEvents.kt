package app.compression.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The compress-videos screen's state and the requests the screen makes, as snapshot state that the
 * screen and the view model observe. startCompression() hands the request to the view model.
 */
class CompressEvents(private val onStartCompression: () -> Unit = {}) {
    var state: CompressState by mutableStateOf(VideosSelectedState(0))

    /** Back while compressing asks for cancellation, which shows the cancel dialog. */
    var isCancelDialogShown by mutableStateOf(false)

    fun publish(state: CompressState) {
        this.state = state
    }

    fun startCompression() = onStartCompression()

    fun reset() {
        state = VideosSelectedState(0)
        isCancelDialogShown = false
    }

    fun setCancelRequested(requested: Boolean) {
        isCancelDialogShown = requested
    }

    fun canCompress(): Boolean = (state as? VideosSelectedState)?.let { it.count > 0 } ?: false

    fun getProgress(): Int = when (val current = state) {
        is CancellableState -> current.progress
        is CompressedState -> 100
        is VideosSelectedState -> 0
    }
}
