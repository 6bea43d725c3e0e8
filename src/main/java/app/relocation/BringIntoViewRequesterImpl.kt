package app.relocation

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.unit.toSize

/**
 * Each registered request is handled independently, and a request that cannot be placed is skipped
 * without stopping the rest.
 */
internal class BringIntoViewRequesterImpl : BringIntoViewRequester {
    private val a = mutableVectorOf<a_2>()

    override suspend fun bringIntoView(localRect: Rect?) {
        b().forEach { request ->
            val layoutCoordinates = request.b()
            if (layoutCoordinates == null || !layoutCoordinates.isAttached) return@forEach

            val size = layoutCoordinates.size.toSize()

            // A null localRect means the whole layout, as a rect from the origin to the measured
            // size.
            val currentBounds = localRect ?: size.toRect()
            val destinationRect = request.c().b(currentBounds, layoutCoordinates)

            if (request.c() == e_2.a_5.b()) {
                request.a().a(destinationRect)
            } else {
                request.c().a(destinationRect)
            }
        }
    }

    fun b(): MutableVector<a_2> = a
}
