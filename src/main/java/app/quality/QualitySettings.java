/*
 * Composes a compression dialog. CompressControls passes the dialog two content lambdas: one draws
 * a Start button, the other a title, a 0 to 100 quality slider and a row of five labels. A slider
 * move updates showQualitySlider's remembered state. SliderValueUpdater then stores the value in a
 * Ref.FloatRef shared with the Start button's CompressClickAction and forwards it to
 * onQualityChange; pressing Start sends that stored value to onCompressClick. Each composable
 * opens a restart group, may skip when its changed bits and composer.changed report no change, and
 * registers a lambda that reruns it with changed | 1.
 */
package app.quality;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SliderKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

import components.ActionButton;

import compose.AlertDialogAdapter;
import compose.DpAdapter;
import compose.PaddingAdapter;
import compose.RoundedCornerShapeAdapter;
import compose.SizeAdapter;
import compose.SkippableUpdaterAdapter;
import compose.TextAdapter;
import compose.UpdaterAdapter;



import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;


public final class QualitySettings {
  /**
   * Lays out a column: a "Select quality" title, a 16 dp gap, the slider and the label row.
   * onQualityChange goes only to the slider; the labels never call it.
   */
  private static final void showQualityChips(
      final Function1<? super Float, Unit> onQualityChange, Composer parentComposer, final int changed) {
    Composer composer = parentComposer.startRestartGroup(-887812691);

    // Records whether the callback differs from the previous composition
    int flags = (changed & 14) == 0 ? (composer.changed(onQualityChange) ? 4 : 2) | changed : changed;

    // An unchanged callback leaves the bits at 2, so (2 & 11) ^ 2 is 0 and the call may skip; a
    // changed one gives 4 and the column is rebuilt.
    if (((flags & 11) ^ 2) == 0 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // Five labels, drawn left to right under the slider from lowest to highest.
      final List<String> qualityLabels = CollectionsKt.listOf("very low", "low", "medium", "high", "very high");

      final Arrangement arrangement = Arrangement.INSTANCE;
      Arrangement.HorizontalOrVertical verticalArrangement = arrangement.getCenter();
      composer.startReplaceableGroup(-1113030915);
      Modifier.Companion modifier = Modifier.Companion;
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer, 0);
      composer.startReplaceableGroup(1376089394);
      // These three composition locals are written into the layout node below, so the column
      // follows the surrounding density, direction and view configuration.
      Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
      LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
      ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();

      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
      // The node calls below need the composer's applier to be an Applier; otherwise
      // invalidApplier is called first.
      if (!(composer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }

      composer.startReusableNode();
      // A node is created only while inserting; on recomposition the existing node is reused.
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }

      composer.disableReusing();
      Composer updater = UpdaterAdapter.updater(composer);
      UpdaterAdapter.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
      UpdaterAdapter.set(updater, density, nodeCompanion.getSetDensity());
      UpdaterAdapter.set(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
      UpdaterAdapter.set(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
      composer.enableReusing();
      materializer.invoke(SkippableUpdaterAdapter.box(SkippableUpdaterAdapter.skippableUpdater(composer)), composer, 0);
      composer.startReplaceableGroup(2058660585);
      composer.startReplaceableGroup(276693625);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      TextAdapter.Text(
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
          MaterialTheme.INSTANCE.getTypography(composer, 8).getH6(),
          composer,
          6,
          64,
          32766);
      SpacerKt.Spacer(SizeAdapter.height(modifier, DpAdapter.dp(16)), composer, 6);

      // Passes its own bits for the callback (flags & 14). When they are nonzero,
      // showQualitySlider takes them as given instead of calling composer.changed again.
      // defaultFlags 0 keeps the caller's callback.
      showQualitySlider(onQualityChange, composer, flags & 14, 0);
      class QualityRowBuilder extends Lambda implements Function1 {
        QualityRowBuilder() {
          super(1);
        }

        public final void buildRow(LazyListScope rowScope) {
          Intrinsics.checkNotNullParameter(rowScope, "$this$LazyRow");
          // The item count is qualityLabels.size(), so each index handed to QualityChipItem reads
          // a real entry of the same list.
          rowScope.items(qualityLabels.size(), null, index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(-985532229, true, new QualityChipItem(qualityLabels)));
        }

        @Override
        public Object invoke(Object scope) {
          buildRow((LazyListScope) scope);
          return Unit.INSTANCE;
        }
      }

      // Full-width row with SpaceBetween: the first label sits at the start edge, the last at the
      // end, and the others are spread evenly between them.
      LazyDslKt.LazyRow(SizeKt.fillMaxWidth(modifier, 1.0F), null, null, false, arrangement.getSpaceBetween(), null, null, false, new QualityRowBuilder(), composer, 6, 238);
      // Closes, innermost first, the two content groups, the node, the locals group and the column
      // group; any start added above needs its end here in reverse order.
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
    }

    // A null scope leaves nothing to register; otherwise the lambda lets the runtime rerun this
    // call by itself.
    ScopeUpdateScope restartScope = composer.endRestartGroup();
    if (restartScope != null) {
      class QualityChipsContent extends Lambda implements Function2 {
        QualityChipsContent() {
          super(2);
        }

        @Override
        public Object invoke(Object composerArg, Object flagsArg) {
          renderContent((Composer) composerArg, ((Number) flagsArg).intValue());
          return Unit.INSTANCE;
        }

        public final void renderContent(Composer innerComposer, int innerFlags) {
          // changed | 1 sets the low bit. It lands in flags on both paths, so (flags & 11) ^ 2 is
          // never 0 and a restart always redraws.
          QualitySettings.displayQualityChips(onQualityChange, innerComposer, changed | 1);
        }
      }

      restartScope.updateScope(new QualityChipsContent());
    }
  }

  /**
   * defaultFlags bits 1, 2 and 4 mark onButtonClick, onQualityChange and onCompressClick as
   * omitted. The first two are then replaced by NoOpAction and NoOpFloatConsumer. onCompressClick
   * must be non-null and is never replaced.
   */
  public static final void CompressControls(
      Function0<Unit> onButtonClick,
      Function1<? super Float, Unit> onQualityChange,
      final Function1<? super Float, Unit> onCompressClick,
      final Composer parentComposer,
      final int changed,
      final int defaultFlags) {
    int flags;
    Intrinsics.checkNotNullParameter(onCompressClick, "onCompressClick");

    Composer composer = parentComposer.startRestartGroup(1664858380);

    if ((changed & 14) == 0) {
      // An omitted onButtonClick is not compared and counts as unchanged (2); otherwise a changed
      // callback gives 4.
      flags = (defaultFlags & 1) == 0 && composer.changed(onButtonClick) ? 4 : 2;
      flags |= changed;
    } else {
      flags = changed;
    }

    if ((changed & 112) == 0) {
      // The same rule applies to onQualityChange in the next bits: 32 if changed, 16 if unchanged
      // or omitted.
      flags |= (defaultFlags & 2) == 0 && composer.changed(onQualityChange) ? 32 : 16;
    }
    if ((defaultFlags & 4) != 0) {
      // 384 sets bits 256 and 128, and only 128 lies inside the skip mask, so an omitted
      // onCompressClick counts like an unchanged one.
      flags |= 384;
    } else if ((changed & 896) == 0) {
      flags |= composer.changed(onCompressClick) ? 256 : 128;
    }
    // Skipping needs exactly 146 = 2 + 16 + 128, the unchanged result for all three callbacks,
    // with bit 1 clear. For example, a changed onQualityChange turns 16 into 32 and the dialog is
    // recomposed.
    if (((flags & 731) ^ 146) == 0 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // Default arguments are filled in only on a fresh composition
      if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
        // Each omitted callback is replaced and its compare bits cleared, so flags & 14 later
        // handed to the dialog carries no stale comparison.
        composer.startDefaults();

        if ((defaultFlags & 1) != 0) {
          onButtonClick = NoOpAction.INSTANCE;
          flags = flags & ~14;
        }
        if ((defaultFlags & 2) != 0) {
          onQualityChange = NoOpFloatConsumer.INSTANCE;
          flags = flags & ~112;
        }
        composer.endDefaults();
      } else {
        // On a restart, the defaults group is skipped, but the bits of omitted callbacks are still
        // cleared to match a fresh run. The parameters already hold the substituted values, since
        // the restart lambda captured them after substitution.
        composer.skipCurrentGroup();
        if ((defaultFlags & 1) != 0) {
          flags = flags & ~14;
        }
        if ((defaultFlags & 2) != 0) {
          flags = flags & ~112;
        }
      }

      final Function1<? super Float, Unit> qualityChange = onQualityChange;
      // Quality last picked on the slider, passed on when Start is pressed
      final Ref.FloatRef sliderValue = new Ref.FloatRef();
      // Matches the initial value showQualitySlider remembers, so Start sends 50 if the slider is
      // never moved.
      sliderValue.element = 50.0F;

      RoundedCornerShape shape = RoundedCornerShapeAdapter.RoundedCornerShape(DpAdapter.dp(16));

      Modifier modifier = PaddingAdapter.padding(Modifier.Companion, DpAdapter.dp(16), 0.0F, 2, null);
      // Back press and outside taps dismiss the dialog, and the secure-window policy follows the
      // parent window.
      DialogProperties config = new DialogProperties(true, true, SecureFlagPolicy.Inherit, false, true);

      // Draws the full-width Start button. Its CompressClickAction captures the sliderValue box
      // and reads it only when tapped.
      class StartButtonContent extends Lambda implements Function2 {
        StartButtonContent() {
          super(2);
        }

        @Override
        public Object invoke(Object composerArg, Object flagsArg) {
          renderContent((Composer) composerArg, ((Number) flagsArg).intValue());
          return Unit.INSTANCE;
        }

        public final void renderContent(Composer innerComposer, int innerFlags) {
          if (((innerFlags & 11) ^ 2) == 0 && innerComposer.getSkipping()) {
            innerComposer.skipToGroupEnd();
          } else {
            ActionButton.Button("Start", PaddingAdapter.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 0.0F, 0.0F, DpAdapter.dp(6), 7, null), new CompressClickAction(onCompressClick, sliderValue), innerComposer, 54, 0);
          }
        }
      }

      // Draws the quality column. A new SliderValueUpdater stores each slider move in sliderValue
      // before passing it on to qualityChange.
      class CompressButtonContent extends Lambda implements Function2 {
        CompressButtonContent() {
          super(2);
        }

        @Override
        public Object invoke(Object composerArg, Object flagsArg) {
          renderContent((Composer) composerArg, ((Number) flagsArg).intValue());
          return Unit.INSTANCE;
        }

        public final void renderContent(Composer innerComposer, int innerFlags) {
          if (((innerFlags & 11) ^ 2) == 0 && innerComposer.getSkipping()) {
            innerComposer.skipToGroupEnd();
          } else {
            showQualityChips(new SliderValueUpdater(sliderValue, qualityChange), innerComposer, 0);
          }
        }
      }

      // The two content lambdas are registered in this composer under fixed keys; flags & 14
      // carries the onButtonClick comparison, and constant argument bits are ORed in.
      AlertDialogAdapter.AlertDialog(
          onButtonClick,
          (Function2) ComposableLambdaKt.composableLambda(composer, -819896185, true, new StartButtonContent()),
          modifier,
          null,
          null,
          (Function2) ComposableLambdaKt.composableLambda(composer, -819895378, true, new CompressButtonContent()),
          shape,
          0L,
          0L,
          config,
          composer,
          (flags & 14) | 197040,
          408);
    }

    // The captured callbacks are the ones this run used after any substitution. defaultFlags is
    // passed again unchanged.
    ScopeUpdateScope restartScope = composer.endRestartGroup();
    if (restartScope != null) {
      final Function0<Unit> capturedClick = onButtonClick;
      final Function1<? super Float, Unit> capturedChange = onQualityChange;
      class CompressControlsContent extends Lambda implements Function2 {
        CompressControlsContent() {
          super(2);
        }

        @Override
        public Object invoke(Object composerArg, Object flagsArg) {
          renderContent((Composer) composerArg, ((Number) flagsArg).intValue());
          return Unit.INSTANCE;
        }

        public final void renderContent(Composer innerComposer, int innerFlags) {
          CompressControls(capturedClick, capturedChange, onCompressClick, innerComposer, changed | 1, defaultFlags);
        }
      }
      restartScope.updateScope(new CompressControlsContent());
    }
  }

  /**
   * Draws a full-width slider over 0 to 100 with 3 steps, which gives stops at 0, 25, 50, 75 and
   * 100. Each move goes first to the remembered state, then to onSliderChange.
   */
  private static final void showQualitySlider(
      final Function1<? super Float, Unit> onSliderChange, final Composer parentComposer, final int changed, final int defaultFlags) {
    int flags;
    Function1<? super Float, Unit> sliderListener;

    Composer composer = parentComposer.startRestartGroup(-1588540850);
    if ((changed & 14) == 0) {
      // Same comparison as in showQualityChips: 4 if the callback changed, 2 if not or omitted.
      // Nonzero bits from the caller are used as given.
      flags = (defaultFlags & 1) == 0 && composer.changed(onSliderChange) ? 4 : 2;
      flags |= changed;
      sliderListener = onSliderChange;
    } else {
      sliderListener = onSliderChange;
      flags = changed;
    }

    if (((flags & 11) ^ 2) == 0 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // Only a fresh call, or defaults marked invalid, may swap in NoOpSliderListener; a restart
      // (changed | 1) skips this group.
      if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
        composer.startDefaults();
        if ((defaultFlags & 1) != 0) {
          sliderListener = NoOpSliderListener.INSTANCE;
        }
        composer.endDefaults();
      }
      else {
        composer.skipCurrentGroup();
      }
      // Slider position is remembered across recompositions, starting at 50
      composer.startReplaceableGroup(-492369756);
      Object rememberedValue = composer.rememberedValue();
      Composer.Companion companion = Composer.Companion;
      // The empty marker appears only on first composition, so mutableStateOf(50) is created once
      // and the same state object comes back on later runs.
      if (rememberedValue == companion.getEmpty()) {
        rememberedValue = SnapshotStateKt.mutableStateOf(50.0F, SnapshotStateKt.structuralEqualityPolicy());
        composer.updateRememberedValue(rememberedValue);
      }
      composer.endReplaceableGroup();

      final MutableState sliderState = (MutableState) rememberedValue;
      // Reading the state here ties this restart scope to it, so a slider move reruns the call
      // with the new position.
      final float currentValue = ((Number) sliderState.getValue()).floatValue();
      final ClosedFloatingPointRange<Float> valueRange = RangesKt.rangeTo(0.0F, 100.0F);

      Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
      composer.startReplaceableGroup(511388516);
      // The listener is rebuilt only when the state or the callback reports a change, or when the
      // slot holds companion.getEmpty(), the same marker tested above.
      boolean changedState = composer.changed(sliderState) | composer.changed(sliderListener);
      Object listener = composer.rememberedValue();
      if (changedState || listener == companion.getEmpty()) {
        final Function1<? super Float, Unit> onChange = sliderListener;
        class SliderStateUpdater extends Lambda implements Function1 {
          SliderStateUpdater() {
            super(1);
          }

          /**
           * The state is written before onChange runs; in this dialog onChange is the
           * SliderValueUpdater built by CompressButtonContent.
           */
          public final void update(float newValue) {
            sliderState.setValue(newValue);
            onChange.invoke(newValue);
          }

          @Override
          public Object invoke(Object value) {
            update(((Number) value).floatValue());
            return Unit.INSTANCE;
          }
        }
        listener = new SliderStateUpdater();
        composer.updateRememberedValue(listener);
      }
      composer.endReplaceableGroup();

      SliderKt.Slider(
          currentValue,
          (Function1<? super Float, Unit>) listener,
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

    ScopeUpdateScope restartScope = composer.endRestartGroup();
    if (restartScope != null) {
      final Function1<? super Float, Unit> capturedChange = sliderListener;
      class QualitySliderContent extends Lambda implements Function2 {
        QualitySliderContent() {
          super(2);
        }

        @Override
        public Object invoke(Object composerArg, Object flagsArg) {
          renderContent((Composer) composerArg, ((Number) flagsArg).intValue());
          return Unit.INSTANCE;
        }

        public final void renderContent(Composer innerComposer, int innerFlags) {
          // Reruns with changed | 1 and the same defaultFlags, using the listener this run
          // actually used, so a substituted NoOpSliderListener carries over.
          QualitySettings.displayQualitySlider(capturedChange, innerComposer, changed | 1, defaultFlags);
        }
      }
      restartScope.updateScope(new QualitySliderContent());
    }
  }

  public static final void displayQualityChips(Function1 onQualityChange, Composer composer, int changed) {
    showQualityChips(onQualityChange, composer, changed);
  }

  /**
   * Public entry through which the slider's restart lambda reaches the private method.
   */
  public static final void displayQualitySlider(Function1 onSliderChange, Composer composer, int changed, int defaultFlags) {
    showQualitySlider(onSliderChange, composer, changed, defaultFlags);
  }
}
