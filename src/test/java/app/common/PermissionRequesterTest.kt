/*
 * Tests PermissionRequester's outcomes for one permission, with each callback appending to calls
 * so that the assertions check both which callbacks ran and in what order. A held permission calls
 * granted at once, and a needed rationale calls rationale without prompting. Otherwise the system
 * prompt is shown, and its answer reaches denied(false) or granted.
 */
package app.common

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionRequesterTest {
    /**
     * The activity is only created here; the tests start or resume it themselves when they need
     * to.
     */
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java).create()
    private val activity = controller.get()
    private val calls = mutableListOf<String>()
    /**
     * The requester is built while the activity is in its created state, before any test body
     * runs.
     */
    private val requester = PermissionRequester(
        activity, arrayOf(READ_EXTERNAL_STORAGE),
        { calls += "rationale" }, { calls += "granted" }, { granted: Boolean -> calls += "denied $granted" },
    )

    @Test
    fun heldPermissionIsGrantedAtOnce() {
        // With the permission held, no prompt is issued, and only granted runs.
        shadowOf(activity.application).grantPermissions(READ_EXTERNAL_STORAGE)
        requester.request()
        assertEquals(listOf("granted"), calls)
    }

    @Test
    fun rationaleIsShownInsteadOfAPrompt() {
        // When a rationale is due, rationale runs instead of a prompt, so no request is recorded.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE, true)
        requester.request()
        assertEquals(listOf("rationale"), calls)
        assertEquals(null, shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun promptAnswersReachGrantedOrDenied() {
        requester.request()
        // The request is made before start, and the prompt is recorded once the activity has
        // started.
        controller.start()
        val prompt = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(READ_EXTERNAL_STORAGE), prompt.requestedPermissions.toList())
        // The answer is fed back through the activity with the prompt's own request code, as the
        // system would deliver it.
        activity.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // The second request reuses the first prompt's request code and permissions for its
        // answer, and the grant must then reach granted.
        requester.request()
        activity.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(listOf("denied false", "granted"), calls)
    }

    @Test
    fun promptFromAClickOnTheResumedScreen() {
        // Here the request comes from an already resumed activity, as it would from a click.
        controller.start().resume()
        requester.request()
        assertEquals(listOf(READ_EXTERNAL_STORAGE), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }
}
