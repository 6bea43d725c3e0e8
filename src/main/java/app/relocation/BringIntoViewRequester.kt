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
 * One request registered with a requester: a() asks the view system to show a rectangle on screen,
 * b() is the layout the request belongs to (null once it is gone), c() its bring-into-view parent.
 */
class a_2(
    private val onScreenRequester: RectangleOnScreenRequester,
    private val layoutCoordinates: LayoutCoordinates?,
    private val parent: e_2,
) {
    fun a() = onScreenRequester
    fun b() = layoutCoordinates
    fun c() = parent
}

/** Shows a rectangle of the window on screen through the view that hosts the layout. */
class RectangleOnScreenRequester(private val view: View) {
    fun a(rect: Rect) {
        view.requestRectangleOnScreen(rect.toAndroidRect(), false)
    }
}

/**
 * A layout that can bring a rectangle of its own into view, such as a scrolling container. The
 * root parent, a_5.b(), stands for the window: it can't scroll, so a request that reaches it goes
 * to the view system.
 */
interface e_2 {
    /** rect, in childCoordinates, in this parent's coordinates. */
    fun b(rect: Rect, childCoordinates: LayoutCoordinates): Rect

    suspend fun a(rect: Rect)

    companion object a_5 {
        private val root = object : e_2 {
            override fun b(rect: Rect, childCoordinates: LayoutCoordinates) = rect.translate(childCoordinates.positionInRoot())

            override suspend fun a(rect: Rect) {}
        }

        fun b(): e_2 = root
    }
}
