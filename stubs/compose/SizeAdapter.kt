// ADAPTER: x.i0_2 is the obfuscated name of androidx.compose.foundation.layout.SizeKt; these are
// its Dp-taking functions, which Java can't call by name.
@file:JvmName("i0_2")

package x

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@JvmName("n")
fun height(modifier: Modifier, height: Dp) = modifier.height(height)

@JvmName("s")
fun size(modifier: Modifier, size: Dp) = modifier.size(size)

@JvmName("w")
fun width(modifier: Modifier, width: Dp) = modifier.width(width)
