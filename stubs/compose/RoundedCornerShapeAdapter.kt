// ADAPTER for androidx.compose.foundation.shape.RoundedCornerShapeKt: its Dp-taking
// RoundedCornerShape, which Java can't call by name.
@file:JvmName("RoundedCornerShapeAdapter")

package compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

@JvmName("RoundedCornerShape")
fun roundedCornerShape(size: Dp) = RoundedCornerShape(size)
