// ADAPTER for com.airbnb.lottie.compose.LottieCompositionSpec, whose Asset value class Java can't
// make by name: Asset.box(Asset.assetName(name)) is the spec of an asset file.
package compose

import com.airbnb.lottie.compose.LottieCompositionSpec

object LottieCompositionSpecAdapter {
    object Asset {
        @JvmStatic
        fun assetName(assetName: String): String = assetName

        @JvmStatic
        fun box(assetName: String): LottieCompositionSpec = LottieCompositionSpec.Asset(assetName)
    }
}
