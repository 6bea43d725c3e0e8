// ADAPTER for androidx.compose.ui.graphics.Color, whose toString, hashCode and equals for a packed
// colour (toString-impl, hashCode-impl, equals-impl0) Java can't call by name.
@file:JvmName("ColorAdapter")

package compose

import androidx.compose.ui.graphics.Color

@JvmName("toString")
fun toString(color: Color) = color.toString()

@JvmName("hashCode")
fun hashCode(color: Color) = color.hashCode()

@JvmName("equals")
fun equals(color: Color, other: Color) = color == other
