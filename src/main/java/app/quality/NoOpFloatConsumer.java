package app.quality;

import id.l_2;

import jd.o_2;

import xc.y_2;

/**
 * This is the default for onQualityChange when defaultFlags bit 2 is set. Values passed to it are
 * dropped.
 */
final class NoOpFloatConsumer extends o_2 implements l_2 {
  public static final NoOpFloatConsumer INSTANCE = new NoOpFloatConsumer();

  NoOpFloatConsumer() {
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
