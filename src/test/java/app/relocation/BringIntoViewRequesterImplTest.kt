/*
 * Checks that BringIntoViewRequesterImpl passes a rectangle to the parent of each request it
 * holds. A Compose box is used only to obtain real layout coordinates.
 */
package app.relocation

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BringIntoViewRequesterImplTest {
    @Test
    fun asksEachAttachedRequestsParentToBringItsRectIntoView() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var box: LayoutCoordinates? = null
        activity.setContent { Box(Modifier.size(100.dp, 50.dp).onGloballyPositioned { box = it }) }
        // Lets composition and layout run so the positioning callback has set box.
        ShadowLooper.idleMainLooper()

        val scrolled = mutableListOf<Rect>()
        val scroller = object : BringIntoViewParent {
            // Shifts every rectangle 20 down, so a scroll that went through this parent can be
            // told apart from the rectangle as given.
            override fun calculateRectForParent(rect: Rect, childCoordinates: LayoutCoordinates) = rect.translate(0f, 20f)
            override suspend fun bringIntoView(rect: Rect) { scrolled += rect }
        }
        val shown = mutableListOf<android.graphics.Rect>()
        val window = object : View(activity) {
            override fun requestRectangleOnScreen(rectangle: android.graphics.Rect, immediate: Boolean) = shown.add(rectangle)
        }
        val requester = BringIntoViewRequesterImpl()
        requester.requests().add(BringIntoViewRequest(RectangleOnScreenRequester(window), box, scroller))
        requester.requests().add(BringIntoViewRequest(RectangleOnScreenRequester(window), box, BringIntoViewParent.root()))
        // This request has no coordinates, so it is not attached, and the expected lists below
        // leave no room for it.
        requester.requests().add(BringIntoViewRequest(RectangleOnScreenRequester(window), null, scroller))
        runBlocking { requester.bringIntoView(Rect(0f, 0f, 10f, 10f)) }

        // Expect one scroll, with 0,0,10,10 moved to 0,20,10,30, and one on-screen request for the
        // rectangle as given. The detached request adds to neither list.
        assertEquals(listOf(Rect(0f, 20f, 10f, 30f)), scrolled)
        assertEquals(listOf(android.graphics.Rect(0, 0, 10, 10)), shown)
    }
}
