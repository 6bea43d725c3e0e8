/*
 * Shared float callback that ignores its argument; CompressControls uses it as onQualityChange
 * when bit 2 of defaultFlags is set.
 */
package app.quality;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpFloatConsumer extends Lambda implements Function1 {
  public static final NoOpFloatConsumer INSTANCE = new NoOpFloatConsumer();

  NoOpFloatConsumer() {
    super(1);
  }

  public final void ignoreValue(float value) {
  }

  @Override
  public Object invoke(Object value) {
    // A null argument or one that is not a Number fails here.
    ignoreValue(((Number) value).floatValue());
    return Unit.INSTANCE;
  }
}
