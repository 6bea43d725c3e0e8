// ADAPTER: g0.u1_2 is the obfuscated name of androidx.compose.runtime.Updater, whose members
// (constructor-impl, set-impl) Java can't call by name. a() wraps the composer, c() sets a value on
// the node being built, as the inline Layout does.
@file:JvmName("u1_2")

package g0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

// N is the node type, ComposeUiNode, which Kotlin code outside Compose can't name.
@JvmName("a")
fun <N> updater(composer: Composer): Updater<N> = Updater(composer)

@JvmName("c")
fun <N, T> set(updater: Updater<N>, value: T, block: N.(T) -> Unit) = updater.set(value, block)
