// ADAPTER: x0.a0_2 is the obfuscated name of androidx.compose.ui.graphics.Color, whose toString,
// hashCode and equals for a packed colour (toString-impl, hashCode-impl, equals-impl0) Java can't
// call by name.
@file:JvmName("a0_2")

package x0

import androidx.compose.ui.graphics.Color

@JvmName("t")
fun toString(color: Color) = color.toString()

@JvmName("s")
fun hashCode(color: Color) = color.hashCode()

@JvmName("m")
fun equals(color: Color, other: Color) = color == other
