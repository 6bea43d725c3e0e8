/*
 * Tests AppUtils and DisplayUnitsKt against a real activity. It covers byte counts printed with
 * binary units, percent reduction, the ads gate driven by a stored time, and the rate and share
 * intents, read back from the activity's shadow.
 */
package app.common

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import app.ui.DisplayUnitsKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.setUpDevice
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {
    @Before
    fun setUp() {
        setUpDevice()
    }

    /**
     * Each test instance builds a fresh activity, taken through create, start and resume by
     * setup().
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun formatsSizesWithTheirUnitAndPercentReduction() {
        // Zero prints without decimals. 1536 / 1024 gives 1.5, printed as "1.50 kb", and 2 × 1024
        // × 1024 gives "2.00 mb".
        assertEquals("0 b", DisplayUnitsKt.formatLongWithUnit(0))
        assertEquals("1.50 kb", DisplayUnitsKt.formatLongWithUnit(1536))
        assertEquals("2.00 mb", DisplayUnitsKt.formatLongWithUnit(2L * 1024 * 1024))
        // The new size comes first and the original second: (1000 − 300) / 1000 × 100 = 70, and a
        // file that grew to 1500 gives −50.
        assertEquals(70f, AppUtils.percentReduction(300, 1000), 0f)
        assertEquals(-50f, AppUtils.percentReduction(1500, 1000), 0f)
    }

    @Test
    fun adsTimeIsReachedOnlyOnceTheStoredTimeHasPassed() {
        // With no stored time, after setUp cleared the preferences, the gate is already open.
        assertTrue(AppUtils.isAdsTimeReached())
        // A time one minute ahead closes the gate, and one millisecond in the past opens it again.
        AppPreferences.INSTANCE.putValue("show_ads_after_time", System.currentTimeMillis() + 60_000)
        assertFalse(AppUtils.isAdsTimeReached())
        AppPreferences.INSTANCE.putValue("show_ads_after_time", System.currentTimeMillis() - 1)
        assertTrue(AppUtils.isAdsTimeReached())
    }

    @Test
    fun rateOpensTheStoreElseTheWebPage() {
        // The shadow records started activities without resolving them, so the store intent is the
        // one recorded.
        AppUtils.rateApp(activity)
        assertEquals("market://details?id=com.altato.comp.decomp", shadowOf(activity).nextStartedActivity.dataString)

        // With no store app installed, only the web page resolves.
        shadowOf(activity.application).checkActivities(true)
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.altato.comp.decomp"))
        shadowOf(activity.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        AppUtils.rateApp(activity)
        assertEquals(web.data, shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun shareOpensAChooserForTheShareText() {
        AppUtils.shareApp(activity)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the actual send intent as its EXTRA_INTENT.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("id=com.altato.comp.decomp"))
    }
}
