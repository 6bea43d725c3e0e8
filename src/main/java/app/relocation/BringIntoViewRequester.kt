package app.relocation

import android.view.View
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

/** Brings a rectangle of a layout into view; a null rectangle means the whole layout. */
interface BringIntoViewRequester {
    suspend fun bringIntoView(localRect: Rect? = null)
}

/**
 * One request registered with a requester: onScreenRequester() asks the view system to show a
 * rectangle on screen, layoutCoordinates() is the layout the request belongs to (null once it is
 * gone), parent() its bring-into-view parent.
 */
class BringIntoViewRequest(
    private val onScreenRequester: RectangleOnScreenRequester,
    private val layoutCoordinates: LayoutCoordinates?,
    private val parent: BringIntoViewParent,
) {
    fun onScreenRequester() = onScreenRequester
    fun layoutCoordinates() = layoutCoordinates
    fun parent() = parent
}

/** Shows a rectangle of the window on screen through the view that hosts the layout. */
class RectangleOnScreenRequester(private val view: View) {
    fun requestRectangleOnScreen(rect: Rect) {
        view.requestRectangleOnScreen(rect.toAndroidRect(), false)
    }
}

/**
 * A layout that can bring a rectangle of its own into view, such as a scrolling container. The
 * root parent, root(), stands for the window: it can't scroll, so a request that reaches it goes
 * to the view system.
 */
interface BringIntoViewParent {
    /** rect, in childCoordinates, in this parent's coordinates. */
    fun calculateRectForParent(rect: Rect, childCoordinates: LayoutCoordinates): Rect

    suspend fun bringIntoView(rect: Rect)

    companion object {
        private val root = object : BringIntoViewParent {
            override fun calculateRectForParent(rect: Rect, childCoordinates: LayoutCoordinates) =
                rect.translate(childCoordinates.positionInRoot())

            override suspend fun bringIntoView(rect: Rect) {}
        }

        fun root(): BringIntoViewParent = root
    }
}
