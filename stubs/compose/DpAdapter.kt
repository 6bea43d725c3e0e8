// ADAPTER for androidx.compose.ui.unit.Dp, whose constructor (Dp.constructor-impl) Java can't call
// by name. dp(value) makes the Dp: on the JVM a Dp is its float.
@file:JvmName("DpAdapter")

package compose

import androidx.compose.ui.unit.Dp

@JvmName("dp")
fun dp(value: Float): Dp = Dp(value)
