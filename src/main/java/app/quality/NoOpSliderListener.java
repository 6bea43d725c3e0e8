/*
 * Shared float callback that ignores its argument; showQualitySlider uses it as the slider
 * listener when bit 1 of its defaultFlags is set.
 */
package app.quality;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpSliderListener extends Lambda implements Function1 {
  public static final NoOpSliderListener INSTANCE = new NoOpSliderListener();

  NoOpSliderListener() {
    super(1);
  }

  public final void ignoreValue(float value) {
  }

  @Override
  public Object invoke(Object value) {
    ignoreValue(((Number) value).floatValue());
    return Unit.INSTANCE;
  }
}
