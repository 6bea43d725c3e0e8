// ADAPTER: f2.g_2 is the obfuscated name of androidx.compose.ui.unit.Dp, whose constructor
// (Dp.constructor-impl) Java can't call by name. h(value) makes the Dp: on the JVM a Dp is its float.
@file:JvmName("g_2")

package f2

import androidx.compose.ui.unit.Dp

@JvmName("h")
fun dp(value: Float): Dp = Dp(value)
