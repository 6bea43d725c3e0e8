// ADAPTER for androidx.compose.foundation.layout.Arrangement: its Dp-taking spacedBy, which Java
// can't call by name.
package compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

object ArrangementAdapter {
    @JvmName("spacedBy")
    fun spacedBy(space: Dp) = Arrangement.spacedBy(space)
}
