package shape.path;

import android.graphics.RectF;

import shape.path.c_2;
import shape.path.o_2;

public class ShapeEdge {
  public void drawEdge(o_2 shapePath, float f, float f2, float f3) {
    // Subclasses must override this; this body always throws NullPointerException.
    throw null;
  }

  public void drawEdgeInBounds(
      o_2 shapePath, float f, float f2, RectF rectF, c_2 edgeSizeProvider) {
    // Derives the size from the bounds, then defers to drawEdge.
    drawEdge(shapePath, f, f2, edgeSizeProvider.a(rectF));
  }
}
