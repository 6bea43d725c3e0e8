// ADAPTER for androidx.compose.foundation.layout.SizeKt: its Dp-taking functions, which Java can't
// call by name.
@file:JvmName("SizeAdapter")

package compose

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@JvmName("height")
fun height(modifier: Modifier, height: Dp) = modifier.height(height)

@JvmName("size")
fun size(modifier: Modifier, size: Dp) = modifier.size(size)

@JvmName("width")
fun width(modifier: Modifier, width: Dp) = modifier.width(width)
