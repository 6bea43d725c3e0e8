/*
 * Default corner: it reports itself as not rounded and draws one straight line to
 * (cornerAngleDegrees, 0).
 */
package shape.path;

import com.google.android.material.shape.ShapePath;

public class ShapeCorner {
  boolean isRounded() {
    return false;
  }

  public void getCornerPath(
      float cornerAngleDegrees,
      float arcPrimarySize,
      float arcSecondarySize,
      ShapePath shapePath) {
    shapePath.lineTo(cornerAngleDegrees, 0.0f);
  }
}
