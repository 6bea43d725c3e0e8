package testing

import com.android.providers.media.MediaProvider
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/**
 * The host's part for a test: registers the media-store stand-in, and gives every test the same
 * (emptied) external storage folder, since FileProvider keeps the first folder it sees.
 */
fun setUpDevice(): File {
    Robolectric.setupContentProvider(MediaProvider::class.java, "media")
    val storage = File("target/external-storage").absoluteFile
    storage.deleteRecursively()
    storage.mkdirs()
    ShadowEnvironment.setExternalStorageDirectory(storage.toPath())
    return storage
}
