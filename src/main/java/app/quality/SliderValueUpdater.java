/*
 * Float callback handed to showQualityChips. It records each new slider value in the box shared
 * with CompressClickAction, then forwards it to CompressControls' onQualityChange.
 */
package app.quality;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.Unit;

final class SliderValueUpdater extends Lambda implements Function1 {
  final Function1<Float, Unit> onChange;
  final Ref.FloatRef sliderValue;

  SliderValueUpdater(Ref.FloatRef sliderValue, Function1<? super Float, Unit> onChange) {
    super(1);
    this.sliderValue = sliderValue;
    this.onChange = (Function1<Float, Unit>) onChange;
  }

  public final void updateValue(float value) {
    // The box is written first, so a value pressed through to Start is stored even if onChange
    // fails afterwards.
    this.sliderValue.element = value;
    this.onChange.invoke(Float.valueOf(value));
  }

  @Override
  public Object invoke(Object value) {
    updateValue(((Number) value).floatValue());
    return Unit.INSTANCE;
  }
}
