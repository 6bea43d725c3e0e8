package app.quality;

import id.a_2;

import jd.o_2;

import xc.y_2;

/**
 * This is the default for onButtonClick when defaultFlags bit 1 is set. It holds no state, so a
 * single INSTANCE is shared.
 */
final class NoOpAction extends o_2 implements a_2 {
  public static final NoOpAction INSTANCE = new NoOpAction();

  NoOpAction() {
    super(0);
  }

  public final void noOp() {
  }

  @Override
  public Object o() {
    noOp();
    return y_2.a;
  }
}
