// ADAPTER: x.c_2 is the obfuscated name of androidx.compose.foundation.layout.Arrangement; a.m() is
// its Dp-taking spacedBy, which Java can't call by name.
package x

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

object c_2 {
    @JvmField
    val a = this

    @JvmName("m")
    fun spacedBy(space: Dp) = Arrangement.spacedBy(space)
}
