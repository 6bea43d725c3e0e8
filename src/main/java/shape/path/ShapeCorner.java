package shape.path;

import shape.path.o_2;

public class ShapeCorner {
  /**
   * Plain corners report false.
   */
  boolean isRounded() {
    return false;
  }

  public void getCornerPath(
      float cornerAngleDegrees,
      float arcPrimarySize,
      float arcSecondarySize,
      o_2 shapePath) {
    // Both arc sizes are ignored; only the angle is passed on.
    shapePath.m(cornerAngleDegrees, 0.0f);
  }
}
