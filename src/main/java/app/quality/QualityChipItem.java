package app.quality;

import e0.n0_2;
import e0.t1_2;

import g0.i_2;

import id.r_2;

import java.util.List;

import jd.n_2;
import jd.o_2;

import xc.y_2;

/**
 * Renders the label at one row index. The row creates exactly items.size() entries, so get(index)
 * stays within bounds.
 */
final class QualityChipItem extends o_2 implements r_2 {
  final List<String> items;

  QualityChipItem(List<String> items) {
    super(4);
    this.items = items;
  }

  @Override
  public Object B(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
    renderItem((androidx.compose.foundation.lazy.c_2) scopeArg, ((Number) indexArg).intValue(), (i_2) composerArg, ((Number) flagsArg).intValue());
    return y_2.a;
  }

  public final void renderItem(androidx.compose.foundation.lazy.c_2 itemScope, int index, i_2 composer, int changed) {
    n_2.f(itemScope, "$this$items");
    // The index uses the second slot (mask 112): 32 when it changed, 16 when it did not.
    int flags = (changed & 112) == 0 ? changed | (composer.j(index) ? 32 : 16) : changed;
    // The body is skipped only when flags & 721 equals 144, meaning bits 16 and 128 are set and
    // bits 1, 64 and 512 are clear. The scope slot (14) is never examined.
    if (((flags & 721) ^ 144) == 0 && composer.s()) {
      composer.y();
    } else {
      t1_2.b(
          this.items.get(index),
          u0.a_2.a(s0.f_2.s, 0.56F),
          0L,
          0L,
          null,
          null,
          null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          null,
          n0_2.a.c(composer, 8).d(),
          composer,
          48,
          64,
          32764);
    }
  }
}
