/*
 * Draws one entry of a video compression list with Jetpack Compose: a rounded card with a square
 * thumbnail on the left and, on the right, the video's name, a size chip and a view of its
 * compression state. VideoCard hands the layout to the VideoCardContent lambda, which calls
 * VideoThumbnail, SavingsChip and CompressStatus; CompressStatus then picks WaitingState,
 * CompressingProgress, CompressedResult or ErrorMessage from the status type, and the last two
 * draw chips through ChipText. The thumbnail bitmap comes from a CompressVideosViewModel through
 * LiveData, and the same status decides whether a Lottie done animation or a failure icon is laid
 * over it. Every composable opens a restart group on entry, closes it on exit and registers a
 * restart lambda that repeats the call with changed | 1; the public show wrappers let those
 * lambdas reach the private composables. Each group or node started on the composer is ended in
 * reverse order, so layout code here is edited in balanced pairs.
 */
package app.quality;

import android.graphics.Bitmap;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import compose.AnimationModifierAdapter;
import compose.BackgroundAdapter;
import compose.CardAdapter;
import compose.DpAdapter;
import compose.ImageBitmapAdapter;
import compose.LottieAnimationAdapter;
import compose.LottieCompositionSpecAdapter;
import compose.MaterialThemeAdapter;
import compose.PaddingAdapter;
import compose.ProgressIndicatorAdapter;
import compose.RoundedCornerShapeAdapter;
import compose.SizeAdapter;
import compose.SkippableUpdaterAdapter;
import compose.TextAdapter;
import compose.TextOverflowAdapter;
import compose.UpdaterAdapter;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;




import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;





import exceptions.CompressedFileLargerException;
import exceptions.QualityTooHighException;
import app.compression.status.CompletedVideoStatus;
import app.compression.status.CompressingVideoStatus;
import app.compression.status.FailedVideoStatus;
import app.compression.status.VideoStatus;
import app.compression.status.WaitingVideoStatus;
import app.ui.theme.ScreenColors;
import app.ui.DisplayUnitsKt;
import app.video.Video;
import compressvideo.CompressVideosViewModel;

/**
 * Static composables plus their restart and content lambdas; the class holds no state, so every
 * value reaches the composables through arguments, the theme, ScreenColors, resources or the view
 * model.
 */
public final class CompressVideoScreenKt {
    /**
     * Card for one video, built with a RoundedCornerShape from 16 and VideoCardContent as its
     * content. VideoCard itself never takes a composer.skipToGroupEnd() path; changed is only forwarded to
     * VideoCardRestart.
     */
    public static final void VideoCard(final Video video, Composer composer, final int changed) {
        // A null video fails here, before startRestartGroup is called, so this check never leaves
        // a group open.
        Intrinsics.checkNotNullParameter(video, "video");
        // Opens the group that endRestartGroup below closes; the key passed is fixed for this
        // function and lets the composer match this call across compositions, so it is not reused
        // by another function here.
        Composer composerStartRestartGroup = composer.startRestartGroup(-106819104);
        // The 16 dp corner radius matches the chips, the progress bars and the thumbnail clip
        // elsewhere in this class.
        RoundedCornerShape shape = RoundedCornerShapeAdapter.RoundedCornerShape(DpAdapter.dp(16));
        // The card fills the parent's width and its body is a VideoCardContent wrapped by
        // composableLambda with this composer, so the body runs as its own composable; a new
        // VideoCardContent holding only the video is made on every call.
        CardAdapter.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), shape, 0L, 0L, null, 0.0f, (Function2) ComposableLambdaKt.composableLambda(composerStartRestartGroup, -819893016, true, new VideoCardContent(video)), composerStartRestartGroup, 1572870, 60);
        // When composerStartRestartGroup.endRestartGroup() returns a ScopeUpdateScope, it is handed a VideoCardRestart holding
        // the same video and changed. When it returns null, nothing is registered and the call still
        // completes.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new VideoCardRestart(video, changed));
        }
    }

    // Card content: thumbnail on the left, name, size chip and compression status in a column on the right.
    static final class VideoCardContent extends Lambda implements Function2 {
        /**
         * The video whose name, size, thumbnail and status are drawn; set once in the constructor
         * and read on every invocation of the content.
         */
        final Video video;

        VideoCardContent(Video video) {
            // Arity 2 matches Function2: the composer and the changed flags.
            super(2);
            this.video = video;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Builds one Row with a Column inside it on the composer the card passes in; every group
         * and node opened here is closed before the method returns.
         */
        public final void invoke(Composer composer, int changed) {
            // The body is replaced by composer.skipToGroupEnd() only when changed & 11 is exactly 2 and composer.getSkipping()
            // is true. For example, 2 or 6 can take that path, while 0, 1, 3 or 4 always build the
            // row.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                // Leaves the previously composed row as it is; no node is created or updated on
                // this path.
                composer.skipToGroupEnd();
            } else {
                Modifier.Companion companion = Modifier.Companion;
                // Padding is the outermost modifier, so the 12 dp inset surrounds a full-width row
                // of 90 dp height; the card's content therefore takes 90 + 2 × 12 = 114 dp of
                // height.
                Modifier rowModifier = SizeAdapter.height(SizeKt.fillMaxWidth(PaddingAdapter.padding(companion, DpAdapter.dp(12)), 1.0f), DpAdapter.dp(90));
                // Local copy of the captured video so the calls below all read one reference.
                Video video = this.video;
                // Group for the Row; it is closed last in the closing sequence.
                composer.startReplaceableGroup(-1989997165);
                Arrangement arrangement = Arrangement.INSTANCE;
                Arrangement.Horizontal horizontal = arrangement.getStart();
                Alignment.Companion companion2 = Alignment.Companion;
                // Start arrangement and Top alignment: children are placed one after another from
                // the start edge and aligned to the row's top.
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontal, companion2.getTop(), composer, 0);
                composer.startReplaceableGroup(1376089394);
                // Density, layout direction and view configuration are read from composition
                // locals here and written into the row's node below.
                Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
                // Factory used only when the composer is inserting a new node.
                Function0<ComposeUiNode> constructor = companion3.getConstructor();
                // Turns rowModifier into a function that applies the padding and sizes to the
                // node; it is invoked only after the node exists and its properties are set.
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(rowModifier);
                // The node is built only with the composer's applier in place; otherwise
                // invalidApplier is called before any node work.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                // Opens the node: while the composer is inserting, for example on first display, a
                // new node is made from the factory, and otherwise the node from the previous
                // composition is reused; endNode in the closing sequence pairs with this call.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // Reuse is turned off while the properties are written and back on afterwards, so
                // the four set calls stay between these two calls.
                composer.disableReusing();
                Composer updater = UpdaterAdapter.updater(composer);
                // Each set writes one value into the node through the matching ComposeUiNode
                // setter, in this order: measure policy, density, layout direction, view
                // configuration.
                UpdaterAdapter.set(updater, rowMeasurePolicy, companion3.getSetMeasurePolicy());
                UpdaterAdapter.set(updater, density, companion3.getSetDensity());
                UpdaterAdapter.set(updater, layoutDirection, companion3.getSetLayoutDirection());
                UpdaterAdapter.set(updater, viewConfiguration, companion3.getSetViewConfiguration());
                composer.enableReusing();
                // Applies rowModifier to the node through a boxed skippable updater; it comes
                // after the set calls and before any child is emitted.
                materializerOf.invoke(SkippableUpdaterAdapter.box(SkippableUpdaterAdapter.skippableUpdater(composer)), composer, 0);
                // Two groups for the row's content; their ends follow right after the column's
                // ends.
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-326682362);
                RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                // The thumbnail is emitted first so it takes the start edge of the row; 8 is
                // passed as its flags unchanged.
                CompressVideoScreenKt.showVideoThumbnail(video, composer, 8);
                // Fixed 24 dp gap between the thumbnail and the text column.
                SpacerKt.Spacer(SizeAdapter.width(companion, DpAdapter.dp(24)), composer, 6);
                // SpaceBetween puts the name at the top and the status at the bottom of the 90 dp
                // column, with the size chip between them.
                Arrangement.Vertical vertical = arrangement.getSpaceBetween();
                // The column fills the row's height and, with weight 1 and fill true, takes all
                // width left after the thumbnail and the 24 dp spacer; animateContentSize animates
                // any change in the column's measured size.
                Modifier columnModifier = AnimationModifierAdapter.animateContentSize(rowScopeInstance.weight(SizeKt.fillMaxHeight(companion, 1.0f), 1.0f, true), null, null, 3, null);
                composer.startReplaceableGroup(-1113030915);
                // Start alignment keeps every child of the column flush with its start edge.
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, companion2.getStart(), composer, 0);
                composer.startReplaceableGroup(1376089394);
                // Same composition-local reads and node setup as for the row, repeated for the
                // column's own node.
                Density density2 = composer.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection layoutDirection2 = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration2 = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                Function0<ComposeUiNode> constructor2 = companion3.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.materializerOf(columnModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor2);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();
                Composer updater2 = UpdaterAdapter.updater(composer);
                UpdaterAdapter.set(updater2, columnMeasurePolicy, companion3.getSetMeasurePolicy());
                UpdaterAdapter.set(updater2, density2, companion3.getSetDensity());
                UpdaterAdapter.set(updater2, layoutDirection2, companion3.getSetLayoutDirection());
                UpdaterAdapter.set(updater2, viewConfiguration2, companion3.getSetViewConfiguration());
                composer.enableReusing();
                // Applies columnModifier to the column node before its three children are emitted.
                materializerOf2.invoke(SkippableUpdaterAdapter.box(SkippableUpdaterAdapter.skippableUpdater(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(276693625);
                ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                String name = video.getName();
                TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, 8).getBody2();
                // body2 typography; the ellipsis overflow cuts a name too long for the column
                // instead of letting it run past the column's edge.
                TextAdapter.Text(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, TextOverflowAdapter.INSTANCE.getEllipsis(), false, 1, null, style, composer, 0, 3136, 22526);
                // Flags 0 let SavingsChip work out the bits for its float through composer.changed
                // rather than taking them from the caller.
                CompressVideoScreenKt.showSavingsChip(video.getSize(), composer, 0);
                // Status view at the bottom of the column; flags 8 are passed unchanged.
                CompressVideoScreenKt.showCompressStatus(video, composer, 8);
                // The eight endReplaceableGroup calls and two endNode calls below close everything opened above, innermost
                // first. The column's 276693625, 2058660585, startReusableNode, 1376089394 and -1113030915 close
                // first, then the row's -326682362, 2058660585, startReusableNode, 1376089394 and -1989997165.
                // Adding, dropping or reordering any one of them leaves them unmatched.
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
        }
    }

    /**
     * Chooses one status view from video.getCompressionState(); a null state matches no instanceof
     * test and falls into the last branch, which emits nothing. The restart registered at the end
     * repeats the call with the same video, so the state is read again then.
     */
    private static final void CompressStatus(final Video video, Composer composer, final int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-741091943);
        // Read once, so every test and the cast in the chosen branch see the same object.
        VideoStatus videoStatus = video.getCompressionState();
        if (videoStatus instanceof WaitingVideoStatus) {
            // Each branch has its own key, so when the status type changes the composer drops the
            // previous view's group rather than reusing it for the new one.
            composerStartRestartGroup.startReplaceableGroup(-741091821);
            WaitingState(composerStartRestartGroup, 0);
        } else if (videoStatus instanceof CompressingVideoStatus) {
            composerStartRestartGroup.startReplaceableGroup(-741091775);
            // The cast matches the instanceof test just above it; flags 0 let CompressingProgress
            // work out its own bits.
            CompressingProgress((CompressingVideoStatus) videoStatus, composerStartRestartGroup, 0);
        } else if (videoStatus instanceof CompletedVideoStatus) {
            composerStartRestartGroup.startReplaceableGroup(-741091726);
            // Flags 8 are passed as they are; CompressedResult has no skip test of its own.
            CompressedResult((CompletedVideoStatus) videoStatus, composerStartRestartGroup, 8);
        } else if (videoStatus instanceof FailedVideoStatus) {
            composerStartRestartGroup.startReplaceableGroup(-741091672);
            // Only the Throwable from the failed status is passed on; ErrorMessage turns it into
            // chip text.
            ErrorMessage(((FailedVideoStatus) videoStatus).getError(), composerStartRestartGroup, 8);
        } else {
            // Every branch, the empty one included, makes exactly one composerStartRestartGroup.startReplaceableGroup call with its
            // own number, so the single composerStartRestartGroup.endReplaceableGroup() after the chain always has a partner. A new
            // status type needs its own branch and number here.
            composerStartRestartGroup.startReplaceableGroup(-741091633);
        }
        // Closes whichever branch group was opened above.
        composerStartRestartGroup.endReplaceableGroup();
        // Closed after the branch group, since the restart group was opened first.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new CompressStatusRestart(video, changed));
        }
    }

    /**
     * Row with the text "Waiting", a 4 spacer and a progress indicator tagged "uncompressed". It
     * takes no arguments, so the composerStartRestartGroup.skipToGroupEnd() path is taken only when changed is exactly 0 and
     * composerStartRestartGroup.getSkipping() is true. A restart passes changed | 1, which is never 0, so a restarted call always
     * runs the body.
     */
    private static final void WaitingState(Composer composer, final int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-1995350110);
        if (changed == 0 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // Centre alignment lines the caption up with the 3 dp bar next to it.
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            composerStartRestartGroup.startReplaceableGroup(-1989997165);
            Modifier.Companion companion = Modifier.Companion;
            // The row has no modifier of its own, so materializerOf below receives the bare
            // Modifier.Companion.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composerStartRestartGroup, 0);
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
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // Fixed caption text drawn with the theme's caption style; flags 6 are passed
            // unchanged.
            TextAdapter.Text("Waiting", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, 8).getCaption(), composerStartRestartGroup, 6, 64, 32766);
            // 4 dp gap between the text and the bar.
            SpacerKt.Spacer(SizeAdapter.width(companion, DpAdapter.dp(4)), composerStartRestartGroup, 6);
            // This indicator gets no progress value, unlike the LinearProgressIndicator call in
            // CompressingProgress, which takes a fraction.
            ProgressIndicatorAdapter.LinearProgressIndicator(ClipKt.clip(TestTagKt.testTag(SizeAdapter.height(AlphaKt.alpha(companion, 0.2f), DpAdapter.dp(3)), "uncompressed"), RoundedCornerShapeAdapter.RoundedCornerShape(DpAdapter.dp(16))), 0L, 0L, composerStartRestartGroup, 0, 6);
            // These close, innermost first, -326682362, 2058660585, the composerStartRestartGroup.startReusableNode call,
            // 1376089394 and -1989997165.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
        }
        // The restart keeps only changed, since WaitingState reads nothing else.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new WaitingStateRestart(changed));
        }
    }

    /**
     * Draws a square, cropped thumbnail for the video in a Box and, depending on the compression
     * status, lays a done animation or a failure icon over its centre. The bitmap is observed from
     * the view model's LiveData for the video's content URI, and a blank placeholder stands in
     * until it has a value.
     */
    private static final void VideoThumbnail(final Video video, Composer composer, final int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-415636295);
        composerStartRestartGroup.startReplaceableGroup(564614654);
        // The owner comes from the composition local; without one this throws
        // IllegalStateException with the message below and no view model is looked up.
        ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerStartRestartGroup, 0);
        if (viewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // viewModel returns the CompressVideosViewModel kept in that owner's store, creating it on
        // first request, so every thumbnail under the same owner shares one instance.
        CompressVideosViewModel viewModel = ViewModelKt.viewModel(CompressVideosViewModel.class, viewModelStoreOwner, null, null, null, composerStartRestartGroup, 4168, 16);
        // This endReplaceableGroup pairs with the composerStartRestartGroup.startReplaceableGroup(564614654) above and must come before the layout calls
        // start.
        composerStartRestartGroup.endReplaceableGroup();
        // loadVideoThumbnail is called with the content URI on each run of this function and its
        // LiveData is observed as Compose state; getValue is null until that LiveData holds a
        // value.
        Bitmap bitmap = LiveDataAdapterKt.observeAsState(viewModel.loadVideoThumbnail(video.getContentUri()), composerStartRestartGroup, 8).getValue();
        if (bitmap == null) {
            // Placeholder until the thumbnail has been loaded.
            bitmap = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
        }
        // Box group; closed near the end of the closing six.
        composerStartRestartGroup.startReplaceableGroup(-1990474327);
        Modifier.Companion companion = Modifier.Companion;
        Alignment.Companion companion2 = Alignment.Companion;
        // TopStart is the default child alignment, and propagateMinConstraints false means
        // children do not inherit the box's minimum size.
        MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(companion2.getTopStart(), false, composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(1376089394);
        Density density = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion3.getConstructor();
        // The box itself has no modifier; its size comes from the image inside it.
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
        UpdaterAdapter.set(updater, boxMeasurePolicy, companion3.getSetMeasurePolicy());
        UpdaterAdapter.set(updater, density, companion3.getSetDensity());
        UpdaterAdapter.set(updater, layoutDirection, companion3.getSetLayoutDirection());
        UpdaterAdapter.set(updater, viewConfiguration, companion3.getSetViewConfiguration());
        composerStartRestartGroup.enableReusing();
        materializerOf.invoke(SkippableUpdaterAdapter.box(SkippableUpdaterAdapter.skippableUpdater(composerStartRestartGroup)), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        composerStartRestartGroup.startReplaceableGroup(-1253629305);
        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        // Crop scales the bitmap to cover the square and cuts whatever overflows, centred by the
        // Center alignment; for example a 1920 by 1080 frame keeps its middle 1080 by 1080 region.
        ContentScale contentScale = ContentScale.Companion.getCrop();
        Alignment alignment = companion2.getCenter();
        // bitmap is never null here after the placeholder step; the check names it "thumbnail" in
        // any failure message.
        Intrinsics.checkNotNullExpressionValue(bitmap, "thumbnail");
        // The image fills the box's height and aspect ratio 1 makes it square, so in the 90 dp row
        // it is 90 by 90 dp; the background is applied after the clip, so the accent colour stays
        // inside the 16 dp corners behind the bitmap, and "Video image" is its content
        // description.
        ImageBitmapAdapter.Image(AndroidImageBitmap_androidKt.asImageBitmap(bitmap), "Video image", BackgroundAdapter.background(ClipKt.clip(AspectRatioKt.aspectRatio(SizeKt.fillMaxHeight(companion, 1.0f), 1.0f, false), RoundedCornerShapeAdapter.RoundedCornerShape(DpAdapter.dp(16))), ScreenColors.getAccentBackgroundColor(), null, 2, null), alignment, contentScale, 0.0f, null, 0, composerStartRestartGroup, 56, 224);
        // The status is read again here, apart from CompressStatus, only to pick the overlay.
        VideoStatus videoStatus = video.getCompressionState();
        if (videoStatus instanceof CompletedVideoStatus) {
            composerStartRestartGroup.startReplaceableGroup(363807714);
            // An 80 dp animation aligned to the box's centre, so it sits inside the 90 dp
            // thumbnail with 5 dp to spare on each side.
            DoneAnimation(boxScope.align(SizeAdapter.size(companion, DpAdapter.dp(80)), companion2.getCenter()), composerStartRestartGroup, 0);
        } else if (videoStatus instanceof FailedVideoStatus) {
            composerStartRestartGroup.startReplaceableGroup(363807944);
            // The failure drawable is shown at its own size, centred in the box, with "Compression
            // failed" as its content description.
            ImageKt.Image(PainterResources_androidKt.painterResource(com.altato.comp.decomp.R.drawable.compression_list_item_status_failed, composerStartRestartGroup, 0), "Compression failed", boxScope.align(companion, companion2.getCenter()), null, null, 0.0f, null, composerStartRestartGroup, 56, 120);
        } else {
            // Waiting, compressing, null and any other status get an empty group, so the number of
            // groups to close is the same for every status.
            composerStartRestartGroup.startReplaceableGroup(363808248);
        }
        // These six close, innermost first, the status branch, -1253629305, 2058660585, the
        // composerStartRestartGroup.startReusableNode call, 1376089394 and -1990474327.
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new VideoThumbnailRestart(video, changed));
        }
    }

    /**
     * Draws text as a chip in caption style, with ScreenColors' chip text and background colours,
     * 16 dp rounded corners and padding from dimension resources. ErrorMessage and
     * CompressedResult call it with flags 0.
     */
    private static final void ChipText(final String text, Composer composer, final int changed) {
        // The caller's flags completed with the bits for text; used for the skip test and
        // forwarded to Text.
        int flags;
        Composer composerStartRestartGroup = composer.startRestartGroup(-1612341423);
        // When the caller leaves the bits under mask 14 clear, they are filled with 4 or 2
        // depending on composerStartRestartGroup.changed(text). Otherwise the caller's bits are kept as they are. For
        // example, changed = 0 gives flags = 4 or flags = 2.
        if ((changed & 14) == 0) {
            flags = (composerStartRestartGroup.changed(text) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // composerStartRestartGroup.skipToGroupEnd() replaces the body only when flags & 11 is exactly 2 and composerStartRestartGroup.getSkipping() is
        // true. A restart passes changed | 1, so flags & 11 becomes odd and the body runs. For example, 0 |
        // 1 = 1 is then filled to 3 or 5.
        if ((flags & 11) != 2 || !composerStartRestartGroup.getSkipping()) {
            TextStyle style = MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, 8).getCaption();
            long textColor = ScreenColors.getChipTextColor();
            // Background comes before padding in the chain, so the chip colour fills the padded
            // area around the text as well.
            Modifier background = BackgroundAdapter.background(Modifier.Companion, ScreenColors.getChipBackgroundColor(), RoundedCornerShapeAdapter.RoundedCornerShape(DpAdapter.dp(16)));
            float verticalPadding = PrimitiveResources_androidKt.dimensionResource(com.altato.comp.decomp.R.dimen.compressVideoScreen_chip_verticalPadding, composerStartRestartGroup, 0);
            // Horizontal and vertical padding are read from dimension resources on each run;
            // (flags & 14) forwards the bits worked out for text along with the Text call's own
            // flags.
            TextAdapter.Text(text, PaddingAdapter.padding(background, PrimitiveResources_androidKt.dimensionResource(com.altato.comp.decomp.R.dimen.compressVideoScreen_chip_horizontalPadding, composerStartRestartGroup, 0), verticalPadding), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, style, composerStartRestartGroup, (flags & 14) | 384, 64, 32760);
        } else {
            // Leaves the previously drawn chip unchanged.
            composerStartRestartGroup.skipToGroupEnd();
        }
        // The restart stores the caller's changed, not flags, so a restart works the text bits out
        // afresh.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ChipTextRestart(text, changed));
        }
    }

    /**
     * Turns the failure into chip text, and the first matching instanceof wins. Any other
     * Throwable, including a null error, falls back to "Error".
     */
    private static final void ErrorMessage(final Throwable error, Composer composer, final int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-1143245926);
        // Starting value, kept when neither exception type matches.
        String text = "Error";
        if (error instanceof QualityTooHighException) {
            text = "Please try lower quality";
        } else if (error instanceof CompressedFileLargerException) {
            text = "Quality already low";
        }
        // Flags 0 are passed on purpose, so ChipText works out its own bits for text rather than
        // inheriting changed.
        ChipText(text, composerStartRestartGroup, 0);
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ErrorMessageRestart(error, changed));
        }
    }

    /**
     * Draws a row tagged "compressed" holding the compressed size chip, a 4 dp gap and a
     * percentage chip made by ChipText. No skip test is made, so every call rebuilds the row; for
     * example getSavedPercent() of 35 gives the text "35% saved".
     */
    private static final void CompressedResult(final CompletedVideoStatus completedVideoStatus, Composer composer, final int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(1605790765);
        Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
        Modifier.Companion companion = Modifier.Companion;
        // The test tag is the row's only modifier, so the row wraps its children.
        Modifier modifier = TestTagKt.testTag(companion, "compressed");
        composerStartRestartGroup.startReplaceableGroup(-1989997165);
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(1376089394);
        Density density = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion2.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier);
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
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        // formatLongWithUnit turns the compressed size into display text for the first chip.
        String strFormatLongWithUnit = DisplayUnitsKt.formatLongWithUnit(completedVideoStatus.getCompressedSize());
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        TextStyle style = materialTheme.getTypography(composerStartRestartGroup, 8).getCaption();
        // Text and background colours come from the theme's onSurface and secondary, while
        // ChipText uses ScreenColors; the two chips in this row therefore differ in colour.
        long textColor = MaterialThemeAdapter.INSTANCE.colors(composerStartRestartGroup, 8).onSurface();
        Modifier background = BackgroundAdapter.background(companion, MaterialThemeAdapter.INSTANCE.colors(composerStartRestartGroup, 8).secondary(), RoundedCornerShapeAdapter.RoundedCornerShape(DpAdapter.dp(16)));
        float verticalPadding = PrimitiveResources_androidKt.dimensionResource(com.altato.comp.decomp.R.dimen.compressVideoScreen_chip_verticalPadding, composerStartRestartGroup, 0);
        // Same chip padding resources as ChipText; flags 0 are passed to Text.
        TextAdapter.Text(strFormatLongWithUnit, PaddingAdapter.padding(background, PrimitiveResources_androidKt.dimensionResource(com.altato.comp.decomp.R.dimen.compressVideoScreen_chip_horizontalPadding, composerStartRestartGroup, 0), verticalPadding), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, style, composerStartRestartGroup, 0, 64, 32760);
        SpacerKt.Spacer(SizeAdapter.width(companion, DpAdapter.dp(4)), composerStartRestartGroup, 6);
        // getSavedPercent() is joined into the string, then ChipText works out its own bits from
        // flags 0.
        ChipText(completedVideoStatus.getSavedPercent() + "% saved", composerStartRestartGroup, 0);
        // These close, innermost first, -326682362, 2058660585, the composerStartRestartGroup.startReusableNode call, 1376089394
        // and -1989997165.
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new CompressedResultRestart(completedVideoStatus, changed));
        }
    }

    /**
     * Draws a 3 dp progress bar whose fill follows the status's progress value and whose test tag
     * includes that value. The status object is compared through composer.changed to decide
     * whether the bar can be skipped.
     */
    private static final void CompressingProgress(final CompressingVideoStatus compressingVideoStatus, Composer composer, final int changed) {
        int flags;
        Composer composerStartRestartGroup = composer.startRestartGroup(-1760161637);
        // Same bit filling as in ChipText, with composerStartRestartGroup.changed(compressingVideoStatus) choosing 4 or
        // 2.
        if ((changed & 14) == 0) {
            flags = (composerStartRestartGroup.changed(compressingVideoStatus) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((flags & 11) != 2 || !composerStartRestartGroup.getSkipping()) {
            // Dividing by 100.0f maps a percentage to the bar's fraction: 45 gives 0.45 and the
            // tag "compressing 45%", 100 gives a full bar; the bar is clipped to 16 dp corners.
            ProgressIndicatorAdapter.LinearProgressIndicator(compressingVideoStatus.getProgress() / 100.0f, ClipKt.clip(TestTagKt.testTag(SizeAdapter.height(Modifier.Companion, DpAdapter.dp(3)), "compressing " + compressingVideoStatus.getProgress() + "%"), RoundedCornerShapeAdapter.RoundedCornerShape(DpAdapter.dp(16))), 0L, 0L, composerStartRestartGroup, 0, 12);
        } else {
            // Leaves the previous bar as it is when the status compares equal and the composer is
            // skipping.
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new CompressingProgressRestart(compressingVideoStatus, changed));
        }
    }

    /**
     * Plays the Lottie done animation inside the modifier the caller supplies; VideoThumbnail
     * passes an 80 dp size aligned to its centre.
     */
    public static final void DoneAnimation(final Modifier modifier, Composer composer, final int changed) {
        int flags;
        // A null modifier fails here, before any group is opened.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer composerStartRestartGroup = composer.startRestartGroup(-1129098436);
        if ((changed & 14) == 0) {
            flags = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((flags & 11) != 2 || !composerStartRestartGroup.getSkipping()) {
            // Describes an animation file in the app's assets by name.
            LottieCompositionSpec lottieCompositionSpec = LottieCompositionSpecAdapter.asset("checked_done_.json");
            // rememberLottieComposition keeps its result across recompositions for the same spec
            // while the composition loads; flags 8 are passed unchanged.
            LottieCompositionResult lottieCompositionResult = RememberLottieCompositionKt.rememberLottieComposition(lottieCompositionSpec, null, null, null, null, null, composerStartRestartGroup, 8, 62);
            // (flags << 3) & 112 moves the modifier's bits from mask 14 up to mask 112 before 8 is
            // ORed in. For example, flags = 4 becomes 32, and then 40.
            LottieAnimationAdapter.LottieAnimation(resolveComposition(lottieCompositionResult), modifier, false, false, null, 0.0f, 0, false, false, false, null, false, null, null, null, false, composerStartRestartGroup, ((flags << 3) & 112) | 8, 0, 65532);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new DoneAnimationRestart(modifier, changed));
        }
    }

    /**
     * Returns the loaded composition, which is null while loading or after a failed load;
     * DoneAnimation passes that value to LottieAnimation unchanged.
     */
    private static final LottieComposition resolveComposition(LottieCompositionResult lottieCompositionResult) {
        return lottieCompositionResult.getValue();
    }

    /**
     * Accent-coloured chip showing a float formatted by formatFloatWithUnit. composerStartRestartGroup.changed(savings)
     * chooses 4 or 2 for the bits under mask 14, in the same way as ChipText. VideoCardContent
     * passes the video's size as savings.
     */
    private static final void SavingsChip(final float savings, Composer composer, final int changed) {
        int flags;
        Composer composerStartRestartGroup = composer.startRestartGroup(-1580340813);
        // No bits under mask 14 from the caller means composer.changed decides whether the float
        // differs from the last call.
        if ((changed & 14) == 0) {
            flags = (composerStartRestartGroup.changed(savings) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Same test as ChipText: only flags & 11 == 2 together with composerStartRestartGroup.getSkipping() takes the
        // composerStartRestartGroup.skipToGroupEnd() path, and a restart's | 1 always runs the body.
        if ((flags & 11) != 2 || !composerStartRestartGroup.getSkipping()) {
            // formatFloatWithUnit gives the chip's text from the float.
            String text = DisplayUnitsKt.formatFloatWithUnit(savings);
            TextStyle style = MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, 8).getCaption();
            // Accent text on the accent background, the same accent background used behind the
            // thumbnail.
            long textColor = ScreenColors.getAccentTextColor();
            // Same chip padding resources and 16 dp corners as ChipText; the flags passed to Text
            // are fixed at 384.
            TextAdapter.Text(text, PaddingAdapter.padding(BackgroundAdapter.background(Modifier.Companion, ScreenColors.getAccentBackgroundColor(), RoundedCornerShapeAdapter.RoundedCornerShape(DpAdapter.dp(16))), PrimitiveResources_androidKt.dimensionResource(com.altato.comp.decomp.R.dimen.compressVideoScreen_chip_horizontalPadding, composerStartRestartGroup, 0), PrimitiveResources_androidKt.dimensionResource(com.altato.comp.decomp.R.dimen.compressVideoScreen_chip_verticalPadding, composerStartRestartGroup, 0)), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, style, composerStartRestartGroup, 384, 64, 32760);
        } else {
            // Leaves the previous chip in place.
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new SavingsChipRestart(savings, changed));
        }
    }

    // Entry points used by the restart and content lambdas to re-enter the private composables.
    public static final void showSavingsChip(float savings, Composer composer, int changed) {
        SavingsChip(savings, composer, changed);
    }

    /**
     * Reached from CompressedResultRestart; status and flags go through unchanged.
     */
    public static final void showCompressedResult(CompletedVideoStatus status, Composer composer, int changed) {
        CompressedResult(status, composer, changed);
    }

    /**
     * Reached from CompressingProgressRestart; status and flags go through unchanged.
     */
    public static final void showCompressingProgress(CompressingVideoStatus status, Composer composer, int changed) {
        CompressingProgress(status, composer, changed);
    }

    /**
     * Reached from ErrorMessageRestart; the error is passed on even when null.
     */
    public static final void showErrorMessage(Throwable error, Composer composer, int changed) {
        ErrorMessage(error, composer, changed);
    }

    /**
     * Reached from VideoCardContent with flags 8 and from CompressStatusRestart with the stored
     * flags plus bit 0.
     */
    public static final void showCompressStatus(Video video, Composer composer, int changed) {
        CompressStatus(video, composer, changed);
    }

    /**
     * Reached from ChipTextRestart; the stored text and flags go through unchanged.
     */
    public static final void showChipText(String text, Composer composer, int changed) {
        ChipText(text, composer, changed);
    }

    /**
     * Reached from WaitingStateRestart, the only caller that needs a way in from outside the
     * private method.
     */
    public static final void showWaitingState(Composer composer, int changed) {
        WaitingState(composer, changed);
    }

    /**
     * Reached from VideoCardContent with flags 8 and from VideoThumbnailRestart.
     */
    public static final void showVideoThumbnail(Video video, Composer composer, int changed) {
        VideoThumbnail(video, composer, changed);
    }

    /**
     * Each restart lambda keeps the arguments of one call and repeats that call with changed | 1.
     * Setting bit 0 makes every skip test in this file fail, so a repeated call always rebuilds
     * its content. For example, 0 becomes 1 and 8 becomes 9.
     */
    static final class SavingsChipRestart extends Lambda implements Function2 {
        /**
         * Flags of the call being repeated; the | 1 is added at each restart and never stored.
         */
        final int changed;
        /**
         * Float of the call being repeated, passed back as is.
         */
        final float savings;

        SavingsChipRestart(float savings, int changed) {
            super(2);
            this.savings = savings;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        /**
         * The changed the runtime passes in is not used; only the stored flags, with bit 0 set, go
         * to showSavingsChip.
         */
        public final void invoke(Composer composer, int changed) {
            CompressVideoScreenKt.showSavingsChip(this.savings, composer, this.changed | 1);
        }
    }

    static final class CompressedResultRestart extends Lambda implements Function2 {
        /**
         * Stored flags of the call being repeated.
         */
        final int changed;
        /**
         * The same CompletedVideoStatus reference the repeated call received.
         */
        final CompletedVideoStatus status;

        CompressedResultRestart(CompletedVideoStatus status, int changed) {
            super(2);
            this.status = status;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // The runtime's changed argument is ignored here as in every restart lambda of this
            // class.
            CompressVideoScreenKt.showCompressedResult(this.status, composer, this.changed | 1);
        }
    }

    static final class CompressingProgressRestart extends Lambda implements Function2 {
        /**
         * Stored flags of the call being repeated.
         */
        final int changed;
        /**
         * The same CompressingVideoStatus reference the repeated call received.
         */
        final CompressingVideoStatus status;

        CompressingProgressRestart(CompressingVideoStatus status, int changed) {
            super(2);
            this.status = status;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // With bit 0 set, CompressingProgress always redraws the bar on a restart.
            CompressVideoScreenKt.showCompressingProgress(this.status, composer, this.changed | 1);
        }
    }

    static final class DoneAnimationRestart extends Lambda implements Function2 {
        /**
         * Stored flags of the call being repeated.
         */
        final int changed;
        /**
         * The caller's modifier, kept so the animation is laid out the same way on a restart.
         */
        final Modifier modifier;

        DoneAnimationRestart(Modifier modifier, int changed) {
            super(2);
            this.modifier = modifier;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // DoneAnimation is public, so it is called directly rather than through a show
            // wrapper.
            CompressVideoScreenKt.DoneAnimation(this.modifier, composer, this.changed | 1);
        }
    }

    static final class CompressStatusRestart extends Lambda implements Function2 {
        /**
         * Stored flags of the call being repeated.
         */
        final int changed;
        /**
         * The video whose state is read again when this restart runs.
         */
        final Video video;

        CompressStatusRestart(Video video, int changed) {
            super(2);
            this.video = video;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // The status is picked afresh from the stored video, so a restart after a state change
            // shows the new view.
            CompressVideoScreenKt.showCompressStatus(this.video, composer, this.changed | 1);
        }
    }

    static final class ErrorMessageRestart extends Lambda implements Function2 {
        /**
         * Stored flags of the call being repeated.
         */
        final int changed;
        /**
         * The failure passed to the repeated call; it may be null and then gives "Error" again.
         */
        final Throwable error;

        ErrorMessageRestart(Throwable error, int changed) {
            super(2);
            this.error = error;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // ErrorMessage recomputes the text from the stored error on each restart.
            CompressVideoScreenKt.showErrorMessage(this.error, composer, this.changed | 1);
        }
    }

    static final class ChipTextRestart extends Lambda implements Function2 {
        /**
         * Stored flags of the call being repeated.
         */
        final int changed;
        /**
         * The chip text passed to the repeated call.
         */
        final String text;

        ChipTextRestart(String text, int changed) {
            super(2);
            this.text = text;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // With bit 0 set, ChipText's flags & 11 is odd, so the chip is redrawn.
            CompressVideoScreenKt.showChipText(this.text, composer, this.changed | 1);
        }
    }

    /**
     * Holds only changed because WaitingState takes no arguments. 0 becomes 1, which fails
     * WaitingState's changed == 0 test.
     */
    static final class WaitingStateRestart extends Lambda implements Function2 {
        final int changed;

        WaitingStateRestart(int changed) {
            super(2);
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // The runtime's changed argument is not used; only the stored flags with bit 0 set
            // reach showWaitingState.
            CompressVideoScreenKt.showWaitingState(composer, this.changed | 1);
        }
    }

    static final class VideoCardRestart extends Lambda implements Function2 {
        /**
         * Stored flags of the call being repeated.
         */
        final int changed;
        /**
         * The video shown by the card, passed back on a restart.
         */
        final Video video;

        VideoCardRestart(Video video, int changed) {
            super(2);
            this.video = video;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // VideoCard is public and called directly; the card body is rebuilt with the same
            // video reference.
            CompressVideoScreenKt.VideoCard(this.video, composer, this.changed | 1);
        }
    }

    /**
     * VideoThumbnail has no skip test of its own, so this restart rebuilds the thumbnail and
     * overlay whatever changed holds.
     */
    static final class VideoThumbnailRestart extends Lambda implements Function2 {
        final int changed;
        /**
         * Stored flags of the call being repeated.
         */
        final Video video;

        VideoThumbnailRestart(Video video, int changed) {
            super(2);
            this.video = video;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // The thumbnail is looked up again through the view model with the stored video's
            // content URI.
            CompressVideoScreenKt.showVideoThumbnail(this.video, composer, this.changed | 1);
        }
    }
}
