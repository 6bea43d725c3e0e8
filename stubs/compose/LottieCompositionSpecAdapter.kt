// ADAPTER: t4.LottieCompositionSpec stands for com.airbnb.lottie.compose.LottieCompositionSpec, whose
// Asset value class Java can't make by name: Asset.a(Asset.b(name)) is the spec of an asset file.
package t4

import com.airbnb.lottie.compose.LottieCompositionSpec as Spec

object LottieCompositionSpec {
    object Asset {
        @JvmStatic
        fun b(assetName: String): String = assetName

        @JvmStatic
        fun a(assetName: String): Spec = Spec.Asset(assetName)
    }
}
