// ADAPTER: a2.TextOverflow stands for androidx.compose.ui.text.style.TextOverflow, whose Ellipsis
// getter (getEllipsis-gIe3tQ8) Java can't call by name. b() gives Ellipsis as the int the JVM
// passes for a TextOverflow.
package a2

import androidx.compose.ui.text.style.TextOverflow as Overflow

object TextOverflow {
    @JvmField
    val a = this

    fun b(): Int = Overflow.Ellipsis.hashCode()
}
