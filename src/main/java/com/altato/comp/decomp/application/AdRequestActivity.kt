package com.altato.comp.decomp.application

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ads.network.RewardedAds
import app.common.AppPreferences
import com.altato.comp.decomp.R

/**
 * Unlocks the ads-free app: shows a rewarded ad, and once it is watched stores the time until which
 * no remove-ads entry shows. A failed load offers to retry or close, and stores nothing.
 */
class AdRequestActivity : BaseAlertActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestAd()
    }

    private fun requestAd() {
        RewardedAds.load(
            onLoaded = { ad -> ad.show(this) { earnAdsFreeTime() } },
            onFailed = {
                showAlertDialog(
                    R.string.ad_failed_title, R.string.ad_failed_message, R.string.ad_retry, R.string.ad_close,
                    positiveButtonCallback = ::requestAd, negativeButtonCallback = ::finish,
                )
            },
        )
    }

    private fun earnAdsFreeTime() {
        AppPreferences.INSTANCE.putValue("show_ads_after_time", System.currentTimeMillis() + ADS_FREE_MILLIS)
        finish()
    }

    companion object {
        private const val ADS_FREE_MILLIS = 24 * 60 * 60 * 1000L

        @JvmStatic
        fun getIntent(context: Context) = Intent(context, AdRequestActivity::class.java)
    }
}
