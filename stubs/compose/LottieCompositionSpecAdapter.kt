// ADAPTER for com.airbnb.lottie.compose.LottieCompositionSpec, whose Asset value class Java can't
// make by name: asset(name) is the spec of an asset file.
package compose

import com.airbnb.lottie.compose.LottieCompositionSpec

object LottieCompositionSpecAdapter {
    @JvmStatic
    fun asset(assetName: String): LottieCompositionSpec = LottieCompositionSpec.Asset(assetName)
}
