/*
 * Wraps Compose content in a Material theme with the app's light colours, so screens inside
 * AppTheme take their colours from AppColors.
 */
@file:JvmName("ComposeTheme")

package app.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Colours not listed here keep the lightColors defaults.
 */
private val AppColors = lightColors(
    primary = Color(0xFF1E3A8A),
    primaryVariant = Color(0xFF172554),
    secondary = Color(0xFFF59E0B),
    onPrimary = Color.White,
    onSecondary = Color(0xFF1F2937),
    onBackground = Color(0xFF172554),
    onSurface = Color(0xFF1F2937),
)

/** The app's Material theme for its Compose screens. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(colors = AppColors, content = content)
}
