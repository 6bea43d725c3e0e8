/*
 * Passes a bring-into-view request up through each registered request's parent. For every request
 * whose layout coordinates are attached, the target rect (or the node's full bounds) is mapped
 * into parent space. At the root parent the mapped rect goes to the on-screen requester; otherwise
 * the parent's own bringIntoView carries it further up.
 */
package app.relocation

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.unit.toSize

internal class BringIntoViewRequesterImpl : BringIntoViewRequester {
    private val requests = mutableVectorOf<BringIntoViewRequest>()

    override suspend fun bringIntoView(localRect: Rect?) {
        requests().forEach { request ->
            val layoutCoordinates = request.layoutCoordinates()
            // Detached or missing coordinates skip only this entry, not the loop.
            if (layoutCoordinates == null || !layoutCoordinates.isAttached) return@forEach

            val size = layoutCoordinates.size.toSize()

            // A null rect means the whole node, so a 100×40 node yields Rect(0, 0, 100, 40).
            val currentBounds = localRect ?: size.toRect()
            val destinationRect = request.parent().calculateRectForParent(currentBounds, layoutCoordinates)

            if (request.parent() == BringIntoViewParent.root()) {
                request.onScreenRequester().requestRectangleOnScreen(destinationRect)
            } else {
                request.parent().bringIntoView(destinationRect)
            }
        }
    }

    /**
     * Returns the live vector itself, so callers register and remove requests by changing it
     * directly.
     */
    fun requests(): MutableVector<BringIntoViewRequest> = requests
}
