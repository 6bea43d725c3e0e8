// ADAPTER for com.airbnb.lottie.compose.LottieAnimationKt: the 16-parameter LottieAnimation of
// lottie-compose 5.x, which 6.6.2 no longer has. The Kotlin defaults are that version's, honouring
// the caller's $default mask.
@file:JvmName("LottieAnimationAdapter")

package compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieDynamicProperties
import com.airbnb.lottie.compose.animateLottieCompositionAsState

@Composable
@JvmName("LottieAnimation")
fun LottieAnimation(
    composition: LottieComposition?,
    modifier: Modifier = Modifier,
    isPlaying: Boolean = true,
    restartOnPlay: Boolean = true,
    clipSpec: LottieClipSpec? = null,
    speed: Float = 1f,
    iterations: Int = 1,
    outlineMasksAndMattes: Boolean = false,
    applyOpacityToLayers: Boolean = false,
    enableMergePaths: Boolean = false,
    renderMode: RenderMode = RenderMode.AUTOMATIC,
    maintainOriginalImageBounds: Boolean = false,
    dynamicProperties: LottieDynamicProperties? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    clipToCompositionBounds: Boolean = true,
) {
    val progress = animateLottieCompositionAsState(composition, isPlaying, restartOnPlay, false, clipSpec, speed, iterations)
    LottieAnimation(
        composition, { progress.progress }, modifier, outlineMasksAndMattes, applyOpacityToLayers, enableMergePaths,
        renderMode = renderMode, maintainOriginalImageBounds = maintainOriginalImageBounds,
        dynamicProperties = dynamicProperties, alignment = alignment, contentScale = contentScale,
        clipToCompositionBounds = clipToCompositionBounds,
    )
}
