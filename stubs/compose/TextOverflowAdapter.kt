// ADAPTER for androidx.compose.ui.text.style.TextOverflow, whose Ellipsis getter
// (getEllipsis-gIe3tQ8) Java can't call by name. getEllipsis() gives Ellipsis as the int the JVM
// passes for a TextOverflow.
package compose

import androidx.compose.ui.text.style.TextOverflow

object TextOverflowAdapter {
    fun getEllipsis(): Int = TextOverflow.Ellipsis.hashCode()
}
