package app.ui.theme

import androidx.compose.ui.graphics.Color

/** Chip colours of the Compose screens, as the packed Color values Java passes on. */
object ScreenColors {
    /** Size chips and the thumbnail's backdrop. */
    @JvmStatic
    val accentBackgroundColor = Color(0xFFE0E7FF).value.toLong()

    @JvmStatic
    val accentTextColor = Color(0xFF1E3A8A).value.toLong()

    /** Status and "% saved" chips. */
    @JvmStatic
    val chipBackgroundColor = Color(0xFFDCFCE7).value.toLong()

    @JvmStatic
    val chipTextColor = Color(0xFF166534).value.toLong()
}
