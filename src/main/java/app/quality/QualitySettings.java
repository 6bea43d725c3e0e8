package app.quality;

import androidx.compose.ui.platform.k0_2;
import androidx.compose.ui.platform.p1_2;

import e0.g1_2;
import e0.n0_2;
import e0.t1_2;

import f2.g_2;
import f2.p_2;

import g0.b1_2;
import g0.h_2;
import g0.i1_2;
import g0.i_2;
import g0.u1_2;
import g0.z0_2;

import id.l_2;

import j1.s_2;

import java.util.List;

import jd.n_2;
import jd.v_2;

import widgets.Buttons;

import x.i0_2;
import x.l0_2;
import x.m_2;
import x.o_2;

import xc.y_2;

import yc.q_2;

/**
 * Each method here reads the callback's status from a three-bit slot in changed and flags: mask 14
 * for the first parameter, 112 for the second, 896 for the third. Inside a slot, 4 means changed
 * and 2 means unchanged.
 */
public final class QualitySettings {
  private static final void showQualityChips(
      final l_2<? super Float, y_2> onQualityChange, i_2 parentComposer, final int changed) {
    i_2 composer = parentComposer.p(-887812691);

    // Records whether the callback differs from the previous composition
    int flags = (changed & 14) == 0 ? (composer.N(onQualityChange) ? 4 : 2) | changed : changed;

    // The body is skipped only when flags & 11 equals 2. A restart passes changed | 1, and flags
    // always includes changed, so after a restart this test always fails.
    if (((flags & 11) ^ 2) == 0 && composer.s()) {
      composer.y();
    } else {
      // The number of labels sets the number of row items, so a label added here gets its own
      // chip.
      final List<String> qualityLabels = q_2.g("very low", "low", "medium", "high", "very high");

      final x.c_2 state = ((x.c_2) null).a;
      x.c_2.e_2 scrollState = state.b();
      composer.f(-1113030915);
      s0.f_2.a_2 modifier = s0.f_2.s;
      s_2 measurePolicy = m_2.a(scrollState, s0.a_2.a.f(), composer, 0);
      composer.f(1376089394);
      f2.d_2 density = composer.E(k0_2.d());
      p_2 layoutDirection = composer.E(k0_2.g());
      p1_2 viewConfiguration = composer.E(k0_2.i());
      l1.a_2.a_3 nodeCompanion = l1.a_2.q;
      id.a_2<l1.a_2> nodeFactory = nodeCompanion.a();

      id.q_2<b1_2<l1.a_2>, i_2, Integer, y_2> materializer = j1.p_2.a(modifier);
      if (!(composer.u() instanceof g0.e_2)) {
        h_2.c();
      }

      composer.r();
      if (composer.m()) {
        composer.P(nodeFactory);
      } else {
        composer.C();
      }

      composer.t();
      i_2 updater = u1_2.a(composer);
      u1_2.c(updater, measurePolicy, nodeCompanion.d());
      u1_2.c(updater, density, nodeCompanion.b());
      u1_2.c(updater, layoutDirection, nodeCompanion.c());
      u1_2.c(updater, viewConfiguration, nodeCompanion.f());
      composer.i();
      materializer.u(b1_2.a(b1_2.b(composer)), composer, 0);
      composer.f(2058660585);
      composer.f(276693625);
      o_2 columnScope = o_2.a;
      t1_2.b(
          "Select quality",
          null,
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
          n0_2.a.c(composer, 8).f(),
          composer,
          6,
          64,
          32766);
      l0_2.a(i0_2.n(modifier, g_2.h(16)), composer, 6);

      // This forwards only the callback's slot, with defaultFlags 0, so the slider always receives
      // this callback rather than its default.
      showQualitySlider(onQualityChange, composer, flags & 14, 0);
      // Builds one row item per label, so the indices it hands out run from 0 to size - 1.
      class QualityRowBuilder extends jd.o_2 implements l_2 {
        QualityRowBuilder() {
          super(1);
        }

        public final void buildRow(androidx.compose.foundation.lazy.f_2 rowScope) {
          n_2.f(rowScope, "$this$LazyRow");
          androidx.compose.foundation.lazy.f_2.a_2.a(rowScope, qualityLabels.size(), null, n0.c_2.c(-985532229, true, new QualityChipItem(qualityLabels)), 2, null);
        }

        @Override
        public Object w(Object obj) {
          buildRow((androidx.compose.foundation.lazy.f_2) obj);
          return y_2.a;
        }
      }

      androidx.compose.foundation.lazy.b_2.b(
          i0_2.m(modifier, 0.0F, 1, null),
          null,
          null,
          false,
          state.d(),
          null,
          null,
          new QualityRowBuilder(),
          composer,
          6,
          110);
      composer.J();
      composer.J();
      composer.K();
      composer.J();
      composer.J();
    }

    z0_2 restartScope = composer.w();
    // When restartScope is null, nothing is registered for re-running.
    if (restartScope != null) {
      class QualityChipsContent extends jd.o_2 implements id.p_2 {
        QualityChipsContent() {
          super(2);
        }

        @Override
        public Object O(Object composerArg, Object flagsArg) {
          renderContent((i_2) composerArg, ((Number) flagsArg).intValue());
          return y_2.a;
        }

        public final void renderContent(i_2 innerComposer, int innerFlags) {
          // changed | 1 forces the next run to execute the body instead of skipping it.
          QualitySettings.displayQualityChips(onQualityChange, innerComposer, changed | 1);
        }
      }

      restartScope.a(new QualityChipsContent());
    }
  }

  public static final void CompressControls(
      id.a_2<y_2> onButtonClick,
      l_2<? super Float, y_2> onQualityChange,
      final l_2<? super Float, y_2> onCompressClick,
      final i_2 parentComposer,
      final int changed,
      final int defaultFlags) {
    int flags;
    n_2.f(onCompressClick, "onCompressClick");

    i_2 composer = parentComposer.p(1664858380);

    // When the default bit is set, the callback is not compared and its slot is marked unchanged
    // (2).
    if ((changed & 14) == 0) {
      flags = (defaultFlags & 1) == 0 && composer.N(onButtonClick) ? 4 : 2;
      flags |= changed;
    } else {
      flags = changed;
    }

    if ((changed & 112) == 0) {
      int i = (defaultFlags & 2) == 0 && composer.N(onQualityChange) ? 32 : 16;
      flags |= i;
    }
    if ((defaultFlags & 4) != 0) {
      // 384 sets both bits of the third slot; only 128 survives the 731 mask, so this callback
      // then counts as unchanged.
      flags |= 384;
    } else if ((changed & 896) == 0) {
      flags |= composer.N(onCompressClick) ? 256 : 128;
    }
    // The body is skipped only if all three slots read unchanged (2, 16, 128) and bit 0 is clear,
    // since 731 ^ 146 covers exactly those bits.
    if (((flags & 731) ^ 146) == 0 && composer.s()) {
      composer.y();
    } else {
      // Default arguments are filled in only on a fresh composition
      if ((changed & 1) == 0 || composer.B()) {
        composer.o();

        if ((defaultFlags & 1) != 0) {
          onButtonClick = NoOpAction.INSTANCE;
          // A defaulted parameter's slot is cleared, so it reads neither changed nor unchanged.
          flags = flags & ~14;
        }
        if ((defaultFlags & 2) != 0) {
          onQualityChange = NoOpFloatConsumer.INSTANCE;
          flags = flags & ~112;
        }
        composer.L();
      } else {
        // On this branch the callbacks were captured after an earlier pass had already substituted
        // the defaults, so only the slots are cleared here.
        composer.n();
        if ((defaultFlags & 1) != 0) {
          flags = flags & ~14;
        }
        if ((defaultFlags & 2) != 0) {
          flags = flags & ~112;
        }
      }

      // onQualityChange may be reassigned above, so the local classes need this effectively final
      // copy.
      final l_2<? super Float, y_2> qualityChange = onQualityChange;
      // Quality last picked on the slider, passed on when Start is pressed
      final v_2 sliderValue = new v_2();
      // This matches the slider's own starting value of 50, so pressing Start before any drag
      // sends the position that is shown.
      sliderValue.v = 50.0F;

      b0.f_2 shape = b0.g_2.c(g_2.h(16));

      s0.f_2 modifier = ((x.y_2) null).k(s0.f_2.s, g_2.h(16), 0.0F, 2, null);
      h2.e_2 config = new h2.e_2(false, false, null, false, 7, null);

      class StartButtonContent extends jd.o_2 implements id.p_2 {
        StartButtonContent() {
          super(2);
        }

        @Override
        public Object O(Object composerArg, Object flagsArg) {
          renderContent((i_2) composerArg, ((Number) flagsArg).intValue());
          return y_2.a;
        }

        public final void renderContent(i_2 innerComposer, int innerFlags) {
          if (((innerFlags & 11) ^ 2) == 0 && innerComposer.s()) {
            innerComposer.y();
          } else {
            Buttons.ActionButton("Start", ((x.y_2) null).m(i0_2.m(s0.f_2.s, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, g_2.h(6), 7, null), new CompressClickAction(onCompressClick, sliderValue), innerComposer, 54, 0);
          }
        }
      }

      class CompressButtonContent extends jd.o_2 implements id.p_2 {
        CompressButtonContent() {
          super(2);
        }

        @Override
        public Object O(Object composerArg, Object flagsArg) {
          renderContent((i_2) composerArg, ((Number) flagsArg).intValue());
          return y_2.a;
        }

        public final void renderContent(i_2 innerComposer, int innerFlags) {
          if (((innerFlags & 11) ^ 2) == 0 && innerComposer.s()) {
            innerComposer.y();
          } else {
            // Each slider move is written into sliderValue, which CompressClickAction reads when
            // Start is pressed.
            showQualityChips(new SliderValueUpdater(sliderValue, qualityChange), innerComposer, 0);
          }
        }
      }

      e0.b_2.a(
          onButtonClick,
          (id.p_2) n0.c_2.b(composer, -819896185, true, new StartButtonContent()),
          modifier,
          null,
          null,
          (id.p_2) n0.c_2.b(composer, -819895378, true, new CompressButtonContent()),
          shape,
          0L,
          0L,
          config,
          composer,
          (flags & 14) | 197040,
          408);
    }

    z0_2 restartScope = composer.w();
    if (restartScope != null) {
      // These copies hold the values after default substitution, so a restart reuses them along
      // with the same defaultFlags.
      final id.a_2<y_2> capturedClick = onButtonClick;
      final l_2<? super Float, y_2> capturedChange = onQualityChange;
      class CompressControlsContent extends jd.o_2 implements id.p_2 {
        CompressControlsContent() {
          super(2);
        }

        @Override
        public Object O(Object composerArg, Object flagsArg) {
          renderContent((i_2) composerArg, ((Number) flagsArg).intValue());
          return y_2.a;
        }

        public final void renderContent(i_2 innerComposer, int innerFlags) {
          CompressControls(capturedClick, capturedChange, onCompressClick, innerComposer, changed | 1, defaultFlags);
        }
      }
      restartScope.a(new CompressControlsContent());
    }
  }

  private static final void showQualitySlider(
      final l_2<? super Float, y_2> onSliderChange, final i_2 parentComposer, final int changed, final int defaultFlags) {
    int flags;
    l_2<? super Float, y_2> sliderListener;

    i_2 composer = parentComposer.p(-1588540850);
    if ((changed & 14) == 0) {
      flags = (defaultFlags & 1) == 0 && composer.N(onSliderChange) ? 4 : 2;
      flags |= changed;
      sliderListener = onSliderChange;
    } else {
      sliderListener = onSliderChange;
      flags = changed;
    }

    if (((flags & 11) ^ 2) == 0 && composer.s()) {
      composer.y();
    } else {
      // Defaults are applied only when bit 0 of changed is clear or the check reports true;
      // otherwise the passed listener is kept.
      if ((changed & 1) == 0 || composer.B()) {
        composer.o();
        if ((defaultFlags & 1) != 0) {
          sliderListener = NoOpSliderListener.INSTANCE;
        }
        composer.L();
      }
      else {
        composer.n();
      }
      // Slider position is remembered across recompositions, starting at 50
      composer.f(-492369756);
      Object obj = composer.g();
      i_2.a_2 companion = i_2.a;
      if (obj == companion.a()) {
        obj = i1_2.e(50.0F, null, 2, null);
        composer.D(obj);
      }
      composer.J();

      final g0.n0_2 sliderState = (g0.n0_2) obj;
      final float currentValue = ((Number) sliderState.getValue()).floatValue();
      // The slider is limited to 0 through 100, so the quality values it reports stay in that
      // range.
      final od.b_2<Float> valueRange = od.g_2.b(0.0F, 100.0F);

      s0.f_2 modifier = i0_2.m(s0.f_2.s, 0.0F, 1, null);
      composer.f(511388516);
      // The listener is rebuilt only when the state or the callback reports a change, or when the
      // slot holds companion.a(), the same marker tested above.
      boolean changedState = composer.N(sliderState) | composer.N(sliderListener);
      Object listener = composer.g();
      if (changedState || listener == companion.a()) {
        final l_2<? super Float, y_2> onChange = sliderListener;
        class SliderStateUpdater extends jd.o_2 implements l_2 {
          SliderStateUpdater() {
            super(1);
          }

          public final void update(float newValue) {
            // The position is stored before the callback runs, so the slider moves even if
            // onChange throws.
            sliderState.setValue(newValue);
            onChange.w(newValue);
          }

          @Override
          public Object w(Object obj) {
            update(((Number) obj).floatValue());
            return y_2.a;
          }
        }
        listener = new SliderStateUpdater();
        composer.D(listener);
      }
      composer.J();

      g1_2.b(
          currentValue,
          (l_2<? super Float, y_2>) (l_2) listener,
          modifier,
          false,
          valueRange,
          3,
          null,
          null,
          null,
          composer,
          196992,
          456);
    }

    z0_2 restartScope = composer.w();
    if (restartScope != null) {
      final l_2<? super Float, y_2> capturedChange = sliderListener;
      class QualitySliderContent extends jd.o_2 implements id.p_2 {
        QualitySliderContent() {
          super(2);
        }

        @Override
        public Object O(Object composerArg, Object flagsArg) {
          renderContent((i_2) composerArg, ((Number) flagsArg).intValue());
          return y_2.a;
        }

        public final void renderContent(i_2 innerComposer, int innerFlags) {
          // capturedChange already has the default substituted, and changed | 1 makes the restart
          // execute the body.
          QualitySettings.displayQualitySlider(capturedChange, innerComposer, changed | 1, defaultFlags);
        }
      }
      restartScope.a(new QualitySliderContent());
    }
  }

  /**
   * This is a public pass-through to showQualityChips, and the restart content calls it.
   */
  public static final void displayQualityChips(l_2 onQualityChange, i_2 composer, int changed) {
    showQualityChips(onQualityChange, composer, changed);
  }

  /**
   * This is a public pass-through to showQualitySlider, and the restart content calls it.
   */
  public static final void displayQualitySlider(l_2 onSliderChange, i_2 composer, int changed, int defaultFlags) {
    showQualitySlider(onSliderChange, composer, changed, defaultFlags);
  }
}
