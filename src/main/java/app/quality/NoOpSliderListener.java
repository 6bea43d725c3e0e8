package app.quality;

import id.l_2;

import jd.o_2;

import xc.y_2;

/**
 * This is the default listener in showQualitySlider for defaultFlags bit 1. showQualityChips
 * always passes 0, so it is never chosen from there.
 */
final class NoOpSliderListener extends o_2 implements l_2 {
  public static final NoOpSliderListener INSTANCE = new NoOpSliderListener();

  NoOpSliderListener() {
    super(1);
  }

  public final void ignoreValue(float f) {
  }

  @Override
  public Object w(Object obj) {
    ignoreValue(((Number) obj).floatValue());
    return y_2.a;
  }
}
