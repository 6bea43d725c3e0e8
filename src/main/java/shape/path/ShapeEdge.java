/*
 * drawEdgeInBounds resolves a size for the given bounds from the CornerSize and hands it to
 * drawEdge as that method's last argument.
 */
package shape.path;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapePath;

public class ShapeEdge {
  public void drawEdge(ShapePath shapePath, float f, float f2, float f3) {
    throw null;
  }

  public void drawEdgeInBounds(
      ShapePath shapePath, float f, float f2, RectF rectF, CornerSize edgeSizeProvider) {
    drawEdge(shapePath, f, f2, edgeSizeProvider.getCornerSize(rectF));
  }
}
