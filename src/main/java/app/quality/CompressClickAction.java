/*
 * Zero-argument click callback that hands the float currently in a shared box to the compress
 * callback.
 */
package app.quality;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.Unit;

final class CompressClickAction extends Lambda implements Function0 {
  final Function1<Float, Unit> onCompressClick;
  final Ref.FloatRef sliderValue;

  CompressClickAction(Function1<? super Float, Unit> onCompressClick, Ref.FloatRef sliderValue) {
    super(0);
    this.onCompressClick = (Function1<Float, Unit>) onCompressClick;
    this.sliderValue = sliderValue;
  }

  /**
   * Reads sliderValue.element when clicked rather than when built, so the Start button sends
   * whatever SliderValueUpdater stored last.
   */
  public final void invokeCompress() {
    this.onCompressClick.invoke(this.sliderValue.element);
  }

  @Override
  public Object invoke() {
    invokeCompress();
    return Unit.INSTANCE;
  }
}
