/*
 * Drives AdRequestActivity through a shown ad and through failed loads. It checks the stored
 * show_ads_after_time preference and whether AppUtils.isAdsTimeReached reports ads as due.
 * RewardedAds.failLoads is a static switch shared across tests, so the teardown resets it.
 */
package com.altato.comp.decomp.application

import android.content.DialogInterface
import android.widget.TextView
import ads.network.RewardedAds
import androidx.appcompat.app.AlertDialog
import app.common.AppPreferences
import app.common.AppUtils
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testing.setUpDevice

@RunWith(RobolectricTestRunner::class)
class AdRequestActivityTest {
    @Before
    fun setUp() {
        setUpDevice()
    }

    @After
    fun loadAdsAgain() {
        // Without this reset, a test that sets the switch would leave later tests unable to load
        // ads.
        RewardedAds.failLoads = false
    }

    /**
     * Idles the looper so the ad or the failure dialog is showing before the test looks for it.
     */
    private fun open() = Robolectric.buildActivity(AdRequestActivity::class.java).setup().get().also { ShadowLooper.idleMainLooper() }

    @Test
    fun watchedAdStoresTheAdsFreeTime() {
        val activity = open()
        val ad = ShadowDialog.getLatestDialog()
        assertTrue(ad.isShowing)
        assertTrue(AppUtils.isAdsTimeReached())
        // Closing the ad stores the ads-free time and finishes the activity.
        ad.window!!.decorView.findViewWithText("Close").performClick()
        ShadowLooper.idleMainLooper()
        // The stored time lies in the future, which is why ads are no longer due.
        assertTrue(AppPreferences.INSTANCE.getLong2("show_ads_after_time") > System.currentTimeMillis())
        assertFalse(AppUtils.isAdsTimeReached())
        assertTrue(activity.isFinishing)
    }

    private fun android.view.View.findViewWithText(text: String): android.view.View {
        val found = ArrayList<android.view.View>()
        findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT)
        // single throws unless exactly one view carries the text.
        return found.single()
    }

    @Test
    fun failedLoadOffersRetryAndStoresNothing() {
        RewardedAds.failLoads = true
        val activity = open()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        fun assertShown() {
            assertTrue(dialog.isShowing)
            assertEquals("No ad right now", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
            assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.startsWith("The ad could not be loaded"))
            assertEquals("Retry", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
            assertEquals("Close", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text)
        }
        assertShown()
        // Retry loads again while failLoads is still true, so the same dialog has to come back.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertShown()
        // A value of 0 shows that the failed attempts stored no ads-free time.
        assertEquals(0L, AppPreferences.INSTANCE.getLong2("show_ads_after_time"))
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }
}
