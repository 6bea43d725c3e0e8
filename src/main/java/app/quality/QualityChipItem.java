/*
 * Item content for the label row. Given an index, it draws the matching string from the captured
 * list as caption text at 0.56 alpha. It skips the drawing when the composer reports that nothing
 * changed.
 */
package app.quality;

import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import compose.TextAdapter;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class QualityChipItem extends Lambda implements Function4 {
  /**
   * This is the same list the LazyRow takes its item count from, so every index it passes is in
   * range.
   */
  final List<String> items;

  QualityChipItem(List<String> items) {
    super(4);
    this.items = items;
  }

  @Override
  public Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
    renderItem((LazyItemScope) scopeArg, ((Number) indexArg).intValue(), (Composer) composerArg, ((Number) flagsArg).intValue());
    return Unit.INSTANCE;
  }

  public final void renderItem(LazyItemScope itemScope, int index, Composer composer, int changed) {
    Intrinsics.checkNotNullParameter(itemScope, "$this$items");
    // The composer is asked only when the caller left the index bits (mask 112) at zero; an
    // unchanged index adds 16 and a changed one adds 32.
    int flags = (changed & 112) == 0 ? changed | (composer.changed(index) ? 32 : 16) : changed;
    // Skipping needs the masked bits to equal exactly 144. For example, an unchanged index (16)
    // plus caller bit 128 with bits 1, 64 and 512 clear skips. A changed index leaves 16 unset, so
    // the text is drawn.
    if (((flags & 721) ^ 144) == 0 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      TextAdapter.Text(
          this.items.get(index),
          AlphaKt.alpha(Modifier.Companion, 0.56F),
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
          MaterialTheme.INSTANCE.getTypography(composer, 8).getCaption(),
          composer,
          48,
          64,
          32764);
    }
  }
}
