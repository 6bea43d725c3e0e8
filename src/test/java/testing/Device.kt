package testing

import app.common.AppPreferences
import com.android.providers.media.MediaProvider
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The host's part for a test, as on a freshly installed app: registers the media-store stand-in,
 * empties the app's preferences (AppPreferences keeps the first test's file open), and gives every
 * test the same emptied external storage folder, since FileProvider keeps the first folder it sees.
 */
fun setUpDevice(): File {
    Robolectric.setupContentProvider(MediaProvider::class.java, "media")
    AppPreferences.INSTANCE.preferences.edit().clear().commit()
    val storage = File("target/external-storage").absoluteFile
    storage.deleteRecursively()
    storage.mkdirs()
    ShadowEnvironment.setExternalStorageDirectory(storage.toPath())
    return storage
}

/** Runs the main looper, as the host does, until check gives a value (background work included). */
fun <T : Any> waitFor(check: () -> T?): T {
    repeat(250) {
        ShadowLooper.idleMainLooper()
        check()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("Timed out")
}
