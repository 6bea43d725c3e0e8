/*
 * Corner that draws a pointed peak of two straight segments, sized from the radius, in place of a
 * curve.
 */
package shape.path;

import com.google.android.material.shape.ShapePath;

public final class RoundedShapeCorner extends ShapeCorner {
  private final float radius;

  public RoundedShapeCorner(float radius) {
    this.radius = radius - 0.001f;
  }

  @Override
  boolean isRounded() {
    return true;
  }

  // Traces a pointed peak centred on arcPrimarySize.
  @Override
  public void getCornerPath(
      float cornerAngleDegrees,
      float arcPrimarySize,
      float arcSecondarySize,
      ShapePath shapePath) {
    double root2 = Math.sqrt(2.0d);
    // Example with a stored radius of 10: halfWidth ≈ 7.07, rise = √(100 − 50) ≈ 7.07 and tipY =
    // −(14.14 − 10) ≈ −4.14, so the apex sits at y ≈ −4.14 and both base points sit at y ≈ 2.93.
    float halfWidth = (float) ((((double) this.radius) * root2) / 2.0d);
    float rise =
        (float)
            Math.sqrt(
                Math.pow((double) this.radius, 2.0d) - Math.pow((double) halfWidth, 2.0d));
    float tipY = (float) -(((double) this.radius) * root2 - ((double) this.radius));
    // reset starts a new path at the left base point, so the three points form the whole corner
    // path.
    shapePath.reset(arcPrimarySize - halfWidth, tipY + rise);
    shapePath.lineTo(arcPrimarySize, tipY);
    shapePath.lineTo(arcPrimarySize + halfWidth, tipY + rise);
  }
}
