// ADAPTER for androidx.compose.runtime.Updater, whose members (constructor-impl, set-impl) Java
// can't call by name. updater() wraps the composer, set() sets a value on the node being built, as
// the inline Layout does.
@file:JvmName("UpdaterAdapter")

package compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

// N is the node type, ComposeUiNode, which Kotlin code outside Compose can't name.
@JvmName("updater")
fun <N> updater(composer: Composer): Updater<N> = Updater(composer)

@JvmName("set")
fun <N, T> set(updater: Updater<N>, value: T, block: N.(T) -> Unit) = updater.set(value, block)
