/*
 * Checks the corner paths. RoundedShapeCorner(10f), given 50 as its second argument, draws a peak
 * whose start and end points lie at the same height and average to x = 50. The gap between them is
 * 10·√2 ≈ 14.14. A plain ShapeCorner given 30, 50, 0 ends its path at (30, 0).
 */
package shape.path

import com.google.android.material.shape.ShapePath
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoundedShapeCornerTest {
    @Test
    fun drawsItsPeakCentredOnTheGivenPoint() {
        val path = ShapePath()
        RoundedShapeCorner(10f).getCornerPath(0f, 50f, 0f, path)
        // The peak rises from two points level with each other and equally far either side of 50.
        assertEquals(50f, (path.startX + path.endX) / 2, 0.001f)
        assertEquals(10f * Math.sqrt(2.0).toFloat(), path.endX - path.startX, 0.01f)
        assertEquals(path.startY, path.endY, 0.001f)

        val plain = ShapePath()
        ShapeCorner().getCornerPath(30f, 50f, 0f, plain)
        assertEquals(listOf(30f, 0f), listOf(plain.endX, plain.endY))
    }
}
