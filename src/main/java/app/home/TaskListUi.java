/*
 * Renders the home screen task list with Jetpack Compose and launches the activity behind a task
 * when its card is tapped. drawTaskList builds a LazyColumn whose rows are drawn by
 * TaskItemsContent, which calls drawTaskCard for each TaskItem. A card's remembered click action
 * calls its handler, which leads to handleTaskClick and launchFeature. Cards of features not yet
 * ready add a chip through showChip and drawChip. Each composable opens a restart group, completes
 * the caller's flags, then draws or skips. It then registers a lambda that replays the call with
 * bit 0 set when its scope is invalidated.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import compose.ArrangementAdapter;
import compose.BackgroundAdapter;
import compose.ClickableAdapter;
import compose.CornerSizeAdapter;
import compose.DpAdapter;
import compose.PaddingAdapter;
import compose.RoundedCornerShapeAdapter;
import compose.SizeAdapter;
import compose.SkippableUpdaterAdapter;
import compose.SurfaceAdapter;
import compose.TextAdapter;
import compose.UpdaterAdapter;

import com.altato.comp.decomp.R;
import com.altato.comp.decomp.SplashScreen;
import com.altato.comp.decomp.features.compress_video.CompressVideosActivity;
import com.altato.comp.decomp.features.home.ThumbnailMode;
import com.altato.comp.decomp.features.record_screen.RecordScreenActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import app.ui.theme.ScreenColors;

import ui.home.TaskItem;

import kotlin.Unit;

import java.util.List;

/**
 * Only static members; the composables take the Composer and packed change flags explicitly
 * instead of relying on a Kotlin compiler transform.
 */
public final class TaskListUi {

    /**
     * Draws a rounded label chip.
     */
    private static final void drawChip(
            String label,
            Composer composer,
            int changed
    ) {
        // Restartable body. The caller's flags are completed with this call's own check of label,
        // then the text is drawn or skipped. The restart lambda below replays the call.
        int flags;
        Composer composer2;
        int strFlags;
        // The returned composer is used for the rest of the body. Every path below reaches
        // endRestartGroup, so starts and ends stay paired.
        Composer startRestartGroup = composer.startRestartGroup(1569810404);
        // If the caller left label's bits (mask 14) empty, label is compared with the stored value: 4
        // means changed, 2 means the same.
        if ((changed & 14) == 0) {
            if (startRestartGroup.changed(label)) {
                strFlags = 4;
            } else {
                strFlags = 2;
            }
            // OR-ing keeps the caller's other bits. For example, changed 0 with an unchanged label
            // gives flags 2.
            flags = strFlags | changed;
        } else {
            flags = changed;
        }
        // Skips only when label is known unchanged, bit 0 is clear and the composer allows it. For
        // example, flags 2 skip, while 4 or 3 redraw.
        if ((flags & 11) != 2 || !startRestartGroup.getSkipping()) {
            // The chip uses the theme caption style, the chip text color from ScreenColors, and,
            // below, a 16dp rounded background with 1dp vertical padding.
            TextStyle chipStyle = MaterialTheme.INSTANCE.getTypography(startRestartGroup, 8).getCaption();
            long chipText = ScreenColors.getChipTextColor();
            // Aliased so both branches end the restart group through one variable.
            composer2 = startRestartGroup;
            // label's own flag bits (flags & 14) are passed through as the first argument's flags.
            TextAdapter.Text(label,
                    PaddingAdapter.padding(
                            BackgroundAdapter.background(
                                    Modifier.Companion,
                                    ScreenColors.getChipBackgroundColor(),
                                    RoundedCornerShapeAdapter.RoundedCornerShape(DpAdapter.dp(16))
                            ),
                            PrimitiveResources_androidKt.dimensionResource(
                                    R.dimen.compressVideoScreen_chip_horizontalPadding,
                                    startRestartGroup,
                                    0
                            ),
                            DpAdapter.dp(1)
                    ),
                    chipText,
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
                    chipStyle,
                    composer2,
                    384 | (flags & 14),
                    64,
                    32760
            );
        } else {
            // Skipping leaves the chip text from the previous composition in place.
            startRestartGroup.skipToGroupEnd();
            composer2 = startRestartGroup;
        }
        // A null result means no restart scope was recorded, so no replay lambda is registered.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures label and the original changed value so a restart repeats this exact call.
            final class ChipRestart extends Lambda implements Function2 {
                ChipRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    update(
                            (Composer) composer,
                            ((Number) changed).intValue()
                    );
                    return Unit.INSTANCE;
                }

                /**
                 * innerFlags is ignored. Passing changed | 1 sets bit 0, so (flags & 11) can no
                 * longer equal 2 and the chip always redraws; for example, 2 becomes 3.
                 */
                public final void update(Composer composer, int innerFlags) {
                    TaskListUi.showChip(
                            label,
                            composer,
                            changed | 1
                    );
                }
            }

            // The runtime calls this lambda to recompose only the chip when its scope is
            // invalidated.
            endRestartGroup.updateScope(new ChipRestart());
        }
    }

    /**
     * Draws one task as a rounded card that hands taskItem to onTaskClick when clicked. It follows
     * the same restart and flag rules as drawChip.
     */
    public static final void drawTaskCard(
            final TaskItem taskItem,
            final Function1<? super TaskItem, Unit> onTaskClick,
            Composer composer,
            int changed
    ) {
        int taskItemFlags;
        // Group key of the card; the body below must close it on every path.
        Composer startRestartGroup = composer.startRestartGroup(-1647481997);
        int flags = changed;
        // Bits 1-3 (mask 14) carry taskItem's state and bits 4-6 (mask 112) carry onTaskClick's.
        // Each is filled in here only if the caller left it empty.
        if ((changed & 14) == 0) {
            // changed compares taskItem with the value stored at this slot and records the new
            // one, giving 4 when different and 2 when equal.
            if (startRestartGroup.changed(taskItem)) {
                taskItemFlags = 4;
            } else {
                taskItemFlags = 2;
            }
            flags = taskItemFlags | changed;
        }
        if ((changed & 112) == 0) {
            if (startRestartGroup.changed(onTaskClick)) {
                flags |= 32;
            } else {
                flags |= 16;
            }
        }

        // Mask 91 covers bits 0, 1, 3, 4 and 6, and skipping needs exactly 18 (2 and 16). Flags 18
        // may skip. A changed taskItem gives 4 | 16 = 20, and 20 & 91 = 16, so the card redraws.
        if ((flags & 91) != 18 || !startRestartGroup.getSkipping()) {
            // The card's surface color comes from the item itself.
            long bgColor = taskItem.getBgColor();
            RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.RoundedCornerShape(CornerSizeAdapter.CornerSize(DpAdapter.dp(16)));
            Modifier modifier = Modifier.Companion;
            // The click action is remembered and rebuilt only when onTaskClick or taskItem changes,
            // so the same action instance survives recompositions.
            startRestartGroup.startReplaceableGroup(511388516);
            // Non-short-circuit | makes both changed calls run every time, so each argument is
            // checked and recorded even when the first already differs.
            boolean inputsChanged = startRestartGroup.changed(onTaskClick) | startRestartGroup.changed(
                    taskItem);
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The empty marker means nothing has been remembered here yet, as on first
            // composition.
            if (inputsChanged || rememberedValue == Composer.Companion.getEmpty()) {
                final class ClickAction extends Lambda implements Function0 {
                    public void click() {
                        // Reads the captured final parameters, so a click reports the item this
                        // action was built for.
                        onTaskClick.invoke(taskItem);
                    }

                    ClickAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        click();
                        return Unit.INSTANCE;
                    }
                }

                // Stored in the slot so later recompositions reuse it until an input changes.
                rememberedValue = new ClickAction();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // Closes the replaceable group opened before the remember block.
            startRestartGroup.endReplaceableGroup();

            // Card body: icon above a row with title and status chip, followed by the description.
            final class TaskCardContent extends Lambda implements Function2 {
                TaskCardContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    draw(
                            (Composer) composer,
                            ((Number) changed).intValue()
                    );
                    return Unit.INSTANCE;
                }

                /**
                 * Same skip rule as drawChip: changedFlags 2 may skip, 3 redraws.
                 */
                public final void draw(Composer composer, int changedFlags) {
                    if ((changedFlags & 11) != 2 || !composer.getSkipping()) {
                        Modifier.Companion companion = Modifier.Companion;
                        // The 16dp value serves both as the column padding and as the gap below
                        // the image.
                        float padding = 16;
                        Modifier paddedModifier = PaddingAdapter.padding(companion, DpAdapter.dp(padding));
                        TaskItem task = taskItem;
                        // Inline column expansion: it takes a measure policy, reads locals,
                        // creates or reuses the layout node, sets its properties, then applies the
                        // modifier.
                        composer.startReplaceableGroup(-1113030915);
                        Arrangement arrangement = Arrangement.INSTANCE;
                        Arrangement.Vertical top = arrangement.getTop();
                        Alignment.Companion alignment = Alignment.Companion;
                        // Children are stacked from the top and aligned to the start edge.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
                        composer.startReplaceableGroup(1376089394);
                        // Density, layout direction and view configuration are read here and
                        // written onto the node below.
                        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> columnFactory = uiNode.getConstructor();
                        // Materializes the padded modifier, so the 16dp padding surrounds the
                        // whole column.
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.materializerOf(paddedModifier);
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        // A new node is created only while inserting; otherwise the node already
                        // at this position is reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(columnFactory);
                        } else {
                            composer.useNode();
                        }
                        // Node properties are set with reuse disabled, then reuse is enabled again
                        // before the modifier is applied.
                        composer.disableReusing();
                        Composer columnUpdater = UpdaterAdapter.updater(composer);
                        UpdaterAdapter.set(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
                        UpdaterAdapter.set(columnUpdater, density, uiNode.getSetDensity());
                        UpdaterAdapter.set(columnUpdater, layoutDirection, uiNode.getSetLayoutDirection());
                        UpdaterAdapter.set(columnUpdater, viewConfiguration, uiNode.getSetViewConfiguration());
                        composer.enableReusing();
                        // Applies the materialized modifier to the node through a skippable
                        // updater.
                        columnMaterializer.invoke(SkippableUpdaterAdapter.box(SkippableUpdaterAdapter.skippableUpdater(composer)), composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        composer.startReplaceableGroup(276693625);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // The icon is a painter loaded from the item's art resource id, with the
                        // fixed description "Image".
                        ImageKt.Image(
                                PainterResources_androidKt.painterResource(task.getArt(), composer, 0),
                                "Image",
                                null,
                                null,
                                null,
                                0.0F,
                                null,
                                composer,
                                56,
                                124
                        );
                        // 16dp gap between the image and the title row.
                        SpacerKt.Spacer(SizeAdapter.height(companion, DpAdapter.dp(padding)), composer, 6);
                        Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
                        composer.startReplaceableGroup(-1989997165);
                        // The row places children from the start and centers them vertically.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, composer, 0);
                        composer.startReplaceableGroup(1376089394);
                        Density rowDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection rowLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration rowViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        Function0<ComposeUiNode> rowFactory = uiNode.getConstructor();
                        // The row has no modifier of its own.
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(companion);
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        composer.disableReusing();
                        Composer rowUpdater = UpdaterAdapter.updater(composer);
                        UpdaterAdapter.set(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
                        UpdaterAdapter.set(rowUpdater, rowDensity, uiNode.getSetDensity());
                        UpdaterAdapter.set(rowUpdater, rowLayoutDirection, uiNode.getSetLayoutDirection());
                        UpdaterAdapter.set(rowUpdater, rowViewConfiguration, uiNode.getSetViewConfiguration());
                        composer.enableReusing();
                        rowMaterializer.invoke(SkippableUpdaterAdapter.box(SkippableUpdaterAdapter.skippableUpdater(composer)), composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        composer.startReplaceableGroup(-326682362);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // The title is a string resource id on the item, resolved here with the
                        // theme's subtitle1 style.
                        String title = StringResources_androidKt.stringResource(task.getTitle(), composer, 0);
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        TextStyle titleStyle = theme.getTypography(composer, 8).getSubtitle1();
                        // Title drawn at 0.87 alpha.
                        TextAdapter.Text(
                                title,
                                AlphaKt.alpha(companion, 0.87F),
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
                                titleStyle,
                                composer,
                                48,
                                64,
                                32764
                        );
                        SpacerKt.Spacer(SizeAdapter.width(companion, DpAdapter.dp(8)), composer, 6);
                        // The chip appears only when the feature is not ready, reading "Beta" when
                        // isFeatureBeta is true and "Releasing soon" otherwise. The two branches
                        // use different group keys so their slots are never shared, and both are
                        // closed by the same endReplaceableGroup.
                        if (!task.isFeatureReady()) {
                            composer.startReplaceableGroup(-1223043721);
                            TaskListUi.showChip(task.isFeatureBeta() ? "Beta" : "Releasing soon", composer, 0);
                        } else {
                            composer.startReplaceableGroup(-1223043569);
                        }
                        // Closes, in reverse order of opening, the branch group, the row's two
                        // content groups, the row node, and the row's locals and policy groups.
                        // The ends must mirror the starts exactly.
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        // 8dp gap between the title row and the description.
                        SpacerKt.Spacer(SizeAdapter.height(companion, DpAdapter.dp(8)), composer, 6);
                        String description = StringResources_androidKt.stringResource(task.getDetails(), composer, 0);
                        // The description uses body2 at 0.56 alpha, dimmer than the title.
                        TextStyle descriptionStyle = theme.getTypography(composer, 8).getBody2();
                        TextAdapter.Text(
                                description,
                                AlphaKt.alpha(companion, 0.56F),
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
                                descriptionStyle,
                                composer,
                                48,
                                64,
                                32764
                        );
                        // Closes the column's groups and node in reverse of the order they were
                        // opened at the top of this body.
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                }
            }

            // The surface gets the rounded shape, the item color and the remembered click action.
            // Its content is TaskCardContent wrapped in a composable lambda tied to this card's
            // composer.
            SurfaceAdapter.Surface(
                    ClickableAdapter.clickable(
                            modifier,
                            false,
                            null,
                            null,
                            (Function0) rememberedValue,
                            7,
                            null
                    ),
                    roundedCornerShape,
                    bgColor,
                    0L,
                    null,
                    0.0F,
                    (Function2) ComposableLambdaKt.composableLambda(
                            startRestartGroup,
                            -819893541,
                            true,
                            new TaskCardContent()
                    ),
                    startRestartGroup,
                    1572864,
                    56
            );
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // Same restart pattern as drawChip. The lambda calls drawTaskCard directly with the
        // captured item, handler and changed | 1.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class TaskCardUpdate extends Lambda implements Function2 {
                TaskCardUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    update(
                            (Composer) composer,
                            ((Number) changed).intValue()
                    );
                    return Unit.INSTANCE;
                }

                /**
                 * innerFlags is unused; bit 0 in changed | 1 forces the card body to redraw.
                 */
                public final void update(Composer composer, int innerFlags) {
                    TaskListUi.drawTaskCard(
                            taskItem,
                            onTaskClick,
                            composer,
                            changed | 1
                    );
                }
            }

            endRestartGroup.updateScope(new TaskCardUpdate());
        }
    }

    /**
     * Lazily composes one card per element of list. Bit 1 of defaultFlags defaults modifier and bit 2
     * defaults onTaskClick.
     */
    public static final void drawTaskList(
            final List<TaskItem> list,
            final Modifier modifier,
            final Function1<? super TaskItem, Unit> onTaskClick,
            Composer composer,
            final int changed,
            final int defaultFlags
    ) {
        // Opens the list's restart group; defaults are resolved inside it so restarts resolve them
        // the same way.
        Composer startRestartGroup = composer.startRestartGroup(1822133263);
        // Bit 1 (value 2) in defaultFlags means modifier was omitted, so Modifier.Companion is used.
        final Modifier modifier2 = (defaultFlags & 2) != 0 ? Modifier.Companion : modifier;
        // Bit 2 (value 4) in defaultFlags means onTaskClick was omitted, so a handler that ignores clicks is
        // used.
        final Function1 clickHandler = (defaultFlags & 4) != 0 ? NoOpTaskClick.instance : onTaskClick;
        int flags = changed;
        // When onTaskClick is defaulted, its flag bits 7-9 are cleared (896 = 7 << 7), because the
        // caller's flags describe a value that is not used.
        if ((defaultFlags & 4) != 0) {
            flags = changed & ~896;
        }
        // The Android Context is read from composition locals and handed to every row, which
        // passes it on to its click handler.
        Context context = startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        final class TaskListBuilder extends Lambda implements Function1 {
            TaskListBuilder() {
                super(1);
            }

            /**
             * The item count is taken from list.size() when the list is built.
             */
            public final void build(LazyListScope lazyListScope) {
                // Registers list.size() rows with null keys and a content type of null for every
                // index. Each row is drawn by one TaskItemsContent holding this list and context.
                // An empty list registers zero rows.
                lazyListScope.items(
                        list.size(),
                        null,
                        index -> null,
                        (Function4) ComposableLambdaKt.composableLambdaInstance(
                                -985531421,
                                true,
                                new TaskItemsContent(list, context)
                        )
                );
            }

            @Override
            public Object invoke(Object scope) {
                build((LazyListScope) scope);
                return Unit.INSTANCE;
            }
        }

        // (flags >> 3) & 14 moves modifier's flags from bits 4-6 down to bits 1-3, the first
        // argument's slot. For example, 32 >> 3 = 4.
        LazyDslKt.LazyColumn(
                modifier2,
                null,
                PaddingAdapter.paddingValues(DpAdapter.dp(16), 0.0f, 2, null),
                false,
                ArrangementAdapter.INSTANCE.spacedBy(DpAdapter.dp(24)),
                null,
                null,
                false,
                new TaskListBuilder(),
                startRestartGroup,
                384 | ((flags >> 3) & 14),
                234
        );
        // Same restart pattern as the other composables, replaying the whole list call.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class TaskListUpdate extends Lambda implements Function2 {
                TaskListUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    update(
                            (Composer) composer,
                            ((Number) changed).intValue()
                    );
                    return Unit.INSTANCE;
                }

                public final void update(
                        Composer composer,
                        int innerFlags
                ) {
                    // Replays with the resolved modifier and handler and the original defaultFlags, so the
                    // defaults resolve the same way.
                    TaskListUi.drawTaskList(
                            list,
                            modifier2,
                            clickHandler,
                            composer,
                            changed | 1,
                            defaultFlags
                    );
                }
            }

            endRestartGroup.updateScope(new TaskListUpdate());
        }
    }

    /**
     * Public entry point to the private drawChip. Both the card body and the chip's restart lambda
     * go through it.
     */
    public static final void showChip(String label, Composer composer, int changed) {
        drawChip(
                label,
                composer,
                changed
        );
    }

    /**
     * Entry point used by TaskClickHandler; the launch logic lives in launchFeature.
     */
    public static final void handleTaskClick(
            TaskItem taskItem,
            Context context
    ) {
        launchFeature(
                taskItem,
                context
        );
    }

    /**
     * Starts the activity that matches the item's task type when its feature is ready; otherwise
     * it shows a short toast.
     */
    private static final void launchFeature(
            TaskItem taskItem,
            Context context
    ) {
        // Not-ready items skip the switch and reach the toast below.
        if (taskItem.isFeatureReady()) {
            ThumbnailMode taskType = taskItem.getTaskType();
            Intent intent;
            switch (taskType) {
                // COMPRESS_IMAGE opens SplashScreen with an explicit intent.
                case COMPRESS_IMAGE:
                    intent = new Intent(context, SplashScreen.class);
                    break;
                case RECORD_SCREEN:
                    intent = new Intent(context, RecordScreenActivity.class);
                    break;
                case COMPRESS_VIDEO:
                    // The video screen builds its own intent through its companion helper.
                    intent = CompressVideosActivity.Companion.createIntent(context);
                    break;
                default:
                    // Any other task type yields no intent, so nothing starts and no toast is
                    // shown.
                    intent = null;
                    break;
            }

            // Both branches return, so a ready item never reaches the toast.
            if (intent != null) {
                context.startActivity(intent);
                return;
            }
            return;
        }
        // Shown only for items whose feature is not ready.
        Toast.makeText(context, "Feature releasing soon", Toast.LENGTH_SHORT).show();
    }
}
