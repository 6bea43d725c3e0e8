/*
 * Renders the video compression screen with Jetpack Compose by calling the runtime's group, node
 * and restart APIs directly. CompressVideoScreen builds a themed column from several parts:
 * Summary (count, total size, Savings with Status, Progress), and Content (EmptyState when no
 * videos are held, else Results with the list and a Done button). While events.canCompress()
 * holds, the column also gets the compression controls, and while its flag is set, CancelDialog.
 * Most composables look up the same CompressVideosViewModel from the current ViewModelStoreOwner
 * instead of taking it as an argument. Each one opens a restart group, skips or emits, closes
 * every group it opened, and registers a lambda that calls it again with changed | 1.
 */
package app.quality;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.altato.comp.decomp.features.compress_video.CompressVideosActivity;
import com.altato.comp.decomp.features.gallery.GalleryActivity;
import com.altato.comp.decomp.features.home.ThumbnailMode;

import components.ActionButton;

import compose.AlertDialogAdapter;
import compose.BackgroundAdapter;
import compose.DpAdapter;
import compose.MaterialThemeAdapter;
import compose.PaddingAdapter;
import compose.ProgressIndicatorAdapter;
import compose.RoundedCornerShapeAdapter;
import compose.SizeAdapter;
import compose.SkippableUpdaterAdapter;
import compose.TextAdapter;
import compose.TextStyleAdapter;
import compose.UpdaterAdapter;



import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.compression.state.CancellableState;
import app.compression.state.CompressEvents;
import app.compression.state.CompressState;
import app.compression.state.CompressedState;
import app.compression.state.VideosSelectedState;

import app.ui.DisplayUnitsKt;
import app.ui.theme.ComposeTheme;
import app.ui.theme.ScreenColors;

import compressvideo.CompressVideosViewModel;


/**
 * Static holder for the screen's composables. The private ones are re-entered from their local
 * restart classes and from ScreenContent through the public access* pass-throughs at the end, each
 * of which only forwards its arguments.
 */
public final class CompressVideoComposables {
    // ─── 1. Main screen ──────────────────────────────────────────────
    public static void CompressVideoScreen(CompressVideosViewModel compressVideosViewModel, Composer composer, final int changed, final int defaultFlags) {
        // Entry point. Bit 0 of defaultFlags means the caller left out the model, so it is fetched from the
        // current ViewModelStoreOwner. When a model is passed explicitly (defaultFlags bit 0 clear), the
        // skip test below can never pass.
        Composer composerStartRestartGroup = composer.startRestartGroup(1402802330);
        // modelDefault is nonzero exactly when bit 0 of defaultFlags is set. The skip test, the
        // defaults block and the restart lambda all depend on that one bit, so a caller that
        // passes a model must clear it.
        int modelDefault = defaultFlags & 1;
        // & binds tighter than ^, so this tests (x & 0xb) == 2, where 2 is OR-ed in for the
        // defaulted model. With changed = 0 and defaultFlags = 1, 0 | 2 = 2 and 2 & 0xb = 2, so only getSkipping() decides.
        // With changed = 1 from a restart, the value is 3 and this branch never skips.
        if ((~defaultFlags & 1) == 0 && ((modelDefault != 0 ? changed | 2 : changed) & 0xb ^ 2) == 0 && composerStartRestartGroup.getSkipping()) {
            // Skipping keeps whatever the last composition emitted for this group. The
            // endRestartGroup() call after the else still runs, so a later invalidation can
            // re-enter through ScreenRestart.
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // Bit 0 of changed is set by the restart callback below (changed | 1). When it is set and getDefaultsInvalid() is
            // false, the default is not recomputed and the model captured by that callback is used
            // as is.
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipCurrentGroup();
            } else {
                // startDefaults() and endDefaults() mark the group in which default arguments are
                // resolved. The branch above steps over that group as a whole when the defaults
                // are still valid.
                composerStartRestartGroup.startDefaults();
                if (modelDefault != 0) {
                    composerStartRestartGroup.startReplaceableGroup(564614654);
                    // getCurrent returns null when no ViewModelStoreOwner is in scope. That case
                    // throws IllegalStateException instead of going on without a model, so this
                    // screen must be composed under an Activity, fragment or other owner.
                    ViewModelStoreOwner viewModelStoreOwnerCurrent = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerStartRestartGroup, 0);
                    if (viewModelStoreOwnerCurrent == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // ViewModelKt.viewModel goes through the owner's ViewModelStore with no key.
                    // Every lookup of CompressVideosViewModel under the same owner in this file
                    // therefore returns one shared instance, which is how Summary, Content,
                    // CancelDialog and the rest see the state this screen reads.
                    compressVideosViewModel = ViewModelKt.viewModel(CompressVideosViewModel.class, viewModelStoreOwnerCurrent, null, null, null, composerStartRestartGroup, 4168, 16);
                    composerStartRestartGroup.endReplaceableGroup();
                }
                composerStartRestartGroup.endDefaults();
            }
            // events is read once per run of this function and captured by ScreenContent. The
            // column, the remembered StartCompressAction and both flag checks work on that one
            // object, not on a fresh getEvents() call each time.
            final CompressEvents events = compressVideosViewModel.getEvents();
            // A final copy is needed because compressVideosViewModel may be reassigned in the
            // defaults block, and Java lets a local class capture only effectively final
            // variables. QualitySliderListener is built from this copy.
            final CompressVideosViewModel viewModel = compressVideosViewModel;
            // The content lambda handed to the app theme. It emits the one column that holds the
            // summary, the content area, the optional controls and the optional dialog, in that
            // order.
            final class ScreenContent extends Lambda implements Function2 {
                ScreenContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed) {
                    // Same skip rule as the outer call: redraw is skipped only when (changed &
                    // 0xb) == 2 and getSkipping() is true.
                    if ((changed & 0xb ^ 2) == 0 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        Modifier.Companion companion = Modifier.Companion;
                        // The column's background uses the theme's onBackground color, and the
                        // column is inset 24 dp horizontally, so none of its children reach the
                        // screen edges.
                        Modifier modifierPadding = PaddingAdapter.padding(BackgroundAdapter.background(companion, MaterialThemeAdapter.INSTANCE.colors(composer2, 8).onBackground(), null, 2, null), DpAdapter.dp(24), 0.0F, 2, null);
                        composer2.startReplaceableGroup(-1113030915);
                        // A top-arranged, start-aligned column policy. The node created below uses
                        // it to stack its children from the top in emission order.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                        composer2.startReplaceableGroup(1376089394);
                        Density density = composer2.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> constructor = companion2.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifierPadding);
                        // invalidApplier() throws unless the composer has an Applier, because the
                        // layout node below can only be inserted through one.
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        // On first insertion a new layout node is built from the ComposeUiNode
                        // constructor. On later passes the existing node is reused with useNode(),
                        // so the column keeps its identity across recompositions.
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        composer2.disableReusing();
                        Composer updater = UpdaterAdapter.updater(composer2);
                        // Updater.set writes a value into the node only when inserting or when it
                        // differs from the value remembered on the last pass. Unchanged policy,
                        // density, direction or view configuration therefore leave the node
                        // untouched.
                        UpdaterAdapter.set(updater, measurePolicy, companion2.getSetMeasurePolicy());
                        UpdaterAdapter.set(updater, density, companion2.getSetDensity());
                        UpdaterAdapter.set(updater, layoutDirection, companion2.getSetLayoutDirection());
                        UpdaterAdapter.set(updater, viewConfiguration, companion2.getSetViewConfiguration());
                        composer2.enableReusing();
                        // The materializer applies modifierPadding (background plus padding) to
                        // the node before any child is emitted into it.
                        materializerOf.invoke(SkippableUpdaterAdapter.box(SkippableUpdaterAdapter.skippableUpdater(composer2)), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        composer2.startReplaceableGroup(276693625);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // Summary is passed changed = 0, so it may skip whenever the composer
                        // reports skipping, and it fetches its own model.
                        CompressVideoComposables.accessSummary(composer2, 0);
                        // weight 1 with fill = true on a full-width modifier gives Content all the
                        // height the column has left after Summary and the optional controls. That
                        // pushes the controls to the bottom of the screen.
                        CompressVideoComposables.accessContent(ColumnScopeInstance.INSTANCE.weight(SizeKt.fillMaxWidth(companion, 1.0F), 1.0F, true), composer2, 0, 0);
                        // The controls exist only while events.canCompress() is true. When it
                        // turns false, the group keyed -1555047523 is dropped and the empty
                        // -1555046687 group takes its place, so the controls' state is not kept
                        // across that switch.
                        if (events.canCompress()) {
                            // Each branch makes exactly one startReplaceableGroup(...) call with its own key, so the
                            // shared endReplaceableGroup() after the if/else is reached with the same count either
                            // way. Adding a call on only one side breaks that.
                            composer2.startReplaceableGroup(-1555047523);
                            composer2.startReplaceableGroup(1157296644);
                            // A new StartCompressAction is built only when changed(events) reports a
                            // change or rememberedValue() returns the Composer.Companion.getEmpty() marker. Otherwise the stored
                            // instance is passed again.
                            boolean eventsChanged = composer2.changed(events);
                            Object objRememberedValue = composer2.rememberedValue();
                            if (eventsChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                                objRememberedValue = new StartCompressAction(events);
                                composer2.updateRememberedValue(objRememberedValue);
                            }
                            // Closes the 1157296644 group that wraps the remember step, before the
                            // controls are emitted inside the outer -1555047523 group.
                            composer2.endReplaceableGroup();
                            // Start hands the slider's last value to QualitySliderListener, which
                            // sets the quality and starts compression.
                            QualitySettings.CompressControls((Function0) objRememberedValue, null, new QualitySliderListener(viewModel), composer2, 0, 2);
                        } else {
                            composer2.startReplaceableGroup(-1555046687);
                        }
                        composer2.endReplaceableGroup();
                        // The dialog is emitted only while isCancelDialogShown() holds.
                        // DismissRequest and CancelDismissAction both set the flag to false, and
                        // nothing in this file sets it to true.
                        if (events.isCancelDialogShown()) {
                            composer2.startReplaceableGroup(-1555046630);
                            CompressVideoComposables.accessCancelDialog(composer2, 0);
                        } else {
                            composer2.startReplaceableGroup(-1555046573);
                        }
                        // The closing calls unwind in reverse order of opening: the dialog branch
                        // group, then 276693625, 2058660585, the column node, 1376089394 and
                        // finally -1113030915. Any group added above must be closed at its
                        // matching place here.
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                    }
                }
            }
            // composableLambda keeps ScreenContent in the composition under the fixed key
            // -819896079 with tracking on, so the theme always calls the current instance. 6 is
            // the changed value handed to AppTheme along with it.
            ComposeTheme.AppTheme((Function2) ComposableLambdaKt.composableLambda(composerStartRestartGroup, -819896079, true, new ScreenContent()), composerStartRestartGroup, 6);
        }
        // endRestartGroup() can return null, and a restart callback is registered only when it does not.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The copy holds the model after defaulting, so a restart passes this same instance
            // back in rather than null or a stale argument.
            final CompressVideosViewModel compressVideosViewModel2 = compressVideosViewModel;
            final class ScreenRestart extends Lambda implements Function2 {
                ScreenRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int innerFlags) {
                    // Re-entry ORs 1 into the flags and keeps defaultFlags unchanged, so a defaulted model
                    // stays defaulted and the check at the top can take the no-recompute path.
                    CompressVideoComposables.CompressVideoScreen(compressVideosViewModel2, composer2, changed | 1, defaultFlags);
                }
            }
            // updateScope stores ScreenRestart as the code Compose runs to recompose just this
            // group when something read inside it is invalidated.
            scopeUpdateScopeEndRestartGroup.updateScope(new ScreenRestart());
        }
    }

    // ─── 2. Cancel dialog ────────────────────────────────────────────
    private static void CancelDialog(Composer composer, final int changed) {
        // Emits the cancel confirmation dialog: title and text come from CancelDialogContent and
        // the two buttons from DialogButtons, all bound to the shared model and the local Context.
        Composer composerStartRestartGroup = composer.startRestartGroup(57131420);
        // Skips only when no flag bit is set. Restarts pass changed | 1, so a re-entered call always
        // redraws.
        if (changed == 0 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            composerStartRestartGroup.startReplaceableGroup(564614654);
            ViewModelStoreOwner viewModelStoreOwnerCurrent = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerStartRestartGroup, 0);
            if (viewModelStoreOwnerCurrent == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            final CompressVideosViewModel compressVideosViewModel = ViewModelKt.viewModel(CompressVideosViewModel.class, viewModelStoreOwnerCurrent, null, null, null, composerStartRestartGroup, 4168, 16);
            composerStartRestartGroup.endReplaceableGroup();
            // The Context is captured by both button actions. CancelConfirmAction later casts it
            // to Activity, so this dialog must be composed with an Activity as the local context.
            final Context context = composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier modifierPadding = PaddingAdapter.padding(Modifier.Companion, DpAdapter.dp(16), 0.0F, 2, null);
            // Positional DialogProperties: back press and outside taps may dismiss, the secure
            // flag follows the parent window, the platform default width is off, and decor fits
            // system windows.
            DialogProperties config = new DialogProperties(true, true, SecureFlagPolicy.Inherit, false, true);
            // The dialog's corner radius is read from the surface_corner_radius dimension resource
            // and turned into a rounded shape.
            RoundedCornerShape shapeFromRadius = RoundedCornerShapeAdapter.RoundedCornerShape(PrimitiveResources_androidKt.dimensionResource(com.altato.comp.decomp.R.dimen.surface_corner_radius, composerStartRestartGroup, 0));
            // Passed to the dialog as its first argument. It only clears the dialog flag: unlike
            // the No button's CancelDismissAction, it logs no analytics event, so dismissals by
            // back press or outside tap are not counted as denials.
            final class DismissRequest extends Lambda implements Function0 {
                DismissRequest() {
                    super(0);
                }

                public final void dismiss() {
                    compressVideosViewModel.getEvents().setCancelDialogShown(false);
                }

                @Override
                public Object invoke() {
                    dismiss();
                    return Unit.INSTANCE;
                }
            }
            DismissRequest dismissRequest = new DismissRequest();
            final class DialogButtons extends Lambda implements Function2 {
                DialogButtons() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // Same skip rule as ScreenContent: with (changed2 & 0xb) == 2 and a skipping
                    // composer, the buttons emitted last time are kept as they were.
                    if ((changed2 & 0xb ^ 2) == 0 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                        float bottomPadding = DpAdapter.dp(6);
                        // horizontalPadding is a plain float 8 turned into dp at each use. No gets
                        // 8 dp start and end with 6 dp bottom, and the confirm button gets 16 dp
                        // start, 8 dp end and 4 dp bottom.
                        float horizontalPadding = 8;
                        // No runs CancelDismissAction, which clears the dialog flag and logs
                        // videos_compression_cancellation_denied.
                        ActionButton.Button("No", PaddingAdapter.padding(modifierFillMaxWidth, DpAdapter.dp(horizontalPadding), 0.0F, DpAdapter.dp(horizontalPadding), bottomPadding, 2, null), new CancelDismissAction(compressVideosViewModel, context), composer2, 6, 0);
                        // A new CancelConfirmAction is built on every run of this lambda. It
                        // finishes the Activity, and it logs a cancellation only if the state is
                        // still a CancellableState when pressed.
                        CancelConfirmAction cancelConfirmAction = new CancelConfirmAction(context, compressVideosViewModel);
                        Modifier modifierFillMaxWidth2 = SizeKt.fillMaxWidth(companion, 1.0F);
                        float confirmBottomPadding = DpAdapter.dp(4);
                        // The confirm button is a Material TextButton whose label is the
                        // composable from CancelDialogContent.getConfirmButtonContent(). 508 is
                        // 0x1FC, bits 2 to 8, marking the seven null or false arguments from
                        // enabled to contentPadding as defaulted.
                        ButtonKt.TextButton(cancelConfirmAction, PaddingAdapter.padding(modifierFillMaxWidth2, DpAdapter.dp(16), 0.0F, DpAdapter.dp(horizontalPadding), confirmBottomPadding, 2, null), false, null, null, null, null,
                                null, null, CancelDialogContent.INSTANCE.getConfirmButtonContent(), composer2, 0, 508);
                    }
                }
            }
            // Wrapped with composableLambda under key -819900539, so the button lambda is stored
            // in the composition and can be called by the dialog as composable content.
            ComposableLambda dialogButtons = ComposableLambdaKt.composableLambda(composerStartRestartGroup, -819900539, true, new DialogButtons());
            CancelDialogContent dialogContent = CancelDialogContent.INSTANCE;
            // The dialog gets DismissRequest, the buttons, 16 dp horizontal padding, the title and
            // text from CancelDialogContent, the rounded shape and the properties built above.
            AlertDialogAdapter.AlertDialog(dismissRequest, (Function2) dialogButtons, modifierPadding, dialogContent.getDialogTitle(), dialogContent.getDialogText(), shapeFromRadius, 0L, 0L, config, composerStartRestartGroup, 432, 192);
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class CancelDialogRestart extends Lambda implements Function2 {
                CancelDialogRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int innerFlags) {
                    CompressVideoComposables.accessCancelDialog(composer2, changed | 1);
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new CancelDialogRestart());
        }
    }

    // ─── 3. Progress ─────────────────────────────────────────────────
    private static void Progress(Composer composer, final int changed) {
        // Draws a full-width linear bar, clipped to 16 dp rounded corners, filled from the
        // progress value held in the shared events.
        Composer composerStartRestartGroup = composer.startRestartGroup(-871397471);
        if (changed == 0 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            composerStartRestartGroup.startReplaceableGroup(564614654);
            ViewModelStoreOwner viewModelStoreOwnerCurrent = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerStartRestartGroup, 0);
            if (viewModelStoreOwnerCurrent == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            final CompressVideosViewModel viewModel = ViewModelKt.viewModel(CompressVideosViewModel.class, viewModelStoreOwnerCurrent, null, null, null, composerStartRestartGroup, 4168, 16);
            composerStartRestartGroup.endReplaceableGroup();
            // The indicator takes a fraction from 0 to 1, so the progress value is divided by 100;
            // for example, 45 becomes 0.45. The value is read on each run, so the bar moves only
            // when this group recomposes.
            ProgressIndicatorAdapter.LinearProgressIndicator(viewModel.getEvents().getProgress() / 100.0F, ClipKt.clip(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), RoundedCornerShapeAdapter.RoundedCornerShape(DpAdapter.dp(16))), 0L, 0L, composerStartRestartGroup, 0, 12);
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class ProgressRestart extends Lambda implements Function2 {
                ProgressRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int innerFlags) {
                    CompressVideoComposables.accessProgress(composer2, changed | 1);
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new ProgressRestart());
        }
    }

    // ─── 4. Summary ───────────────────────────────────────────────────
    private static void Summary(Composer composer, final int changed) {
        // Header block: a row with the video count and a total-size chip, then Savings, then
        // Progress, separated by spacers of 8 and 16 dp.
        Composer composerStartRestartGroup = composer.startRestartGroup(1326030699);
        if (changed == 0 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            composerStartRestartGroup.startReplaceableGroup(564614654);
            ViewModelStoreOwner viewModelStoreOwnerCurrent = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerStartRestartGroup, 0);
            if (viewModelStoreOwnerCurrent == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            final CompressVideosViewModel compressVideosViewModel = ViewModelKt.viewModel(CompressVideosViewModel.class, viewModelStoreOwnerCurrent, null, null, null, composerStartRestartGroup, 4168, 16);
            composerStartRestartGroup.endReplaceableGroup();
            // The count is read from the model's video list each time this group runs. For 3
            // videos, the label below reads "3 videos".
            int size = compressVideosViewModel.getVideos().size();
            Modifier.Companion companion3 = Modifier.Companion;
            // Only vertical padding is set here, 24 dp above and below the whole header.
            Modifier modifierPadding = PaddingAdapter.padding(companion3, 0.0F, DpAdapter.dp(24), 1, null);
            composerStartRestartGroup.startReplaceableGroup(-1113030915);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion companion = Alignment.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, companion.getStart(), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(1376089394);
            Density density = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifierPadding);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            composerStartRestartGroup.disableReusing();
            Composer updater = UpdaterAdapter.updater(composerStartRestartGroup);
            UpdaterAdapter.set(updater, columnMeasurePolicy, companion2.getSetMeasurePolicy());
            UpdaterAdapter.set(updater, density, companion2.getSetDensity());
            UpdaterAdapter.set(updater, layoutDirection, companion2.getSetLayoutDirection());
            UpdaterAdapter.set(updater, viewConfiguration, companion2.getSetViewConfiguration());
            composerStartRestartGroup.enableReusing();
            materializerOf.invoke(SkippableUpdaterAdapter.box(SkippableUpdaterAdapter.skippableUpdater(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(276693625);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Alignment.Vertical centerVertically = companion.getCenterVertically();
            composerStartRestartGroup.startReplaceableGroup(-1989997165);
            // A start-arranged row with its children centered vertically, so the count text and
            // the size chip share a vertical center.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(1376089394);
            Density density2 = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection2 = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> constructor2 = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.materializerOf(companion3);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor2);
            } else {
                composerStartRestartGroup.useNode();
            }
            composerStartRestartGroup.disableReusing();
            Composer updater2 = UpdaterAdapter.updater(composerStartRestartGroup);
            UpdaterAdapter.set(updater2, rowMeasurePolicy, companion2.getSetMeasurePolicy());
            UpdaterAdapter.set(updater2, density2, companion2.getSetDensity());
            UpdaterAdapter.set(updater2, layoutDirection2, companion2.getSetLayoutDirection());
            UpdaterAdapter.set(updater2, viewConfiguration2, companion2.getSetViewConfiguration());
            composerStartRestartGroup.enableReusing();
            materializerOf2.invoke(SkippableUpdaterAdapter.box(SkippableUpdaterAdapter.skippableUpdater(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(-326682362);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String countText = size + " videos";
            MaterialThemeAdapter materialTheme = MaterialThemeAdapter.INSTANCE;
            TextStyle title = MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, 8).getBody1();
            TextAdapter.Text(countText, null, materialTheme.colors(composerStartRestartGroup, 8).onPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, title, composerStartRestartGroup, 0, 64, 32762);
            // A 4 dp gap separates the count text from the size chip.
            SpacerKt.Spacer(SizeAdapter.width(companion3, DpAdapter.dp(4)), composerStartRestartGroup, 6);
            // Total bytes are formatted with a unit by DisplayUnitsKt.formatLongWithUnit. The chip's colors come from
            // ScreenColors, not from the theme.
            String strFormatLongWithUnit = DisplayUnitsKt.formatLongWithUnit(compressVideosViewModel.getTotalBytes());
            TextStyle body = MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, 8).getBody2();
            long textColor = ScreenColors.getAccentTextColor();
            // The chip background is the ScreenColors accent color drawn in a 16 dp rounded shape.
            // Its inner padding comes from the compressVideoScreen chip padding dimensions.
            Modifier modifierBackground = BackgroundAdapter.background(companion3, ScreenColors.getAccentBackgroundColor(), RoundedCornerShapeAdapter.RoundedCornerShape(DpAdapter.dp(16)));
            float verticalPadding = PrimitiveResources_androidKt.dimensionResource(com.altato.comp.decomp.R.dimen.compressVideoScreen_chip_verticalPadding, composerStartRestartGroup, 0);
            TextAdapter.Text(strFormatLongWithUnit,
                    PaddingAdapter.padding(modifierBackground,
                    PrimitiveResources_androidKt.dimensionResource(com.altato.comp.decomp.R.dimen.compressVideoScreen_chip_horizontalPadding, composerStartRestartGroup, 0), verticalPadding),
                    textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, body, composerStartRestartGroup, 384, 64, 32760);
            // These five calls close the row in reverse order: -326682362, 2058660585, the row
            // node, 1376089394, -1989997165. The outer column stays open for the spacers and the
            // two children below.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            SpacerKt.Spacer(SizeAdapter.height(companion3, DpAdapter.dp(8)), composerStartRestartGroup, 6);
            // Savings and Progress are passed changed = 0 and each fetch the model themselves, so
            // each decides its own skipping in its own restart group.
            Savings(composerStartRestartGroup, 0);
            SpacerKt.Spacer(SizeAdapter.height(companion3, DpAdapter.dp(16)), composerStartRestartGroup, 6);
            Progress(composerStartRestartGroup, 0);
            // Closes the column in reverse order: 276693625, 2058660585, the column node,
            // 1376089394, -1113030915.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class SummaryRestart extends Lambda implements Function2 {
                SummaryRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int innerFlags) {
                    CompressVideoComposables.accessSummary(composer2, changed | 1);
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new SummaryRestart());
        }
    }

    // ─── 5. Status ────────────────────────────────────────────────────
    private static void Status(Composer composer, final int changed) {
        // Shows one H5 line of status text for the current state, produced by statusLabel.
        Composer composerStartRestartGroup = composer.startRestartGroup(-1177788940);
        if (changed == 0 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            composerStartRestartGroup.startReplaceableGroup(564614654);
            ViewModelStoreOwner viewModelStoreOwnerCurrent = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerStartRestartGroup, 0);
            if (viewModelStoreOwnerCurrent == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            final CompressVideosViewModel viewModel = ViewModelKt.viewModel(CompressVideosViewModel.class, viewModelStoreOwnerCurrent, null, null, null, composerStartRestartGroup, 4168, 16);
            composerStartRestartGroup.endReplaceableGroup();
            // statusLabel throws NoWhenBranchMatchedException for any state outside its three
            // handled types, and that exception surfaces here, during composition.
            String label = statusLabel(viewModel.getEvents().getState());
            MaterialThemeAdapter materialTheme = MaterialThemeAdapter.INSTANCE;
            // The copy overrides only the font feature setting, using the OpenType "lnum" lining
            // figures. 262079 is 0x3FFBF, every bit from 0 to 17 except bit 6, so only the seventh
            // argument is supplied and the rest keep H5's values.
            TextAdapter.Text(label, null, materialTheme.colors(composerStartRestartGroup, 8).onPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    TextStyleAdapter.copy(MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, 8).getH5(), 0L, 0L, null, null, null, null, "lnum", 0L, null, null, null, 0L, null,
                    null, null, null, 0L, null, 262079, null), composerStartRestartGroup, 0, 64, 32762);
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class StatusRestart extends Lambda implements Function2 {
                StatusRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int innerFlags) {
                    CompressVideoComposables.accessStatus(composer2, changed | 1);
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new StatusRestart());
        }
    }

    // ─── 6. Savings ───────────────────────────────────────────────────
    private static void Savings(Composer composer, final int changed) {
        // A row with Status. After a compression with at least one output, it also holds a
        // compressed-size chip and a percent-saved chip, separated by 4 dp gaps.
        Composer composerStartRestartGroup = composer.startRestartGroup(-1472270524);
        if (changed == 0 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            composerStartRestartGroup.startReplaceableGroup(-1989997165);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(1376089394);
            Density density = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(companion);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            composerStartRestartGroup.disableReusing();
            Composer updater = UpdaterAdapter.updater(composerStartRestartGroup);
            UpdaterAdapter.set(updater, rowMeasurePolicy, companion2.getSetMeasurePolicy());
            UpdaterAdapter.set(updater, density, companion2.getSetDensity());
            UpdaterAdapter.set(updater, layoutDirection, companion2.getSetLayoutDirection());
            UpdaterAdapter.set(updater, viewConfiguration, companion2.getSetViewConfiguration());
            composerStartRestartGroup.enableReusing();
            materializerOf.invoke(SkippableUpdaterAdapter.box(SkippableUpdaterAdapter.skippableUpdater(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(-326682362);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Status comes first in the row and runs as its own restart group with changed = 0.
            Status(composerStartRestartGroup, 0);
            float spacing = 4;
            SpacerKt.Spacer(SizeAdapter.width(companion, DpAdapter.dp(spacing)), composerStartRestartGroup, 6);
            composerStartRestartGroup.startReplaceableGroup(564614654);
            ViewModelStoreOwner viewModelStoreOwnerCurrent = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerStartRestartGroup, 0);
            if (viewModelStoreOwnerCurrent == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            final CompressVideosViewModel viewModel = ViewModelKt.viewModel(CompressVideosViewModel.class, viewModelStoreOwnerCurrent, null, null, null, composerStartRestartGroup, 4168, 16);
            composerStartRestartGroup.endReplaceableGroup();
            // The model is looked up inside the row, after Status, in its own 564614654 group like
            // every other lookup here. The state is read once and used for both chips.
            CompressState state = viewModel.getEvents().getState();
            CompressedState compressedState;
            // The assignment inside the condition runs only after instanceof succeeds, so the cast
            // is guarded. A CompressedState whose compressed count is 0 shows no chips.
            if (state instanceof CompressedState && (compressedState = (CompressedState) state).getCompressedCount() != 0) {
                composerStartRestartGroup.startReplaceableGroup(-832422806);
                // The size chip uses the theme's onSurface text on the secondary background,
                // unlike the header chip and the saved chip, which take their colors from
                // ScreenColors.
                String strFormatLongWithUnit = DisplayUnitsKt.formatLongWithUnit(compressedState.getCompressedSize());
                MaterialThemeAdapter materialTheme = MaterialThemeAdapter.INSTANCE;
                TextStyle body = MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, 8).getBody2();
                long sizeColor = materialTheme.colors(composerStartRestartGroup, 8).onSurface();
                long sizeBackground = materialTheme.colors(composerStartRestartGroup, 8).secondary();
                float cornerRadius = 16;
                Modifier modifierBackground = BackgroundAdapter.background(companion, sizeBackground, RoundedCornerShapeAdapter.RoundedCornerShape(DpAdapter.dp(cornerRadius)));
                float verticalPadding = PrimitiveResources_androidKt.dimensionResource(com.altato.comp.decomp.R.dimen.compressVideoScreen_chip_verticalPadding, composerStartRestartGroup, 0);
                TextAdapter.Text(strFormatLongWithUnit,
                        PaddingAdapter.padding(modifierBackground,
                        PrimitiveResources_androidKt.dimensionResource(com.altato.comp.decomp.R.dimen.compressVideoScreen_chip_horizontalPadding, composerStartRestartGroup, 0), verticalPadding),
                        sizeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, body, composerStartRestartGroup, 0, 64, 32760);
                SpacerKt.Spacer(SizeAdapter.width(companion, DpAdapter.dp(spacing)), composerStartRestartGroup, 6);
                // getSavedPercent() is appended as it comes; for example, 40 gives "40% saved".
                String savedText = compressedState.getSavedPercent() + "% saved";
                TextStyle body2 = MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, 8).getBody2();
                long textColor = ScreenColors.getChipTextColor();
                Modifier modifierBackground2 = BackgroundAdapter.background(companion, ScreenColors.getChipBackgroundColor(), RoundedCornerShapeAdapter.RoundedCornerShape(DpAdapter.dp(cornerRadius)));
                float verticalPadding2 = PrimitiveResources_androidKt.dimensionResource(com.altato.comp.decomp.R.dimen.compressVideoScreen_chip_verticalPadding, composerStartRestartGroup, 0);
                TextAdapter.Text(savedText,
                        PaddingAdapter.padding(modifierBackground2,
                        PrimitiveResources_androidKt.dimensionResource(com.altato.comp.decomp.R.dimen.compressVideoScreen_chip_horizontalPadding, composerStartRestartGroup, 0), verticalPadding2),
                        textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, body2, composerStartRestartGroup, 384, 64, 32760);
            } else {
                // The empty branch still makes one startReplaceableGroup(...) call, so the endReplaceableGroup() that follows is reached
                // with the same count on both paths.
                composerStartRestartGroup.startReplaceableGroup(-832421372);
            }
            // The first call closes whichever branch group ran. The rest unwind the row in
            // reverse: -326682362, 2058660585, the row node, 1376089394, -1989997165.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class SavingsRestart extends Lambda implements Function2 {
                SavingsRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int innerFlags) {
                    CompressVideoComposables.accessSavings(composer2, changed | 1);
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new SavingsRestart());
        }
    }

    // ─── 7. Results ───────────────────────────────────────────────────
    private static void Results(Composer composer, final int changed) {
        // A column in which the video list takes the free height and, once the state is a
        // CompressedState, a Done button sits under it.
        Composer composerStartRestartGroup = composer.startRestartGroup(-1140771501);
        if (changed == 0 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            composerStartRestartGroup.startReplaceableGroup(-1113030915);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(1376089394);
            Density density = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(companion);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            composerStartRestartGroup.disableReusing();
            Composer updater = UpdaterAdapter.updater(composerStartRestartGroup);
            UpdaterAdapter.set(updater, columnMeasurePolicy, companion2.getSetMeasurePolicy());
            UpdaterAdapter.set(updater, density, companion2.getSetDensity());
            UpdaterAdapter.set(updater, layoutDirection, companion2.getSetLayoutDirection());
            UpdaterAdapter.set(updater, viewConfiguration, companion2.getSetViewConfiguration());
            composerStartRestartGroup.enableReusing();
            materializerOf.invoke(SkippableUpdaterAdapter.box(SkippableUpdaterAdapter.skippableUpdater(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(276693625);
            Modifier modifierWeight = ColumnScopeInstance.INSTANCE.weight(companion, 1.0F, true);
            float bottomPadding = 16;
            // Only the bottom padding of 16 dp is set. Mask 7 covers bits 0 to 2, leaving start,
            // top and end at their defaults.
            Modifier modifierPadding = PaddingAdapter.padding(modifierWeight, 0.0F, 0.0F, 0.0F, DpAdapter.dp(bottomPadding), 7, null);
            composerStartRestartGroup.startReplaceableGroup(564614654);
            LocalViewModelStoreOwner localViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE;
            ViewModelStoreOwner viewModelStoreOwnerCurrent = localViewModelStoreOwner.getCurrent(composerStartRestartGroup, 0);
            if (viewModelStoreOwnerCurrent == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            CompressVideosViewModel viewModel = ViewModelKt.viewModel(CompressVideosViewModel.class, viewModelStoreOwnerCurrent, null, null, null, composerStartRestartGroup, 4168, 16);
            composerStartRestartGroup.endReplaceableGroup();
            // VideoContent.Videos receives the model's video list directly, so it shows whatever
            // list the model holds when this group runs.
            VideoContent.Videos(viewModel.getVideos(), modifierPadding, composerStartRestartGroup, 0, 0);
            composerStartRestartGroup.startReplaceableGroup(564614654);
            ViewModelStoreOwner viewModelStoreOwnerCurrent2 = localViewModelStoreOwner.getCurrent(composerStartRestartGroup, 0);
            if (viewModelStoreOwnerCurrent2 == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // This second lookup under the same owner returns the same model as the first. It is
            // used here to decide whether Done is shown.
            CompressVideosViewModel viewModel2 = ViewModelKt.viewModel(CompressVideosViewModel.class, viewModelStoreOwnerCurrent2, null, null, null, composerStartRestartGroup, 4168, 16);
            composerStartRestartGroup.endReplaceableGroup();
            // Done appears only for a CompressedState. While videos are merely selected or still
            // compressing, the empty 1770439240 group keeps the start and end calls balanced.
            if (viewModel2.getEvents().getState() instanceof CompressedState) {
                composerStartRestartGroup.startReplaceableGroup(1770438751);
                final Context context = composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // Returns to the gallery for a new compression task and closes this screen
                final class DoneAction extends Lambda implements Function0 {
                    DoneAction() {
                        super(0);
                    }

                    public final void done() {
                        // The context must be an Activity. The gallery is opened in COMPRESS_VIDEO
                        // mode first and this Activity is finished second, so a non-Activity
                        // context would throw ClassCastException after the gallery had already
                        // been started.
                        Intent intent = GalleryActivity.Companion.newIntent(context, ThumbnailMode.COMPRESS_VIDEO);
                        context.startActivity(intent);
                        ((Activity) context).finish();
                    }

                    @Override
                    public Object invoke() {
                        done();
                        return Unit.INSTANCE;
                    }
                }
                // Same 16 dp bottom padding as the list, at full width. 54 is the changed value
                // passed to ActionButton.Button.
                ActionButton.Button("Done", PaddingAdapter.padding(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, 0.0F, 0.0F, DpAdapter.dp(bottomPadding), 7, null), new DoneAction(), composerStartRestartGroup,
                        54, 0);
            } else {
                composerStartRestartGroup.startReplaceableGroup(1770439240);
            }
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class ResultsRestart extends Lambda implements Function2 {
                ResultsRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int innerFlags) {
                    CompressVideoComposables.accessResults(composer3, changed | 1);
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new ResultsRestart());
        }
    }

    // ─── 8. Content ───────────────────────────────────────────────────
    private static void Content(Modifier modifier, Composer composer, final int changed, final int defaultFlags) {
        // Shows either the empty state or the results, chosen by whether the model holds any
        // videos. Bit 0 of defaultFlags means modifier was left out and falls back to Modifier.Companion.
        Composer composerStartRestartGroup = composer.startRestartGroup(-1324995305);
        // When modifier is defaulted, 6 is OR-ed in. When the caller left bits 1 to 3 clear,
        // changed(modifier) gives 4 for a changed modifier and 2 otherwise. For example, changed = 0 with a
        // changed modifier gives 4, and 4 & 0xb = 0, so the skip test fails.
        int modifierDefault = defaultFlags & 1;
        int flags;
        if (modifierDefault != 0) {
            flags = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // changed(modifier) also records the modifier in the composition, so the next pass
            // compares against this one.
            flags = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((flags & 0xb ^ 2) == 0 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // The default is applied only after the skip test, so a skipped pass never touches
            // modifier.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            int modifierFlags = flags & 0xe;
            composerStartRestartGroup.startReplaceableGroup(-1990474327);
            // Despite the variable name, the alignment is top-start, so EmptyState or Results are
            // placed at the box's top-left in a left-to-right layout.
            Alignment center = Alignment.Companion.getTopStart();
            // modifierFlags is at most 14, and 14 >> 3 = 1. Since 1 & 0x70 and 1 & 0xe are both 0,
            // the box policy is always given flag 0.
            int boxPolicyFlags = modifierFlags >> 3;
            MeasurePolicy measurePolicyMaybeCachedBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composerStartRestartGroup, boxPolicyFlags & 0x70 | boxPolicyFlags & 0xe);
            composerStartRestartGroup.startReplaceableGroup(1376089394);
            Density density = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier);
            // For any modifierFlags from 0 to 14, the shifted bits land above 0x1c00 and are masked off, so
            // boxFlags is 6. For example, 4 << 3 = 32, 32 << 9 = 16384, and 16384 & 0x1c00 = 0.
            int boxFlags = (modifierFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            composerStartRestartGroup.disableReusing();
            Composer updater = UpdaterAdapter.updater(composerStartRestartGroup);
            UpdaterAdapter.set(updater, measurePolicyMaybeCachedBoxMeasurePolicy, companion2.getSetMeasurePolicy());
            UpdaterAdapter.set(updater, density, companion2.getSetDensity());
            UpdaterAdapter.set(updater, layoutDirection, companion2.getSetLayoutDirection());
            UpdaterAdapter.set(updater, viewConfiguration, companion2.getSetViewConfiguration());
            composerStartRestartGroup.enableReusing();
            // With boxFlags = 6, boxFlags >> 3 & 0x70 is 0.
            materializerOf.invoke(SkippableUpdaterAdapter.box(SkippableUpdaterAdapter.skippableUpdater(composerStartRestartGroup)), composerStartRestartGroup, boxFlags >> 3 & 0x70);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(-1253629305);
            // With boxFlags = 6, 6 >> 9 is 0, so the masked right operand is 0. The test becomes 2
            // ^ 0 = 2, which is nonzero, and the body runs.
            if ((2 ^ boxFlags >> 9 & 0xe & 0xb) != 0 || !composerStartRestartGroup.getSkipping()) {
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // modifierFlags >> 6 is 0 for values up to 14, so the expression is (0 | 6) & 0x51
                // = 0, and 0 ^ 0x10 = 0x10. That is nonzero, so the content is emitted.
                if (((modifierFlags >> 6 & 0x70 | 6) & 0x51 ^ 0x10) != 0 || !composerStartRestartGroup.getSkipping()) {
                    composerStartRestartGroup.startReplaceableGroup(564614654);
                    ViewModelStoreOwner viewModelStoreOwnerCurrent = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerStartRestartGroup, 0);
                    if (viewModelStoreOwnerCurrent == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    final CompressVideosViewModel viewModel = ViewModelKt.viewModel(CompressVideosViewModel.class, viewModelStoreOwnerCurrent, null, null, null, composerStartRestartGroup, 4168, 16);
                    composerStartRestartGroup.endReplaceableGroup();
                    // An empty video list shows EmptyState with its select button; one or more
                    // videos shows Results. The branches use different keys, so switching replaces
                    // one subtree with the other.
                    if (viewModel.getVideos().size() == 0) {
                        composerStartRestartGroup.startReplaceableGroup(1572964620);
                        EmptyState(composerStartRestartGroup, 0);
                    } else {
                        composerStartRestartGroup.startReplaceableGroup(1572964660);
                        Results(composerStartRestartGroup, 0);
                    }
                    composerStartRestartGroup.endReplaceableGroup();
                } else {
                    composerStartRestartGroup.skipToGroupEnd();
                }
            } else {
                composerStartRestartGroup.skipToGroupEnd();
            }
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // modifier2 holds the resolved modifier. Since defaultFlags is passed back unchanged,
            // a defaulted modifier is set to Modifier.Companion again on restart anyway.
            final Modifier modifier2 = modifier;
            final class ContentRestart extends Lambda implements Function2 {
                ContentRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int innerFlags) {
                    CompressVideoComposables.accessContent(modifier2, composer2, changed | 1, defaultFlags);
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new ContentRestart());
        }
    }

    // ─── 9. Empty ─────────────────────────────────────────────────────
    private static void EmptyState(Composer composer, final int changed) {
        // A centered illustration above a Select videos button, shown when the model holds no
        // videos.
        Composer composerStartRestartGroup = composer.startRestartGroup(698090661);
        if (changed == 0 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // The Context must be a CompressVideosActivity, because SelectVideosAction casts it on
            // click and would throw ClassCastException otherwise.
            final Context context = composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Modifier.Companion companion2 = Modifier.Companion;
            // 0.6666667 is two thirds: the column takes 2/3 of the incoming maximum height and the
            // full width, and centers its children both ways.
            Modifier modifierFillMaxSize = SizeKt.fillMaxWidth(SizeKt.fillMaxHeight(companion2, 0.6666667F), 1.0F);
            composerStartRestartGroup.startReplaceableGroup(-1113030915);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(center, centerHorizontally, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(1376089394);
            Density density = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion3.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifierFillMaxSize);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            composerStartRestartGroup.disableReusing();
            Composer updater = UpdaterAdapter.updater(composerStartRestartGroup);
            UpdaterAdapter.set(updater, columnMeasurePolicy, companion3.getSetMeasurePolicy());
            UpdaterAdapter.set(updater, density, companion3.getSetDensity());
            UpdaterAdapter.set(updater, layoutDirection, companion3.getSetLayoutDirection());
            UpdaterAdapter.set(updater, viewConfiguration, companion3.getSetViewConfiguration());
            composerStartRestartGroup.enableReusing();
            materializerOf.invoke(SkippableUpdaterAdapter.box(SkippableUpdaterAdapter.skippableUpdater(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(276693625);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // 220 dp wide at aspect ratio 2.5 gives an image 88 dp tall. "compress videos" is its
            // content description.
            ImageKt.Image(PainterResources_androidKt.painterResource(com.altato.comp.decomp.R.drawable.art_task_compress_video, composerStartRestartGroup, 0), "compress videos",
                    AspectRatioKt.aspectRatio(SizeAdapter.width(companion2, DpAdapter.dp(220)), 2.5F, false), null, null, 0.0F, null, composerStartRestartGroup, 440, 120);
            float spacing = 24;
            SpacerKt.Spacer(SizeAdapter.height(companion2, DpAdapter.dp(spacing)), composerStartRestartGroup, 6);
            final class SelectVideosAction extends Lambda implements Function0 {
                SelectVideosAction() {
                    super(0);
                }

                public final void selectVideos() {
                    ((CompressVideosActivity) context).selectVideos();
                }

                @Override
                public Object invoke() {
                    selectVideos();
                    return Unit.INSTANCE;
                }
            }
            // The button spans the width less 24 dp on each side. Pressing it calls selectVideos()
            // on the hosting Activity.
            ActionButton.Button("Select videos", SizeKt.fillMaxWidth(PaddingAdapter.padding(companion2, DpAdapter.dp(spacing), 0.0F, 2, null), 1.0F), new SelectVideosAction(), composerStartRestartGroup, 54, 0);
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class EmptyStateRestart extends Lambda implements Function2 {
                EmptyStateRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int innerFlags) {
                    CompressVideoComposables.accessEmptyState(composer2, changed | 1);
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new EmptyStateRestart());
        }
    }

    /**
     * Public pass-throughs used by the local restart classes and ScreenContent to call the private
     * composables with an explicit changed value.
     */
    public static final void accessCancelDialog(Composer composer, int changed) {
        CancelDialog(composer, changed);
    }

    public static final void accessProgress(Composer composer, int changed) {
        Progress(composer, changed);
    }

    public static final void accessSummary(Composer composer, int changed) {
        Summary(composer, changed);
    }

    public static final void accessStatus(Composer composer, int changed) {
        Status(composer, changed);
    }

    public static final void accessSavings(Composer composer, int changed) {
        Savings(composer, changed);
    }

    public static final void accessResults(Composer composer, int changed) {
        Results(composer, changed);
    }

    /**
     * Forwards defaultFlags as well, so a restarted Content still treats a left-out modifier as
     * defaulted.
     */
    public static final void accessContent(Modifier modifier, Composer composer, int changed, int defaultFlags) {
        Content(modifier, composer, changed, defaultFlags);
    }

    public static final void accessEmptyState(Composer composer, int changed) {
        EmptyState(composer, changed);
    }

    /**
     * Maps a state to the status text. CancellableState gives "Compressing", CompressedState gives
     * "Compressed" or "<count> Compressed", and VideosSelectedState gives "<count> videos
     * selected". CancellableState is tested first.
     */
    private static final String statusLabel(CompressState compressState) {
        String label;
        if (compressState instanceof CancellableState) {
            label = "Compressing";
        } else if (compressState instanceof CompressedState) {
            CompressedState compressedState = (CompressedState) compressState;
            if (compressedState.isAllCompressed()) {
                // Returns as soon as every video is compressed. Otherwise the count is shown; for
                // example, 2 gives "2 Compressed".
                return "Compressed";
            }
            label = compressedState.getCompressedCount() + " Compressed";
        } else {
            // Any other CompressState type throws NoWhenBranchMatchedException, so adding a state
            // type without a branch here fails while composing Status.
            if (!(compressState instanceof VideosSelectedState)) {
                throw new NoWhenBranchMatchedException();
            }
            // The selected count comes from the state, not from the model's video list, so the two
            // can differ if they are updated separately.
            label = ((VideosSelectedState) compressState).getCount() + " videos selected";
        }
        return label;
    }
}
