// ADAPTER for androidx.compose.foundation.BackgroundKt, whose Color-taking background(), and its
// $default form (mask bit 1: no shape given), Java can't call.
@file:JvmName("BackgroundAdapter")

package compose

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape) = modifier.background(color, shape)

@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape?, mask: Int, marker: Any?) =
    modifier.background(color, if (mask and 2 == 0 && shape != null) shape else RectangleShape)
