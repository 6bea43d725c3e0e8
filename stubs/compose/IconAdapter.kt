// ADAPTER: e0.k0_2 is the obfuscated name of androidx.compose.material.IconKt; a() is its Icon of a
// painter (Icon-ww6aTOc), which Java can't call by name. The Kotlin defaults are Icon's own.
@file:JvmName("k0_2")

package e0

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

@Composable
@JvmName("a")
fun Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
) = Icon(painter, contentDescription, modifier, tint)
