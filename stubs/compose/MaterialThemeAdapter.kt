// ADAPTER for androidx.compose.material.MaterialTheme. Java can't call the Color getters of its
// colors by name (get...-0d7_KjU), so colors(composer, changed) gives the theme's colors through
// getters Java can call.
package compose

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object MaterialThemeAdapter {
    @Composable
    fun colors() = ThemeColors(MaterialTheme.colors)

    class ThemeColors(private val colors: Colors) {
        @JvmName("onBackground")
        fun onBackground(): Color = colors.onBackground

        @JvmName("onPrimary")
        fun onPrimary(): Color = colors.onPrimary

        @JvmName("onSurface")
        fun onSurface(): Color = colors.onSurface

        @JvmName("secondary")
        fun secondary(): Color = colors.secondary
    }
}
