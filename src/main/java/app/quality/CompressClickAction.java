package app.quality;

import id.a_2;
import id.l_2;

import jd.o_2;
import jd.v_2;

import xc.y_2;

/**
 * Sends the quality held in sliderValue at the moment of the click, so the latest slider position
 * is used rather than the value at composition time.
 */
final class CompressClickAction extends o_2 implements a_2 {
  final l_2<Float, y_2> onCompressClick;
  final v_2 sliderValue;

  CompressClickAction(l_2<? super Float, y_2> onCompressClick, v_2 sliderValue) {
    super(0);
    this.onCompressClick = (l_2<Float, y_2>) onCompressClick;
    this.sliderValue = sliderValue;
  }

  public final void invokeCompress() {
    this.onCompressClick.w(this.sliderValue.v);
  }

  @Override
  public Object o() {
    invokeCompress();
    return y_2.a;
  }
}
