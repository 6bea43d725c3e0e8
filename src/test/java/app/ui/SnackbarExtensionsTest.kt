/*
 * Shows the open-settings snackbar on a plain activity and checks that its action button opens the
 * system details page for the app's own package.
 */
package app.ui

import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SnackbarExtensionsTest {
    @Test
    fun snackbarActionOpensThisAppsDetailsPage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SnackbarExtensionsKt.showOpenSettingsSnackBar(activity, "We need access", "Allow")
        // Runs pending main-thread work so the snackbar's views exist before they are looked up.
        ShadowLooper.idleMainLooper()
        val text = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!
        assertEquals("We need access", text.text.toString())
        activity.findViewById<View>(com.google.android.material.R.id.snackbar_action)!!.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        // The data is a package: URI naming the app itself, which is how the settings action picks
        // which details page to show.
        assertEquals(Uri.parse("package:com.altato.comp.decomp"), intent.data)
    }
}
