// ADAPTER for androidx.compose.runtime.SkippableUpdater, whose constructor-impl (skippableUpdater)
// and box-impl (box) Java can't call by name. They wrap the composer for the materializer of a
// layout's modifier, which takes the boxed SkippableUpdater.
@file:JvmName("SkippableUpdaterAdapter")

package compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

// N is the node type, ComposeUiNode, which Kotlin code outside Compose can't name.
@JvmName("skippableUpdater")
fun <N> skippableUpdater(composer: Composer): SkippableUpdater<N> = SkippableUpdater(composer)

/** Boxes the updater; T is the SkippableUpdater type the Java caller expects. */
@Suppress("UNCHECKED_CAST")
@JvmName("box")
fun <N, T> box(updater: SkippableUpdater<N>): T = updater as T
