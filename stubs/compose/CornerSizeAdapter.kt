// ADAPTER for androidx.compose.foundation.shape.CornerSizeKt: its Dp-taking CornerSize, which Java
// can't call by name.
@file:JvmName("CornerSizeAdapter")

package compose

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.Dp

@JvmName("CornerSize")
fun cornerSize(size: Dp) = CornerSize(size)
