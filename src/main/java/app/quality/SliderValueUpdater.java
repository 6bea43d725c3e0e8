package app.quality;

import id.l_2;

import jd.o_2;
import jd.v_2;

import xc.y_2;

/**
 * Stores each slider value in the shared holder before forwarding it. Because of that order, Start
 * sees the value even if onChange throws.
 */
final class SliderValueUpdater extends o_2 implements l_2 {
  final l_2<Float, y_2> onChange;
  final v_2 sliderValue;

  SliderValueUpdater(v_2 sliderValue, l_2<? super Float, y_2> onChange) {
    super(1);
    this.sliderValue = sliderValue;
    this.onChange = (l_2<Float, y_2>) onChange;
  }

  public final void updateValue(float f) {
    this.sliderValue.v = f;
    this.onChange.w(Float.valueOf(f));
  }

  @Override
  public Object w(Object obj) {
    updateValue(((Number) obj).floatValue());
    return y_2.a;
  }
}
