// ADAPTER for androidx.compose.animation.AnimationModifierKt: the $default form of
// animateContentSize, which Java can't call. A set mask bit takes the default animation spec
// (bit 0) or no finished listener (bit 1).
@file:JvmName("AnimationModifierAdapter")

package compose

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

@JvmName("animateContentSize")
fun animateContentSize(
    modifier: Modifier,
    animationSpec: FiniteAnimationSpec<IntSize>?,
    finishedListener: ((IntSize, IntSize) -> Unit)?,
    mask: Int,
    marker: Any?,
) = modifier.animateContentSize(
    animationSpec.takeIf { mask and 1 == 0 } ?: spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntSize(1, 1)),
    finishedListener.takeIf { mask and 2 == 0 },
)
