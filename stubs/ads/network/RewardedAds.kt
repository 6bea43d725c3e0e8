// STAND-IN for the ad network that serves rewarded ads (no ad SDK is in the code, and the network
// is not rebuilt): load() hands over a plain placeholder ad on the main thread, or fails when a test
// has set failLoads; the ad shows as a full-screen dialog, and closing it earns the reward.
package ads.network

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

object RewardedAds {
    /** Only a test sets this, to make loads fail. */
    @JvmStatic
    var failLoads = false

    fun load(onLoaded: (RewardedAd) -> Unit, onFailed: () -> Unit) {
        Handler(Looper.getMainLooper()).post {
            if (failLoads) onFailed() else onLoaded(RewardedAd())
        }
    }
}

class RewardedAd {
    fun show(activity: Activity, onRewardEarned: () -> Unit) {
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val layout = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(Color.rgb(0x37, 0x41, 0x51))
        }
        layout.addView(TextView(activity).apply { text = "Ad"; textSize = 32f; setTextColor(Color.WHITE) })
        layout.addView(Button(activity).apply { text = "Close"; setOnClickListener { dialog.dismiss() } })
        dialog.setContentView(layout)
        dialog.setOnDismissListener { onRewardEarned() }
        dialog.show()
    }
}
