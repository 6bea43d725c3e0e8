/*
 * One test used as a launcher. The media provider and every requested permission are set up before
 * the activity is built, so the activity can use them from creation on. After 20 idle passes of 50
 * ms, about one second, it walks every window root. It collects texts from View trees and from
 * Compose semantics trees, and draws each root into a bitmap that is written out as a PNG.
 */
package start

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.altato.comp.decomp.features.gallery.GalleryActivity
import com.altato.comp.decomp.features.home.ThumbnailMode
import com.android.providers.media.MediaProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * Starts the app with Robolectric as its host, doing the host's part: registers the media-store
 * stand-in, grants the app's permissions, builds and resumes the manifest's launcher activity (or
 * the one -Dactivity names, given a task kind with -Dkind), lets it idle, then prints the texts on
 * screen and saves a PNG of each window under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        val app = RuntimeEnvironment.getApplication()
        // requestedPermissions is null when the manifest requests none, so orEmpty() grants
        // nothing in that case.
        val permissions = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        shadowOf(app).grantPermissions(*permissions.orEmpty())
        // A leading dot is replaced with the package name, so with package p, ".X" becomes "p.X";
        // names without the dot are used as given.
        val intent = System.getProperty("activity")?.let { Intent().setClassName(app, it.replace(Regex("^\\."), app.packageName + ".")) }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The kind must be a ThumbnailMode constant name such as RECORD_SCREEN, or valueOf throws.
        System.getProperty("kind")?.let { intent.putExtra(GalleryActivity.EXTRA_TASK_TYPE, ThumbnailMode.valueOf(it)) }
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        Robolectric.buildActivity(activityClass, intent).setup()
        repeat(20) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }

        // Every root the window manager holds is taken, so dialogs and other windows appear
        // alongside the activity's window.
        val windows = WindowManagerGlobal.getInstance().let { wm -> wm.viewRootNames.map { wm.getRootView(it) } }
        windows.forEachIndexed { index, window ->
            println("== window $index: ${window.javaClass.simpleName}")
            texts(window).forEach { println("  $it") }
            val png = File("target/start-$index.png").absoluteFile
            // Each side is at least 1, since createBitmap rejects a zero width or height, such as
            // a window that was never laid out.
            val bitmap = Bitmap.createBitmap(window.width.coerceAtLeast(1), window.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            window.draw(Canvas(bitmap))
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  saved $png")
        }
    }

    /**
     * A hidden view is skipped with its whole subtree. A Compose host is read through its
     * semantics rather than its child views, and only non-blank TextView texts are kept.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Depth-first through the unmerged tree: each node's own Text entries come first, then its
     * children's in order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap(::texts)
}
