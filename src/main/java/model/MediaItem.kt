package model

import android.net.Uri
import util.UriUtils

/** One media file of a picker list, and whether it is picked. */
data class MediaItem(val path: String) {
    var isSelected = false

    val uri: Uri
        get() = UriUtils.toUri(path)
}
