/*
 * Shared do-nothing zero-argument callback that CompressControls uses for onButtonClick when bit 1
 * of defaultFlags is set.
 */
package app.quality;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpAction extends Lambda implements Function0 {
  public static final NoOpAction INSTANCE = new NoOpAction();

  NoOpAction() {
    super(0);
  }

  public final void noOp() {
  }

  @Override
  public Object invoke() {
    noOp();
    return Unit.INSTANCE;
  }
}
