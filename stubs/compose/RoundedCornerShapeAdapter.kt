// ADAPTER: b0.g_2 is the obfuscated name of androidx.compose.foundation.shape.RoundedCornerShapeKt;
// c() is its Dp-taking RoundedCornerShape, which Java can't call by name.
@file:JvmName("g_2")

package b0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

@JvmName("c")
fun roundedCornerShape(size: Dp) = RoundedCornerShape(size)
