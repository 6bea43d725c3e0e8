// ADAPTER: b0.c_2 is the obfuscated name of androidx.compose.foundation.shape.CornerSizeKt; b() is
// its Dp-taking CornerSize, which Java can't call by name.
@file:JvmName("c_2")

package b0

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.Dp

@JvmName("b")
fun cornerSize(size: Dp) = CornerSize(size)
