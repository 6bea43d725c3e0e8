/*
 * Lists the picked videos in a lazy column, 8 dp apart, with one VideoCard per video.
 */
@file:JvmName("VideoContent")

package app.quality

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.video.Video

/** The picked videos, one VideoCard each. */
@Composable
fun Videos(videos: List<Video>, modifier: Modifier = Modifier) {
    LazyColumn(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // VideoCard is called with the composer and a zero change mask passed explicitly.
        items(videos) { video -> CompressVideoScreenKt.VideoCard(video, currentComposer, 0) }
    }
}
