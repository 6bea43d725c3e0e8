package app.quality;

import android.graphics.Bitmap;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import a2.TextOverflow;

import b0.RoundedCornerShape;
import b0.RoundedCornerShapeKt;

import com.airbnb.lottie.LottieComposition;

import e0.CardKt;
import e0.MaterialTheme;
import e0.ProgressIndicatorKt;
import e0.TextKt;

import f2.Density;
import f2.Dp;
import f2.LayoutDirection;

import g0.Applier;
import g0.ComposablesKt;
import g0.Composer;
import g0.ScopeUpdateScope;
import g0.SkippableUpdater;
import g0.Updater;

import id.Function0;
import id.Function2;
import id.Function3;

import j1.ContentScale;
import j1.LayoutKt;
import j1.MeasurePolicy;

import jd.Intrinsics;
import jd.Lambda;

import l1.ComposeUiNode;

import n0.ComposableLambdaKt;

import o0.LiveDataAdapterKt;

import o1.PainterResources_androidKt;
import o1.PrimitiveResources_androidKt;

import q3.LocalViewModelStoreOwner;
import q3.ViewModelKt;

import r1.TextStyle;

import s.AnimationModifierKt;

import s0.Alignment;
import s0.Modifier;

import t4.LottieAnimationKt;
import t4.LottieCompositionKt;
import t4.LottieCompositionResult;
import t4.LottieCompositionSpec;

import u.BackgroundKt;
import u.ImageKt;

import u0.AlphaKt;
import u0.ClipKt;

import x.Arrangement;
import x.AspectRatioKt;
import x.BoxKt;
import x.BoxScope;
import x.BoxScopeInstance;
import x.ColumnKt;
import x.ColumnScopeInstance;
import x.PaddingKt;
import x.RowKt;
import x.RowScope;
import x.RowScopeInstance;
import x.SizeKt;
import x.SpacerKt;

import x0.AndroidImageBitmap_androidKt;

import xc.Unit;

import exceptions.LowerQualityRequiredException;
import exceptions.MinQualityException;
import status.CompletedVideoStatus;
import status.CompressingVideoStatus;
import status.FailedVideoStatus;
import status.VideoStatus;
import status.WaitingVideoStatus;
import theme.ScreenColors;
import app.ui.DisplayUnitsKt;
import app.video.Video;
import compressvideo.CompressVideosViewModel;

public final class CompressVideoScreenKt {
    /**
     * Card for one video, built with a RoundedCornerShape from 16 and VideoCardContent as its
     * content. VideoCard itself never takes a composer.y() path; i is only forwarded to
     * VideoCardRestart.
     */
    public static final void VideoCard(final Video video, Composer composer, final int i) {
        Intrinsics.f(video, "video");
        Composer composerR = composer.p(-106819104);
        RoundedCornerShape shapeC = RoundedCornerShapeKt.c(Dp.h(16));
        CardKt.b(SizeKt.m(Modifier.s, 0.0f, 1, null), shapeC, 0L, 0L, null, 0.0f, ComposableLambdaKt.b(composerR, -819893016, true, new VideoCardContent(video)), composerR, 1572870, 60);
        // When composerR.w() returns a ScopeUpdateScope, it is handed a VideoCardRestart holding
        // the same video and i. When it returns null, nothing is registered and the call still
        // completes.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerR.w();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.a(new VideoCardRestart(video, i));
        }
    }

    // Card content: thumbnail on the left, name, size chip and compression status in a column on the right.
    static final class VideoCardContent extends Lambda implements Function2 {
        final Video $video;

        VideoCardContent(Video video) {
            super(2);
            this.$video = video;
        }

        @Override // id.Function2
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.a;
        }

        public final void invoke(Composer composer, int i) {
            // The body is replaced by composer.y() only when i & 11 is exactly 2 and composer.s()
            // is true. For example, 2 or 6 can take that path, while 0, 1, 3 or 4 always build the
            // row.
            if ((i & 11) == 2 && composer.s()) {
                composer.y();
            } else {
                Modifier.Companion companion = Modifier.s;
                Modifier modifierN = SizeKt.n(SizeKt.m(PaddingKt.i(companion, Dp.h(12)), 0.0f, 1, null), Dp.h(90));
                Video video = this.$video;
                composer.f(-1989997165);
                Arrangement arrangement = Arrangement.a;
                Arrangement.Horizontal horizontalE = arrangement.e();
                Alignment.Companion companion2 = Alignment.a;
                MeasurePolicy rowMeasurePolicyB = RowKt.b(horizontalE, companion2.g(), composer, 0);
                composer.f(1376089394);
                Density density = composer.E(CompositionLocalsKt.d());
                LayoutDirection layoutDirection = composer.E(CompositionLocalsKt.g());
                ViewConfiguration viewConfiguration = composer.E(CompositionLocalsKt.i());
                ComposeUiNode.Companion companion3 = ComposeUiNode.q;
                Function0<ComposeUiNode> functionA = companion3.a();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.a(modifierN);
                if (!(composer.u() instanceof Applier)) {
                    ComposablesKt.c();
                }
                composer.r();
                if (composer.m()) {
                    composer.P(functionA);
                } else {
                    composer.C();
                }
                composer.t();
                Composer composerA = Updater.a(composer);
                Updater.c(composerA, rowMeasurePolicyB, companion3.d());
                Updater.c(composerA, density, companion3.b());
                Updater.c(composerA, layoutDirection, companion3.c());
                Updater.c(composerA, viewConfiguration, companion3.f());
                composer.i();
                materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                composer.f(2058660585);
                composer.f(-326682362);
                RowScopeInstance rowScopeInstance = RowScopeInstance.a;
                CompressVideoScreenKt.showVideoThumbnail(video, composer, 8);
                SpacerKt.a(SizeKt.w(companion, Dp.h(24)), composer, 6);
                Arrangement.Vertical verticalD = arrangement.d();
                Modifier modifierB = AnimationModifierKt.b(RowScope.DefaultImpls.a(rowScopeInstance, SizeKt.i(companion, 0.0f, 1, null), 1.0f, false, 2, null), null, null, 3, null);
                composer.f(-1113030915);
                MeasurePolicy columnMeasurePolicyA = ColumnKt.a(verticalD, companion2.f(), composer, 0);
                composer.f(1376089394);
                Density density2 = composer.E(CompositionLocalsKt.d());
                LayoutDirection layoutDirection2 = composer.E(CompositionLocalsKt.g());
                ViewConfiguration viewConfiguration2 = composer.E(CompositionLocalsKt.i());
                Function0<ComposeUiNode> functionA2 = companion3.a();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.a(modifierB);
                if (!(composer.u() instanceof Applier)) {
                    ComposablesKt.c();
                }
                composer.r();
                if (composer.m()) {
                    composer.P(functionA2);
                } else {
                    composer.C();
                }
                composer.t();
                Composer composerA2 = Updater.a(composer);
                Updater.c(composerA2, columnMeasurePolicyA, companion3.d());
                Updater.c(composerA2, density2, companion3.b());
                Updater.c(composerA2, layoutDirection2, companion3.c());
                Updater.c(composerA2, viewConfiguration2, companion3.f());
                composer.i();
                materializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                composer.f(2058660585);
                composer.f(276693625);
                ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
                String strN = video.getName();
                TextStyle styleB = MaterialTheme.a.c(composer, 8).b();
                TextKt.b(strN, null, 0L, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.a.b(), false, 1, null, styleB, composer, 0, 3136, 22526);
                // video.getSize() is what gets passed, so this chip shows the video's size as
                // formatted by formatFloatWithUnit.
                CompressVideoScreenKt.showSavingsChip(video.getSize(), composer, 0);
                CompressVideoScreenKt.showCompressStatus(video, composer, 8);
                // The eight J calls and two K calls below close everything opened above, innermost
                // first. The column's 276693625, 2058660585, r, 1376089394 and -1113030915 close
                // first, then the row's -326682362, 2058660585, r, 1376089394 and -1989997165.
                // Adding, dropping or reordering any one of them leaves them unmatched.
                composer.J();
                composer.J();
                composer.K();
                composer.J();
                composer.J();
                composer.J();
                composer.J();
                composer.K();
                composer.J();
                composer.J();
            }
        }
    }

    /**
     * Picks one status view from the video's status. A null status, or a VideoStatus subtype not
     * listed here, shows nothing, because instanceof is false for null.
     */
    private static final void CompressStatus(final Video video, Composer composer, final int i) {
        Composer composerR = composer.p(-741091943);
        VideoStatus videoStatusL = video.getStatus();
        if (videoStatusL instanceof WaitingVideoStatus) {
            composerR.f(-741091821);
            WaitingState(composerR, 0);
        } else if (videoStatusL instanceof CompressingVideoStatus) {
            composerR.f(-741091775);
            CompressingProgress((CompressingVideoStatus) videoStatusL, composerR, 0);
        } else if (videoStatusL instanceof CompletedVideoStatus) {
            composerR.f(-741091726);
            CompressedResult((CompletedVideoStatus) videoStatusL, composerR, 8);
        } else if (videoStatusL instanceof FailedVideoStatus) {
            composerR.f(-741091672);
            ErrorMessage(((FailedVideoStatus) videoStatusL).getError(), composerR, 8);
        } else {
            // Every branch, the empty one included, makes exactly one composerR.f call with its
            // own number, so the single composerR.J() after the chain always has a partner. A new
            // status type needs its own branch and number here.
            composerR.f(-741091633);
        }
        composerR.J();
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerR.w();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.a(new CompressStatusRestart(video, i));
        }
    }

    /**
     * Row with the text "Waiting", a 4 spacer and a progress indicator tagged "uncompressed". It
     * takes no arguments, so the composerR.y() path is taken only when i is exactly 0 and
     * composerR.s() is true. A restart passes i | 1, which is never 0, so a restarted call always
     * runs the body.
     */
    private static final void WaitingState(Composer composer, final int i) {
        Composer composerR = composer.p(-1995350110);
        if (i == 0 && composerR.s()) {
            composerR.y();
        } else {
            Alignment.Vertical verticalD = Alignment.a.d();
            composerR.f(-1989997165);
            Modifier.Companion companion = Modifier.s;
            MeasurePolicy rowMeasurePolicyB = RowKt.b(Arrangement.a.e(), verticalD, composerR, 0);
            composerR.f(1376089394);
            Density density = composerR.E(CompositionLocalsKt.d());
            LayoutDirection layoutDirection = composerR.E(CompositionLocalsKt.g());
            ViewConfiguration viewConfiguration = composerR.E(CompositionLocalsKt.i());
            ComposeUiNode.Companion companion2 = ComposeUiNode.q;
            Function0<ComposeUiNode> functionA = companion2.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.a(companion);
            if (!(composerR.u() instanceof Applier)) {
                ComposablesKt.c();
            }
            composerR.r();
            if (composerR.m()) {
                composerR.P(functionA);
            } else {
                composerR.C();
            }
            composerR.t();
            Composer composerA = Updater.a(composerR);
            Updater.c(composerA, rowMeasurePolicyB, companion2.d());
            Updater.c(composerA, density, companion2.b());
            Updater.c(composerA, layoutDirection, companion2.c());
            Updater.c(composerA, viewConfiguration, companion2.f());
            composerR.i();
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composerR)), composerR, 0);
            composerR.f(2058660585);
            composerR.f(-326682362);
            RowScopeInstance rowScopeInstance = RowScopeInstance.a;
            TextKt.b("Waiting", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, MaterialTheme.a.c(composerR, 8).d(), composerR, 6, 64, 32766);
            SpacerKt.a(SizeKt.w(companion, Dp.h(4)), composerR, 6);
            // This indicator gets no progress value, unlike the ProgressIndicatorKt.b call in
            // CompressingProgress, which takes a fraction.
            ProgressIndicatorKt.a(ClipKt.a(TestTagKt.a(SizeKt.n(AlphaKt.a(companion, 0.2f), Dp.h(3)), "uncompressed"), RoundedCornerShapeKt.c(Dp.h(16))), 0L, 0L, composerR, 0, 6);
            // These close, innermost first, -326682362, 2058660585, the composerR.r call,
            // 1376089394 and -1989997165.
            composerR.J();
            composerR.J();
            composerR.K();
            composerR.J();
            composerR.J();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerR.w();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.a(new WaitingStateRestart(i));
        }
    }

    /**
     * Draws the video's thumbnail with a status overlay on top. It throws IllegalStateException
     * when LocalViewModelStoreOwner provides no owner, so it must be composed under one.
     */
    private static final void VideoThumbnail(final Video video, Composer composer, final int i) {
        Composer composerR = composer.p(-415636295);
        composerR.f(564614654);
        ViewModelStoreOwner viewModelStoreOwnerA = LocalViewModelStoreOwner.a_5.a(composerR, 0);
        if (viewModelStoreOwnerA == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        ViewModel viewModelB = ViewModelKt.b(CompressVideosViewModel.class, viewModelStoreOwnerA, null, null, composerR, 4168, 0);
        // This J pairs with the composerR.f(564614654) above and must come before the layout calls
        // start.
        composerR.J();
        Bitmap bitmap = (Bitmap) LiveDataAdapterKt.a(((CompressVideosViewModel) viewModelB).getThumbnail(video.getSource()), composerR, 8).getValue();
        // A new 150 x 150 ARGB_8888 bitmap is allocated on every call that sees a null value. At 4
        // bytes per pixel that is 150 * 150 * 4 = 90,000 bytes each time, because the placeholder
        // is a local and is not kept between calls.
        if (bitmap == null) {
            // Placeholder until the thumbnail has been loaded.
            bitmap = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
        }
        composerR.f(-1990474327);
        Modifier.Companion companion = Modifier.s;
        Alignment.Companion companion2 = Alignment.a;
        MeasurePolicy boxMeasurePolicyI = BoxKt.i(companion2.h(), false, composerR, 0);
        composerR.f(1376089394);
        Density density = composerR.E(CompositionLocalsKt.d());
        LayoutDirection layoutDirection = composerR.E(CompositionLocalsKt.g());
        ViewConfiguration viewConfiguration = composerR.E(CompositionLocalsKt.i());
        ComposeUiNode.Companion companion3 = ComposeUiNode.q;
        Function0<ComposeUiNode> functionA = companion3.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.a(companion);
        if (!(composerR.u() instanceof Applier)) {
            ComposablesKt.c();
        }
        composerR.r();
        if (composerR.m()) {
            composerR.P(functionA);
        } else {
            composerR.C();
        }
        composerR.t();
        Composer composerA = Updater.a(composerR);
        Updater.c(composerA, boxMeasurePolicyI, companion3.d());
        Updater.c(composerA, density, companion3.b());
        Updater.c(composerA, layoutDirection, companion3.c());
        Updater.c(composerA, viewConfiguration, companion3.f());
        composerR.i();
        materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composerR)), composerR, 0);
        composerR.f(2058660585);
        composerR.f(-1253629305);
        BoxScope boxScope = BoxScopeInstance.a;
        ContentScale contentScale = ContentScale.a.a();
        Alignment alignment = companion2.a();
        Intrinsics.e(bitmap, "thumbnail");
        ImageKt.b(AndroidImageBitmap_androidKt.c(bitmap), "Video image", BackgroundKt.b(ClipKt.a(AspectRatioKt.b(SizeKt.i(companion, 0.0f, 1, null), 1.0f, false, 2, null), RoundedCornerShapeKt.c(Dp.h(16))), ScreenColors.getAccentBackgroundColor(), null, 2, null), alignment, contentScale, 0.0f, null, 0, composerR, 56, 224);
        // The overlays are emitted after the image inside the same box, so they draw over it. A
        // completed status shows DoneAnimation at 80, and a failed status shows the failed
        // drawable. Waiting, compressing and any other status add nothing. The status is read
        // again here, separately from CompressStatus.
        VideoStatus videoStatusL = video.getStatus();
        if (videoStatusL instanceof CompletedVideoStatus) {
            composerR.f(363807714);
            DoneAnimation(boxScope.b(SizeKt.s(companion, Dp.h(80)), companion2.a()), composerR, 0);
        } else if (videoStatusL instanceof FailedVideoStatus) {
            composerR.f(363807944);
            ImageKt.a(PainterResources_androidKt.c(com.altato.comp.decomp.R.drawable.compression_list_item_status_failed, composerR, 0), "Compression failed", boxScope.b(companion, companion2.a()), null, null, 0.0f, null, composerR, 56, 120);
        } else {
            composerR.f(363808248);
        }
        // These six close, innermost first, the status branch, -1253629305, 2058660585, the
        // composerR.r call, 1376089394 and -1990474327.
        composerR.J();
        composerR.J();
        composerR.J();
        composerR.K();
        composerR.J();
        composerR.J();
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerR.w();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.a(new VideoThumbnailRestart(video, i));
        }
    }

    /**
     * Text chip using the chip colours from ScreenColors and the compressVideoScreen_chip padding
     * dimens. ErrorMessage and CompressedResult both show their text through it.
     */
    private static final void ChipText(final String str, Composer composer, final int i) {
        int i2;
        Composer composerR = composer.p(-1612341423);
        // When the caller leaves the bits under mask 14 clear, they are filled with 4 or 2
        // depending on composerR.N(str). Otherwise the caller's bits are kept as they are. For
        // example, i = 0 gives i2 = 4 or i2 = 2.
        if ((i & 14) == 0) {
            i2 = (composerR.N(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // composerR.y() replaces the body only when i2 & 11 is exactly 2 and composerR.s() is
        // true. A restart passes i | 1, so i2 & 11 becomes odd and the body runs. For example, 0 |
        // 1 = 1 is then filled to 3 or 5.
        if ((i2 & 11) != 2 || !composerR.s()) {
            TextStyle style = MaterialTheme.a.c(composerR, 8).d();
            long textColor = ScreenColors.getChipTextColor();
            Modifier background = BackgroundKt.a(Modifier.s, ScreenColors.getChipBackgroundColor(), RoundedCornerShapeKt.c(Dp.h(16)));
            float verticalPadding = PrimitiveResources_androidKt.a(com.altato.comp.decomp.R.dimen.compressVideoScreen_chip_verticalPadding, composerR, 0);
            TextKt.b(str, PaddingKt.j(background, PrimitiveResources_androidKt.a(com.altato.comp.decomp.R.dimen.compressVideoScreen_chip_horizontalPadding, composerR, 0), verticalPadding), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, style, composerR, (i2 & 14) | 384, 64, 32760);
        } else {
            composerR.y();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerR.w();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.a(new ChipTextRestart(str, i));
        }
    }

    /**
     * Turns the failure into chip text, and the first matching instanceof wins. Any other
     * Throwable, including a null th, falls back to "Error".
     */
    private static final void ErrorMessage(final Throwable th, Composer composer, final int i) {
        Composer composerR = composer.p(-1143245926);
        String str = "Error";
        if (th instanceof LowerQualityRequiredException) {
            str = "Please try lower quality";
        } else if (th instanceof MinQualityException) {
            str = "Quality already low";
        }
        // Flags 0 are passed on purpose, so ChipText works out its own bits for str rather than
        // inheriting i.
        ChipText(str, composerR, 0);
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerR.w();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.a(new ErrorMessageRestart(th, i));
        }
    }

    /**
     * Row tagged "compressed" holding the compressed size and the saved percentage, separated by a
     * 4 spacer. The size chip takes its colours from MaterialTheme, while the percentage goes
     * through ChipText and its ScreenColors.
     */
    private static final void CompressedResult(final CompletedVideoStatus completedVideoStatus, Composer composer, final int i) {
        Composer composerR = composer.p(1605790765);
        Alignment.Vertical verticalD = Alignment.a.d();
        Modifier.Companion companion = Modifier.s;
        Modifier modifierA = TestTagKt.a(companion, "compressed");
        composerR.f(-1989997165);
        MeasurePolicy rowMeasurePolicyB = RowKt.b(Arrangement.a.e(), verticalD, composerR, 0);
        composerR.f(1376089394);
        Density density = composerR.E(CompositionLocalsKt.d());
        LayoutDirection layoutDirection = composerR.E(CompositionLocalsKt.g());
        ViewConfiguration viewConfiguration = composerR.E(CompositionLocalsKt.i());
        ComposeUiNode.Companion companion2 = ComposeUiNode.q;
        Function0<ComposeUiNode> functionA = companion2.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.a(modifierA);
        if (!(composerR.u() instanceof Applier)) {
            ComposablesKt.c();
        }
        composerR.r();
        if (composerR.m()) {
            composerR.P(functionA);
        } else {
            composerR.C();
        }
        composerR.t();
        Composer composerA = Updater.a(composerR);
        Updater.c(composerA, rowMeasurePolicyB, companion2.d());
        Updater.c(composerA, density, companion2.b());
        Updater.c(composerA, layoutDirection, companion2.c());
        Updater.c(composerA, viewConfiguration, companion2.f());
        composerR.i();
        materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composerR)), composerR, 0);
        composerR.f(2058660585);
        composerR.f(-326682362);
        RowScopeInstance rowScopeInstance = RowScopeInstance.a;
        // formatLongWithUnit receives the compressed size, so this chip shows the size after
        // compression, not the saving.
        String strFormatLongWithUnit = DisplayUnitsKt.formatLongWithUnit(completedVideoStatus.getCompressedSize());
        MaterialTheme materialTheme = MaterialTheme.a;
        TextStyle styleD = materialTheme.c(composerR, 8).d();
        long jG = materialTheme.a(composerR, 8).g();
        Modifier background = BackgroundKt.a(companion, materialTheme.a(composerR, 8).j(), RoundedCornerShapeKt.c(Dp.h(16)));
        float verticalPadding = PrimitiveResources_androidKt.a(com.altato.comp.decomp.R.dimen.compressVideoScreen_chip_verticalPadding, composerR, 0);
        TextKt.b(strFormatLongWithUnit, PaddingKt.j(background, PrimitiveResources_androidKt.a(com.altato.comp.decomp.R.dimen.compressVideoScreen_chip_horizontalPadding, composerR, 0), verticalPadding), jG, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, styleD, composerR, 0, 64, 32760);
        SpacerKt.a(SizeKt.w(companion, Dp.h(4)), composerR, 6);
        // This is plain string concatenation, so savedPercent prints in its default string form.
        // For example, 37 gives "37% saved".
        ChipText(completedVideoStatus.getSavedPercent() + "% saved", composerR, 0);
        // These close, innermost first, -326682362, 2058660585, the composerR.r call, 1376089394
        // and -1989997165.
        composerR.J();
        composerR.J();
        composerR.K();
        composerR.J();
        composerR.J();
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerR.w();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.a(new CompressedResultRestart(completedVideoStatus, i));
        }
    }

    private static final void CompressingProgress(final CompressingVideoStatus compressingVideoStatus, Composer composer, final int i) {
        int i2;
        Composer composerR = composer.p(-1760161637);
        // Same bit filling as in ChipText, with composerR.N(compressingVideoStatus) choosing 4 or
        // 2.
        if ((i & 14) == 0) {
            i2 = (composerR.N(compressingVideoStatus) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i2 & 11) != 2 || !composerR.s()) {
            // Progress is divided by 100.0f, so the result is a float: 45 gives 0.45f. No bounds
            // are applied here, so 150 would pass 1.5f. The tag text also embeds the raw value,
            // for example "compressing 45%", so it changes with every progress value.
            ProgressIndicatorKt.b(compressingVideoStatus.getProgress() / 100.0f, ClipKt.a(TestTagKt.a(SizeKt.n(Modifier.s, Dp.h(3)), "compressing " + compressingVideoStatus.getProgress() + "%"), RoundedCornerShapeKt.c(Dp.h(16))), 0L, 0L, composerR, 0, 12);
        } else {
            composerR.y();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerR.w();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.a(new CompressingProgressRestart(compressingVideoStatus, i));
        }
    }

    /**
     * Plays the checked_done_.json asset through Lottie, inside the modifier the caller supplies.
     * VideoThumbnail passes one sized to 80 and aligned within its box.
     */
    public static final void DoneAnimation(final Modifier modifier, Composer composer, final int i) {
        int i2;
        Intrinsics.f(modifier, "modifier");
        Composer composerR = composer.p(-1129098436);
        if ((i & 14) == 0) {
            i2 = (composerR.N(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i2 & 11) != 2 || !composerR.s()) {
            LottieCompositionSpec lottieCompositionSpecB = LottieCompositionSpec.Asset.a(LottieCompositionSpec.Asset.b("checked_done_.json"));
            LottieCompositionResult lottieCompositionResultR = LottieCompositionKt.r(lottieCompositionSpecB, null, null, null, null, null, composerR, 8, 62);
            // (i2 << 3) & 112 moves the modifier's bits from mask 14 up to mask 112 before 8 is
            // ORed in. For example, i2 = 4 becomes 32, and then 40.
            LottieAnimationKt.b(resolveComposition(lottieCompositionResultR), modifier, false, false, null, 0.0f, 0, false, false, false, null, false, null, null, null, false, composerR, ((i2 << 3) & 112) | 8, 0, 65532);
        } else {
            composerR.y();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerR.w();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.a(new DoneAnimationRestart(modifier, i));
        }
    }

    /**
     * The LottieCompositionResult value is null until the asset has loaded, so callers must accept
     * a null composition.
     */
    private static final LottieComposition resolveComposition(LottieCompositionResult lottieCompositionResult) {
        return lottieCompositionResult.getValue();
    }

    /**
     * Accent-coloured chip showing a float formatted by formatFloatWithUnit. composerR.h(savings)
     * chooses 4 or 2 for the bits under mask 14, in the same way as ChipText. VideoCardContent
     * passes the video's size as savings.
     */
    private static final void SavingsChip(final float savings, Composer composer, final int changed) {
        int i2;
        Composer composerR = composer.p(-1580340813);
        if ((changed & 14) == 0) {
            i2 = (composerR.h(savings) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        // Same test as ChipText: only i2 & 11 == 2 together with composerR.s() takes the
        // composerR.y() path, and a restart's | 1 always runs the body.
        if ((i2 & 11) != 2 || !composerR.s()) {
            String text = DisplayUnitsKt.formatFloatWithUnit(savings);
            TextStyle style = MaterialTheme.a.c(composerR, 8).d();
            long textColor = ScreenColors.getAccentTextColor();
            TextKt.b(text, PaddingKt.j(BackgroundKt.a(Modifier.s, ScreenColors.getAccentBackgroundColor(), RoundedCornerShapeKt.c(Dp.h(16))), PrimitiveResources_androidKt.a(com.altato.comp.decomp.R.dimen.compressVideoScreen_chip_horizontalPadding, composerR, 0), PrimitiveResources_androidKt.a(com.altato.comp.decomp.R.dimen.compressVideoScreen_chip_verticalPadding, composerR, 0)), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, style, composerR, 384, 64, 32760);
        } else {
            composerR.y();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerR.w();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.a(new SavingsChipRestart(savings, changed));
        }
    }

    // Entry points used by the restart and content lambdas to re-enter the private composables.
    public static final void showSavingsChip(float savings, Composer composer, int changed) {
        SavingsChip(savings, composer, changed);
    }

    public static final void showCompressedResult(CompletedVideoStatus status, Composer composer, int changed) {
        CompressedResult(status, composer, changed);
    }

    public static final void showCompressingProgress(CompressingVideoStatus status, Composer composer, int changed) {
        CompressingProgress(status, composer, changed);
    }

    public static final void showErrorMessage(Throwable th, Composer composer, int changed) {
        ErrorMessage(th, composer, changed);
    }

    public static final void showCompressStatus(Video video, Composer composer, int changed) {
        CompressStatus(video, composer, changed);
    }

    public static final void showChipText(String text, Composer composer, int changed) {
        ChipText(text, composer, changed);
    }

    public static final void showWaitingState(Composer composer, int changed) {
        WaitingState(composer, changed);
    }

    public static final void showVideoThumbnail(Video video, Composer composer, int changed) {
        VideoThumbnail(video, composer, changed);
    }

    /**
     * Each restart lambda keeps the arguments of one call and repeats that call with $changed | 1.
     * Setting bit 0 makes every skip test in this file fail, so a repeated call always rebuilds
     * its content. For example, 0 becomes 1 and 8 becomes 9.
     */
    static final class SavingsChipRestart extends Lambda implements Function2 {
        final int $changed;
        final float $savings;

        SavingsChipRestart(float savings, int changed) {
            super(2);
            this.$savings = savings;
            this.$changed = changed;
        }

        @Override // id.Function2
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.a;
        }

        public final void invoke(Composer composer, int i) {
            CompressVideoScreenKt.showSavingsChip(this.$savings, composer, this.$changed | 1);
        }
    }

    static final class CompressedResultRestart extends Lambda implements Function2 {
        final int $changed;
        final CompletedVideoStatus $this_CompressedResult;

        CompressedResultRestart(CompletedVideoStatus status, int changed) {
            super(2);
            this.$this_CompressedResult = status;
            this.$changed = changed;
        }

        @Override // id.Function2
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.a;
        }

        public final void invoke(Composer composer, int i) {
            CompressVideoScreenKt.showCompressedResult(this.$this_CompressedResult, composer, this.$changed | 1);
        }
    }

    static final class CompressingProgressRestart extends Lambda implements Function2 {
        final int $changed;
        final CompressingVideoStatus $this_CompressingProgress;

        CompressingProgressRestart(CompressingVideoStatus status, int changed) {
            super(2);
            this.$this_CompressingProgress = status;
            this.$changed = changed;
        }

        @Override // id.Function2
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.a;
        }

        public final void invoke(Composer composer, int i) {
            CompressVideoScreenKt.showCompressingProgress(this.$this_CompressingProgress, composer, this.$changed | 1);
        }
    }

    static final class DoneAnimationRestart extends Lambda implements Function2 {
        final int $changed;
        final Modifier $modifier;

        DoneAnimationRestart(Modifier modifier, int changed) {
            super(2);
            this.$modifier = modifier;
            this.$changed = changed;
        }

        @Override // id.Function2
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.a;
        }

        public final void invoke(Composer composer, int i) {
            CompressVideoScreenKt.DoneAnimation(this.$modifier, composer, this.$changed | 1);
        }
    }

    static final class CompressStatusRestart extends Lambda implements Function2 {
        final int $changed;
        final Video $this_CompressStatus;

        CompressStatusRestart(Video video, int changed) {
            super(2);
            this.$this_CompressStatus = video;
            this.$changed = changed;
        }

        @Override // id.Function2
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.a;
        }

        public final void invoke(Composer composer, int i) {
            CompressVideoScreenKt.showCompressStatus(this.$this_CompressStatus, composer, this.$changed | 1);
        }
    }

    static final class ErrorMessageRestart extends Lambda implements Function2 {
        final int $changed;
        final Throwable $this_ErrorMessage;

        ErrorMessageRestart(Throwable th, int changed) {
            super(2);
            this.$this_ErrorMessage = th;
            this.$changed = changed;
        }

        @Override // id.Function2
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.a;
        }

        public final void invoke(Composer composer, int i) {
            CompressVideoScreenKt.showErrorMessage(this.$this_ErrorMessage, composer, this.$changed | 1);
        }
    }

    static final class ChipTextRestart extends Lambda implements Function2 {
        final int $changed;
        final String $this_ChipText;

        ChipTextRestart(String str, int changed) {
            super(2);
            this.$this_ChipText = str;
            this.$changed = changed;
        }

        @Override // id.Function2
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.a;
        }

        public final void invoke(Composer composer, int i) {
            CompressVideoScreenKt.showChipText(this.$this_ChipText, composer, this.$changed | 1);
        }
    }

    /**
     * Holds only $changed because WaitingState takes no arguments. 0 becomes 1, which fails
     * WaitingState's i == 0 test.
     */
    static final class WaitingStateRestart extends Lambda implements Function2 {
        final int $changed;

        WaitingStateRestart(int changed) {
            super(2);
            this.$changed = changed;
        }

        @Override // id.Function2
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.a;
        }

        public final void invoke(Composer composer, int i) {
            CompressVideoScreenKt.showWaitingState(composer, this.$changed | 1);
        }
    }

    static final class VideoCardRestart extends Lambda implements Function2 {
        final int $changed;
        final Video $video;

        VideoCardRestart(Video video, int changed) {
            super(2);
            this.$video = video;
            this.$changed = changed;
        }

        @Override // id.Function2
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.a;
        }

        public final void invoke(Composer composer, int i) {
            CompressVideoScreenKt.VideoCard(this.$video, composer, this.$changed | 1);
        }
    }

    /**
     * VideoThumbnail has no skip test of its own, so this restart rebuilds the thumbnail and
     * overlay whatever $changed holds.
     */
    static final class VideoThumbnailRestart extends Lambda implements Function2 {
        final int $changed;
        final Video $video;

        VideoThumbnailRestart(Video video, int changed) {
            super(2);
            this.$video = video;
            this.$changed = changed;
        }

        @Override // id.Function2
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.a;
        }

        public final void invoke(Composer composer, int i) {
            CompressVideoScreenKt.showVideoThumbnail(this.$video, composer, this.$changed | 1);
        }
    }
}
