// ADAPTER: e0.n0_2 is the obfuscated name of androidx.compose.material.MaterialTheme. Java can't
// call the Color getters of its colors by name (get...-0d7_KjU), so a(composer, changed) gives the
// theme's colors through the getter names the decompiled screens call.
package e0

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object n0_2 {
    @JvmField
    val a = this

    @Composable
    @JvmName("a")
    fun colors() = ThemeColors(MaterialTheme.colors)

    class ThemeColors(private val colors: Colors) {
        @JvmName("c")
        fun onBackground(): Color = colors.onBackground

        @JvmName("e")
        fun onPrimary(): Color = colors.onPrimary

        @JvmName("g")
        fun onSurface(): Color = colors.onSurface

        @JvmName("j")
        fun secondary(): Color = colors.secondary
    }
}
