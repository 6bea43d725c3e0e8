package app.quality;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.altato.comp.decomp.features.gallery.GalleryActivity;
import com.altato.comp.decomp.features.home.HomeFeature;

import components.ActionButton;

import e0.n0_2;
import e0.t1_2;
import e0.w0_2;

import f2.g_2;

import g0.b1_2;
import g0.h_2;
import g0.i_2;
import g0.u1_2;
import g0.z0_2;

import id.p_2;
import id.q_2;

import j1.s_2;

import jd.o_2;

import state.CancellableState;
import state.CompressEvents;
import state.CompressState;
import state.CompressedState;
import state.VideosSelectedState;

import theme.ComposeTheme;
import theme.QualityChips;

import util.SizeFormatter;

import compressvideo.CompressVideosViewModel;

import x.f0_2;
import x.i0_2;
import x.m_2;
import x.n_2;
import x.y_2;

/**
 * Compose screen for choosing, compressing and reviewing videos. Each composable takes a composer
 * plus change flags. The restart callbacks re-enter through the public access methods with bit 0
 * of the flags set.
 */
public final class CompressVideoComposables {
    // ─── 1. Main screen ──────────────────────────────────────────────
    public static void CompressVideoScreen(CompressVideosViewModel compressVideosViewModel, i_2 composer, final int i, final int i2) {
        // Entry point. Bit 0 of i2 means the caller left out the model, so it is fetched from the
        // current ViewModelStoreOwner. When a model is passed explicitly (i2 bit 0 clear), the
        // skip test below can never pass.
        i_2 composerStartRestartGroup = composer.p(1402802330);
        int i3 = i2 & 1;
        // & binds tighter than ^, so this tests (x & 0xb) == 2, where 2 is OR-ed in for the
        // defaulted model. With i = 0 and i2 = 1, 0 | 2 = 2 and 2 & 0xb = 2, so only s() decides.
        // With i = 1 from a restart, the value is 3 and this branch never skips.
        if ((~i2 & 1) == 0 && ((i3 != 0 ? i | 2 : i) & 0xb ^ 2) == 0 && composerStartRestartGroup.s()) {
            composerStartRestartGroup.y();
        } else {
            // Bit 0 of i is set by the restart callback below (i | 1). When it is set and B() is
            // false, the default is not recomputed and the model captured by that callback is used
            // as is.
            if ((i & 1) != 0 && !composerStartRestartGroup.B()) {
                composerStartRestartGroup.n();
            } else {
                composerStartRestartGroup.o();
                if (i3 != 0) {
                    composerStartRestartGroup.f(564614654);
                    ViewModelStoreOwner viewModelStoreOwnerCurrent = q3.a_2.a_5.a(composerStartRestartGroup, 0);
                    // Hosting this screen without a ViewModelStoreOwner ends here with
                    // IllegalStateException before anything is drawn.
                    if (viewModelStoreOwnerCurrent == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    final ViewModel viewModel = q3.b_2.b(CompressVideosViewModel.class, viewModelStoreOwnerCurrent, null, null, composerStartRestartGroup, 4168, 0);
                    composerStartRestartGroup.J();
                    compressVideosViewModel = (CompressVideosViewModel) viewModel;
                }
                composerStartRestartGroup.L();
            }
            // Both values are copied into finals so the nested ScreenContent class can capture
            // them.
            final CompressEvents compressEvents = compressVideosViewModel.getEvents();
            final CompressVideosViewModel vm2 = compressVideosViewModel;
            // Screen body inside the app theme. Summary on top, then content, then the compression
            // controls only while events.canCompress(), then the cancel dialog while its flag is
            // set.
            final class ScreenContent extends o_2 implements p_2 {
                ScreenContent() {
                    super(2);
                }

                @Override
                public Object O(Object o2, Object o3) {
                    invoke((i_2) o2, ((Number) o3).intValue());
                    return xc.y_2.a;
                }

                public final void invoke(i_2 composer2, int changed) {
                    // Same skip rule as the outer call: redraw is skipped only when (changed &
                    // 0xb) == 2 and s() is true.
                    if ((changed & 0xb ^ 2) == 0 && composer2.s()) {
                        composer2.y();
                    } else {
                        s0.f_2.a_2 privacyBase = s0.f_2.s;
                        s0.f_2 modifierPadding = y_2.k(u.b_2.b(privacyBase, n0_2.a.a(composer2, 8).c(), null, 2, null), g_2.h(24), 0.0F, 2, null);
                        CompressEvents events = compressEvents;
                        CompressVideosViewModel compressVideosViewModel3 = vm2;
                        composer2.f(-1113030915);
                        s_2 measurePolicy = m_2.a(x.c_2.a.f(), s0.a_2.a.f(), composer2, 0);
                        composer2.f(1376089394);
                        f2.d_2 density = composer2.E(CompositionLocalsKt.getLocalDensity());
                        f2.p_2 layoutDirection = composer2.E(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration = composer2.E(CompositionLocalsKt.getLocalViewConfiguration());
                        l1.a_2.a_3 companion2 = l1.a_2.q;
                        id.a_2<l1.a_2> constructor = companion2.a();
                        q_2<b1_2<l1.a_2>, i_2, Integer, xc.y_2> function3MaterializerOf = j1.p_2.a(modifierPadding);
                        if (!(composer2.u() instanceof g0.e_2)) {
                            h_2.c();
                        }
                        composer2.r();
                        if (composer2.m()) {
                            composer2.P(constructor);
                        } else {
                            composer2.C();
                        }
                        composer2.t();
                        i_2 listScopeMain = u1_2.a(composer2);
                        u1_2.c(listScopeMain, measurePolicy, companion2.d());
                        u1_2.c(listScopeMain, density, companion2.b());
                        u1_2.c(listScopeMain, layoutDirection, companion2.c());
                        u1_2.c(listScopeMain, viewConfiguration, companion2.f());
                        composer2.i();
                        function3MaterializerOf.u(b1_2.a(b1_2.b(composer2)), composer2, 0);
                        composer2.f(2058660585);
                        composer2.f(276693625);
                        x.o_2 columnScope = x.o_2.a;
                        CompressVideoComposables.accessSummary(composer2, 0);
                        CompressVideoComposables.accessContent(n_2.a_2.a(columnScope, i0_2.m(privacyBase, 0.0F, 1, null), 1.0F, false, 2, null), composer2, 0, 0);
                        // While canCompress() is false, nothing is drawn in the controls' place.
                        if (events.canCompress()) {
                            // Each branch makes exactly one f(...) call with its own key, so the
                            // shared J() after the if/else is reached with the same count either
                            // way. Adding a call on only one side breaks that.
                            composer2.f(-1555047523);
                            composer2.f(1157296644);
                            // A new StartCompressAction is built only when N(events) reports a
                            // change or g() returns the i_2.a.a() marker. Otherwise the stored
                            // instance is passed again.
                            boolean eventsChanged = composer2.N(events);
                            Object objRememberedValue = composer2.g();
                            if (eventsChanged || objRememberedValue == i_2.a.a()) {
                                objRememberedValue = new StartCompressAction(events);
                                composer2.D(objRememberedValue);
                            }
                            composer2.J();
                            // Every slider change goes through QualitySliderListener, which sets
                            // the quality and starts compression again.
                            QualitySettings.CompressControls((id.a_2) objRememberedValue, null, new QualitySliderListener(compressVideosViewModel3), composer2, 0, 2);
                        } else {
                            composer2.f(-1555046687);
                        }
                        composer2.J();
                        // Dialog visibility is kept in CompressEvents. The dismiss request and the
                        // "No" button both clear it.
                        if (events.isCancelDialogShown()) {
                            composer2.f(-1555046630);
                            CompressVideoComposables.accessCancelDialog(composer2, 0);
                        } else {
                            composer2.f(-1555046573);
                        }
                        // This tail has to stay in step with the opening calls of the column
                        // above. The same five-call pattern closes every layout in this file.
                        composer2.J();
                        composer2.J();
                        composer2.J();
                        composer2.K();
                        composer2.J();
                        composer2.J();
                    }
                }
            }
            ComposeTheme.AppTheme((p_2) n0.c_2.b(composerStartRestartGroup, -819896079, true, new ScreenContent()), composerStartRestartGroup, 6);
        }
        // w() can return null, and a restart callback is registered only when it does not.
        z0_2 scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.w();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final CompressVideosViewModel compressVideosViewModel2 = compressVideosViewModel;
            final class ScreenRestart extends o_2 implements p_2 {
                ScreenRestart() {
                    super(2);
                }

                @Override
                public Object O(Object o2, Object o3) {
                    invoke((i_2) o2, ((Number) o3).intValue());
                    return xc.y_2.a;
                }

                public final void invoke(i_2 composer2, int changed) {
                    // Re-entry ORs 1 into the flags and keeps i2 unchanged, so a defaulted model
                    // stays defaulted and the check at the top can take the no-recompute path.
                    CompressVideoComposables.CompressVideoScreen(compressVideosViewModel2, composer2, i | 1, i2);
                }
            }
            scopeUpdateScopeEndRestartGroup.a(new ScreenRestart());
        }
    }

    // ─── 2. Cancel dialog ────────────────────────────────────────────
    private static void CancelDialog(i_2 composer, final int i) {
        // Asks whether to stop. An outside dismiss only hides the dialog, "No" hides it and logs,
        // and confirming finishes the activity.
        i_2 composerStartRestartGroup = composer.p(57131420);
        // Skips only when no flag bit is set. Restarts pass i | 1, so a re-entered call always
        // redraws.
        if (i == 0 && composerStartRestartGroup.s()) {
            composerStartRestartGroup.y();
        } else {
            composerStartRestartGroup.f(564614654);
            ViewModelStoreOwner viewModelStoreOwnerCurrent = q3.a_2.a_5.a(composerStartRestartGroup, 0);
            if (viewModelStoreOwnerCurrent == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            final ViewModel viewModel = q3.b_2.b(CompressVideosViewModel.class, viewModelStoreOwnerCurrent, null, null, composerStartRestartGroup, 4168, 0);
            composerStartRestartGroup.J();
            final CompressVideosViewModel compressVideosViewModel = (CompressVideosViewModel) viewModel;
            // This context reaches both buttons. CancelConfirmAction casts it to Activity, so the
            // dialog has to be composed under an Activity context.
            final Context context = composerStartRestartGroup.E(AndroidCompositionLocals_androidKt.getLocalContext());
            s0.f_2 modifierPadding$default = y_2.k(s0.f_2.s, g_2.h(16), 0.0F, 2, null);
            h2.e_2 config = new h2.e_2(false, false, null, false, 7, null);
            b0.f_2 shapeFromRadius = b0.g_2.c(o1.f_2.a(com.altato.comp.decomp.R.dimen.surface_corner_radius, composerStartRestartGroup, 0));
            final class DismissRequest extends o_2 implements id.a_2 {
                DismissRequest() {
                    super(0);
                }

                public final void invoke() {
                    // Only clears the flag. Unlike the "No" button, no analytics event is logged
                    // here.
                    compressVideosViewModel.getEvents().setCancelDialogShown(false);
                }

                @Override
                public Object o() {
                    invoke();
                    return xc.y_2.a;
                }
            }
            DismissRequest dismissRequest = new DismissRequest();
            final class DialogButtons extends o_2 implements p_2 {
                DialogButtons() {
                    super(2);
                }

                @Override
                public Object O(Object o2, Object o3) {
                    invoke((i_2) o2, ((Number) o3).intValue());
                    return xc.y_2.a;
                }

                public final void invoke(i_2 composer2, int changed2) {
                    if ((changed2 & 0xb ^ 2) == 0 && composer2.s()) {
                        composer2.y();
                    } else {
                        s0.f_2.a_2 companion = s0.f_2.s;
                        s0.f_2 modifierFillMaxWidth = i0_2.m(companion, 0.0F, 1, null);
                        float bottomPadding = g_2.h(6);
                        float horizontalPadding = 8;
                        ActionButton.Button("No", y_2.m(modifierFillMaxWidth, g_2.h(horizontalPadding), 0.0F, g_2.h(horizontalPadding), bottomPadding, 2, null), new CancelDismissAction(compressVideosViewModel, context), composer2, 6, 0);
                        CancelConfirmAction cancelConfirmAction = new CancelConfirmAction(context, compressVideosViewModel);
                        s0.f_2 modifierFillMaxWidth2 = i0_2.m(companion, 0.0F, 1, null);
                        float confirmBottomPadding = g_2.h(4);
                        e0.f_2.d(cancelConfirmAction, y_2.m(modifierFillMaxWidth2, g_2.h(16), 0.0F, g_2.h(horizontalPadding), confirmBottomPadding, 2, null), false, null, null, null, null,
                                null, null, ComposableSingletons$CompressVideoComposablesKt.INSTANCE.getConfirmButtonContent(), composer2, 0, 508);
                    }
                }
            }
            n0.a_2 dialogButtons = n0.c_2.b(composerStartRestartGroup, -819900539, true, new DialogButtons());
            ComposableSingletons$CompressVideoComposablesKt singletons = ComposableSingletons$CompressVideoComposablesKt.INSTANCE;
            e0.b_2.b(dismissRequest, (p_2) dialogButtons, modifierPadding$default, singletons.getDialogTitle(), singletons.getDialogText(), shapeFromRadius, 0L, 0L, config, composerStartRestartGroup, 432, 192);
        }
        z0_2 scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.w();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class CancelDialogRestart extends o_2 implements p_2 {
                CancelDialogRestart() {
                    super(2);
                }

                @Override
                public Object O(Object o2, Object o3) {
                    invoke((i_2) o2, ((Number) o3).intValue());
                    return xc.y_2.a;
                }

                public final void invoke(i_2 composer2, int i2) {
                    CompressVideoComposables.accessCancelDialog(composer2, i | 1);
                }
            }
            scopeUpdateScopeEndRestartGroup.a(new CancelDialogRestart());
        }
    }

    // ─── 3. Progress ─────────────────────────────────────────────────
    private static void Progress(i_2 composer, final int i) {
        // Linear bar for the current compression progress, rounded with a radius of 16.
        i_2 composerStartRestartGroup = composer.p(-871397471);
        if (i == 0 && composerStartRestartGroup.s()) {
            composerStartRestartGroup.y();
        } else {
            composerStartRestartGroup.f(564614654);
            ViewModelStoreOwner viewModelStoreOwnerCurrent = q3.a_2.a_5.a(composerStartRestartGroup, 0);
            if (viewModelStoreOwnerCurrent == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            final ViewModel viewModel = q3.b_2.b(CompressVideosViewModel.class, viewModelStoreOwnerCurrent, null, null, composerStartRestartGroup, 4168, 0);
            composerStartRestartGroup.J();
            // getProgress() is on a 0 to 100 scale and divided down to a fraction: 45 gives 0.45f
            // and 100 gives 1.0f. Values above 100 give more than 1.
            w0_2.b(((CompressVideosViewModel) viewModel).getEvents().getProgress() / 100.0F, u0.d_2.a(i0_2.m(s0.f_2.s, 0.0F, 1, null), b0.g_2.c(g_2.h(16))), 0L, 0L, composerStartRestartGroup, 0, 12);
        }
        z0_2 scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.w();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class ProgressRestart extends o_2 implements p_2 {
                ProgressRestart() {
                    super(2);
                }

                @Override
                public Object O(Object o2, Object o3) {
                    invoke((i_2) o2, ((Number) o3).intValue());
                    return xc.y_2.a;
                }

                public final void invoke(i_2 composer2, int changed) {
                    CompressVideoComposables.accessProgress(composer2, i | 1);
                }
            }
            scopeUpdateScopeEndRestartGroup.a(new ProgressRestart());
        }
    }

    // ─── 4. Summary ───────────────────────────────────────────────────
    private static void Summary(i_2 composer, final int i) {
        // Column with a row holding the video count and total size chip, then the savings row,
        // then the progress bar.
        i_2 composerStartRestartGroup = composer.p(1326030699);
        if (i == 0 && composerStartRestartGroup.s()) {
            composerStartRestartGroup.y();
        } else {
            composerStartRestartGroup.f(564614654);
            ViewModelStoreOwner viewModelStoreOwnerCurrent = q3.a_2.a_5.a(composerStartRestartGroup, 0);
            if (viewModelStoreOwnerCurrent == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            final ViewModel viewModel = q3.b_2.b(CompressVideosViewModel.class, viewModelStoreOwnerCurrent, null, null, composerStartRestartGroup, 4168, 0);
            composerStartRestartGroup.J();
            final CompressVideosViewModel compressVideosViewModel = (CompressVideosViewModel) viewModel;
            // The count comes from the model's video list rather than from the state, so it is
            // shown the same way in every state.
            int size = compressVideosViewModel.getVideos().size();
            s0.f_2.a_2 companion3 = s0.f_2.s;
            s0.f_2 modifierPadding$default = y_2.k(companion3, 0.0F, g_2.h(24), 1, null);
            composerStartRestartGroup.f(-1113030915);
            x.c_2 arrangement = x.c_2.a;
            x.c_2.l_2 top = arrangement.f();
            s0.a_2.a_3 companion = s0.a_2.a;
            s_2 measurePolicyColumnMeasurePolicy = m_2.a(top, companion.f(), composerStartRestartGroup, 0);
            composerStartRestartGroup.f(1376089394);
            f2.d_2 density = composerStartRestartGroup.E(CompositionLocalsKt.getLocalDensity());
            f2.p_2 layoutDirection = composerStartRestartGroup.E(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composerStartRestartGroup.E(CompositionLocalsKt.getLocalViewConfiguration());
            l1.a_2.a_3 companion2 = l1.a_2.q;
            id.a_2<l1.a_2> constructor = companion2.a();
            q_2<b1_2<l1.a_2>, i_2, Integer, xc.y_2> function3MaterializerOf = j1.p_2.a(modifierPadding$default);
            if (!(composerStartRestartGroup.u() instanceof g0.e_2)) {
                h_2.c();
            }
            composerStartRestartGroup.r();
            if (composerStartRestartGroup.m()) {
                composerStartRestartGroup.P(constructor);
            } else {
                composerStartRestartGroup.C();
            }
            composerStartRestartGroup.t();
            i_2 listScopeMain = u1_2.a(composerStartRestartGroup);
            u1_2.c(listScopeMain, measurePolicyColumnMeasurePolicy, companion2.d());
            u1_2.c(listScopeMain, density, companion2.b());
            u1_2.c(listScopeMain, layoutDirection, companion2.c());
            u1_2.c(listScopeMain, viewConfiguration, companion2.f());
            composerStartRestartGroup.i();
            function3MaterializerOf.u(b1_2.a(b1_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.f(2058660585);
            composerStartRestartGroup.f(276693625);
            x.o_2 columnScope = x.o_2.a;
            s0.a_2.c_2 centerVertically = companion.d();
            composerStartRestartGroup.f(-1989997165);
            s_2 measurePolicyRowMeasurePolicy = f0_2.b(arrangement.e(), centerVertically, composerStartRestartGroup, 0);
            composerStartRestartGroup.f(1376089394);
            f2.d_2 density2 = composerStartRestartGroup.E(CompositionLocalsKt.getLocalDensity());
            f2.p_2 layoutDirection2 = composerStartRestartGroup.E(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = composerStartRestartGroup.E(CompositionLocalsKt.getLocalViewConfiguration());
            id.a_2<l1.a_2> constructor2 = companion2.a();
            q_2<b1_2<l1.a_2>, i_2, Integer, xc.y_2> function3MaterializerOf2 = j1.p_2.a(companion3);
            if (!(composerStartRestartGroup.u() instanceof g0.e_2)) {
                h_2.c();
            }
            composerStartRestartGroup.r();
            if (composerStartRestartGroup.m()) {
                composerStartRestartGroup.P(constructor2);
            } else {
                composerStartRestartGroup.C();
            }
            composerStartRestartGroup.t();
            i_2 listScopeMain2 = u1_2.a(composerStartRestartGroup);
            u1_2.c(listScopeMain2, measurePolicyRowMeasurePolicy, companion2.d());
            u1_2.c(listScopeMain2, density2, companion2.b());
            u1_2.c(listScopeMain2, layoutDirection2, companion2.c());
            u1_2.c(listScopeMain2, viewConfiguration2, companion2.f());
            composerStartRestartGroup.i();
            function3MaterializerOf2.u(b1_2.a(b1_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.f(2058660585);
            composerStartRestartGroup.f(-326682362);
            x.h0_2 rowScope = x.h0_2.a;
            // For example, 3 videos give "3 videos".
            String str = size + " videos";
            n0_2 materialTheme = n0_2.a;
            r1.y_2 title = materialTheme.c(composerStartRestartGroup, 8).a();
            t1_2.b(str, null, materialTheme.a(composerStartRestartGroup, 8).e(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, title, composerStartRestartGroup, 0, 64, 32762);
            x.l0_2.a(i0_2.w(companion3, g_2.h(4)), composerStartRestartGroup, 6);
            // Total bytes are formatted with a unit by SizeFormatter. The chip's colors come from
            // QualityChips, not from the theme.
            String strFormatLongWithUnit = SizeFormatter.formatLongWithUnit(compressVideosViewModel.getTotalBytes());
            r1.y_2 body = materialTheme.c(composerStartRestartGroup, 8).b();
            long jA = QualityChips.getSizeChipContent();
            s0.f_2 modifierBackground = u.b_2.a(companion3, QualityChips.getSizeChipBackground(), b0.g_2.c(g_2.h(16)));
            float fDimen = o1.f_2.a(com.altato.comp.decomp.R.dimen.compressVideoScreen_chip_verticalPadding, composerStartRestartGroup, 0);
            t1_2.b(strFormatLongWithUnit,
                    y_2.j(modifierBackground,
                    o1.f_2.a(com.altato.comp.decomp.R.dimen.compressVideoScreen_chip_horizontalPadding, composerStartRestartGroup, 0), fDimen),
                    jA, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, body, composerStartRestartGroup, 384, 64, 32760);
            // These five calls close the inner row. The matching five after Progress close the
            // outer column.
            composerStartRestartGroup.J();
            composerStartRestartGroup.J();
            composerStartRestartGroup.K();
            composerStartRestartGroup.J();
            composerStartRestartGroup.J();
            x.l0_2.a(i0_2.n(companion3, g_2.h(8)), composerStartRestartGroup, 6);
            // Savings and Progress sit below the row, separated by spacers of 8 and 16.
            Savings(composerStartRestartGroup, 0);
            x.l0_2.a(i0_2.n(companion3, g_2.h(16)), composerStartRestartGroup, 6);
            Progress(composerStartRestartGroup, 0);
            composerStartRestartGroup.J();
            composerStartRestartGroup.J();
            composerStartRestartGroup.K();
            composerStartRestartGroup.J();
            composerStartRestartGroup.J();
        }
        z0_2 scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.w();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class SummaryRestart extends o_2 implements p_2 {
                SummaryRestart() {
                    super(2);
                }

                @Override
                public Object O(Object o2, Object o3) {
                    invoke((i_2) o2, ((Number) o3).intValue());
                    return xc.y_2.a;
                }

                public final void invoke(i_2 composer2, int i2) {
                    CompressVideoComposables.accessSummary(composer2, i | 1);
                }
            }
            scopeUpdateScopeEndRestartGroup.a(new SummaryRestart());
        }
    }

    // ─── 5. Status ────────────────────────────────────────────────────
    private static void Status(i_2 composer, final int i) {
        // Text label for the current CompressState.
        i_2 composerStartRestartGroup = composer.p(-1177788940);
        if (i == 0 && composerStartRestartGroup.s()) {
            composerStartRestartGroup.y();
        } else {
            composerStartRestartGroup.f(564614654);
            ViewModelStoreOwner viewModelStoreOwnerCurrent = q3.a_2.a_5.a(composerStartRestartGroup, 0);
            if (viewModelStoreOwnerCurrent == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            final ViewModel viewModel = q3.b_2.b(CompressVideosViewModel.class, viewModelStoreOwnerCurrent, null, null, composerStartRestartGroup, 4168, 0);
            composerStartRestartGroup.J();
            // statusLabel throws for any state it does not list, so a new state type needs a
            // branch there before it can reach this text.
            String label = statusLabel(((CompressVideosViewModel) viewModel).getEvents().getState());
            n0_2 materialTheme = n0_2.a;
            t1_2.b(label, null, materialTheme.a(composerStartRestartGroup, 8).e(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    r1.y_2.c(materialTheme.c(composerStartRestartGroup, 8).e(), 0L, 0L, null, null, null, null, "lnum", 0L, null, null, null, 0L, null,
                    null, null, null, 0L, null, 262079, null), composerStartRestartGroup, 0, 64, 32762);
        }
        z0_2 scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.w();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class StatusRestart extends o_2 implements p_2 {
                StatusRestart() {
                    super(2);
                }

                @Override
                public Object O(Object o2, Object o3) {
                    invoke((i_2) o2, ((Number) o3).intValue());
                    return xc.y_2.a;
                }

                public final void invoke(i_2 composer2, int i2) {
                    CompressVideoComposables.accessStatus(composer2, i | 1);
                }
            }
            scopeUpdateScopeEndRestartGroup.a(new StatusRestart());
        }
    }

    // ─── 6. Savings ───────────────────────────────────────────────────
    private static void Savings(i_2 composer, final int i) {
        // Row with the status label. After at least one video is compressed, it also shows a
        // compressed-size chip and a "% saved" chip.
        i_2 composerStartRestartGroup = composer.p(-1472270524);
        if (i == 0 && composerStartRestartGroup.s()) {
            composerStartRestartGroup.y();
        } else {
            s0.a_2.c_2 centerVertically = s0.a_2.a.d();
            composerStartRestartGroup.f(-1989997165);
            s0.f_2.a_2 companion = s0.f_2.s;
            s_2 measurePolicyRowMeasurePolicy = f0_2.b(x.c_2.a.e(), centerVertically, composerStartRestartGroup, 0);
            composerStartRestartGroup.f(1376089394);
            f2.d_2 density = composerStartRestartGroup.E(CompositionLocalsKt.getLocalDensity());
            f2.p_2 layoutDirection = composerStartRestartGroup.E(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composerStartRestartGroup.E(CompositionLocalsKt.getLocalViewConfiguration());
            l1.a_2.a_3 companion2 = l1.a_2.q;
            id.a_2<l1.a_2> constructor = companion2.a();
            q_2<b1_2<l1.a_2>, i_2, Integer, xc.y_2> function3MaterializerOf = j1.p_2.a(companion);
            if (!(composerStartRestartGroup.u() instanceof g0.e_2)) {
                h_2.c();
            }
            composerStartRestartGroup.r();
            if (composerStartRestartGroup.m()) {
                composerStartRestartGroup.P(constructor);
            } else {
                composerStartRestartGroup.C();
            }
            composerStartRestartGroup.t();
            i_2 listScopeMain = u1_2.a(composerStartRestartGroup);
            u1_2.c(listScopeMain, measurePolicyRowMeasurePolicy, companion2.d());
            u1_2.c(listScopeMain, density, companion2.b());
            u1_2.c(listScopeMain, layoutDirection, companion2.c());
            u1_2.c(listScopeMain, viewConfiguration, companion2.f());
            composerStartRestartGroup.i();
            function3MaterializerOf.u(b1_2.a(b1_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.f(2058660585);
            composerStartRestartGroup.f(-326682362);
            x.h0_2 rowScope = x.h0_2.a;
            Status(composerStartRestartGroup, 0);
            float spacing = 4;
            x.l0_2.a(i0_2.w(companion, g_2.h(spacing)), composerStartRestartGroup, 6);
            composerStartRestartGroup.f(564614654);
            ViewModelStoreOwner viewModelStoreOwnerCurrent = q3.a_2.a_5.a(composerStartRestartGroup, 0);
            if (viewModelStoreOwnerCurrent == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            final ViewModel viewModel = q3.b_2.b(CompressVideosViewModel.class, viewModelStoreOwnerCurrent, null, null, composerStartRestartGroup, 4168, 0);
            composerStartRestartGroup.J();
            CompressState stateC = ((CompressVideosViewModel) viewModel).getEvents().getState();
            CompressedState compressedState;
            // The assignment sits inside the condition, so compressedState is set only after the
            // instanceof test passes. A CompressedState with a count of 0 shows no chips.
            if (stateC instanceof CompressedState && (compressedState = (CompressedState) stateC).getCompressedCount() != 0) {
                composerStartRestartGroup.f(-832422806);
                String strFormatLongWithUnit = SizeFormatter.formatLongWithUnit(compressedState.getCompressedSize());
                n0_2 materialTheme = n0_2.a;
                r1.y_2 body = materialTheme.c(composerStartRestartGroup, 8).b();
                long sizeColor = materialTheme.a(composerStartRestartGroup, 8).g();
                long sizeBackground = materialTheme.a(composerStartRestartGroup, 8).j();
                float cornerRadius = 16;
                // Both chips use the same corner radius of 16 and the same chip padding dimensions
                // as the total size chip in Summary.
                s0.f_2 modifierBackground = u.b_2.a(companion, sizeBackground, b0.g_2.c(g_2.h(cornerRadius)));
                float fDimen = o1.f_2.a(com.altato.comp.decomp.R.dimen.compressVideoScreen_chip_verticalPadding, composerStartRestartGroup, 0);
                t1_2.b(strFormatLongWithUnit,
                        y_2.j(modifierBackground,
                        o1.f_2.a(com.altato.comp.decomp.R.dimen.compressVideoScreen_chip_horizontalPadding, composerStartRestartGroup, 0), fDimen),
                        sizeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, body, composerStartRestartGroup, 0, 64, 32760);
                x.l0_2.a(i0_2.w(companion, g_2.h(spacing)), composerStartRestartGroup, 6);
                // For example, 37 gives "37% saved".
                String str = compressedState.getSavedPercent() + "% saved";
                r1.y_2 body2 = materialTheme.c(composerStartRestartGroup, 8).b();
                long jA = QualityChips.getSavedChipContent();
                s0.f_2 modifierBackground$default = u.b_2.a(companion, QualityChips.getSavedChipBackground(), b0.g_2.c(g_2.h(cornerRadius)));
                float fDimen2 = o1.f_2.a(com.altato.comp.decomp.R.dimen.compressVideoScreen_chip_verticalPadding, composerStartRestartGroup, 0);
                t1_2.b(str,
                        y_2.j(modifierBackground$default,
                        o1.f_2.a(com.altato.comp.decomp.R.dimen.compressVideoScreen_chip_horizontalPadding, composerStartRestartGroup, 0), fDimen2),
                        jA, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, body2, composerStartRestartGroup, 384, 64, 32760);
            } else {
                // The empty branch still makes one f(...) call, so the J() that follows is reached
                // with the same count on both paths.
                composerStartRestartGroup.f(-832421372);
            }
            composerStartRestartGroup.J();
            composerStartRestartGroup.J();
            composerStartRestartGroup.J();
            composerStartRestartGroup.K();
            composerStartRestartGroup.J();
            composerStartRestartGroup.J();
        }
        z0_2 scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.w();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class SavingsRestart extends o_2 implements p_2 {
                SavingsRestart() {
                    super(2);
                }

                @Override
                public Object O(Object o2, Object o3) {
                    invoke((i_2) o2, ((Number) o3).intValue());
                    return xc.y_2.a;
                }

                public final void invoke(i_2 composer2, int i2) {
                    CompressVideoComposables.accessSavings(composer2, i | 1);
                }
            }
            scopeUpdateScopeEndRestartGroup.a(new SavingsRestart());
        }
    }

    // ─── 7. Results ───────────────────────────────────────────────────
    private static void Results(i_2 composer, final int i) {
        // Video list above, and a Done button below it once the state is CompressedState.
        i_2 composerStartRestartGroup = composer.p(-1140771501);
        if (i == 0 && composerStartRestartGroup.s()) {
            composerStartRestartGroup.y();
        } else {
            composerStartRestartGroup.f(-1113030915);
            s0.f_2.a_2 companion = s0.f_2.s;
            s_2 measurePolicyColumnMeasurePolicy = m_2.a(x.c_2.a.f(), s0.a_2.a.f(), composerStartRestartGroup, 0);
            composerStartRestartGroup.f(1376089394);
            f2.d_2 density = composerStartRestartGroup.E(CompositionLocalsKt.getLocalDensity());
            f2.p_2 layoutDirection = composerStartRestartGroup.E(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composerStartRestartGroup.E(CompositionLocalsKt.getLocalViewConfiguration());
            l1.a_2.a_3 companion2 = l1.a_2.q;
            id.a_2<l1.a_2> constructor = companion2.a();
            q_2<b1_2<l1.a_2>, i_2, Integer, xc.y_2> function3MaterializerOf = j1.p_2.a(companion);
            if (!(composerStartRestartGroup.u() instanceof g0.e_2)) {
                h_2.c();
            }
            composerStartRestartGroup.r();
            if (composerStartRestartGroup.m()) {
                composerStartRestartGroup.P(constructor);
            } else {
                composerStartRestartGroup.C();
            }
            composerStartRestartGroup.t();
            i_2 listScopeMain = u1_2.a(composerStartRestartGroup);
            u1_2.c(listScopeMain, measurePolicyColumnMeasurePolicy, companion2.d());
            u1_2.c(listScopeMain, density, companion2.b());
            u1_2.c(listScopeMain, layoutDirection, companion2.c());
            u1_2.c(listScopeMain, viewConfiguration, companion2.f());
            composerStartRestartGroup.i();
            function3MaterializerOf.u(b1_2.a(b1_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.f(2058660585);
            composerStartRestartGroup.f(276693625);
            s0.f_2 modifierWeight = n_2.a_2.a(x.o_2.a, companion, 1.0F, false, 2, null);
            float bottomPadding = 16;
            // The same bottom spacing of 16 is reused for the Done button.
            s0.f_2 modifierPadding = y_2.m(modifierWeight, 0.0F, 0.0F, 0.0F, g_2.h(bottomPadding), 7, null);
            composerStartRestartGroup.f(564614654);
            q3.a_2 localViewModelStoreOwner = q3.a_2.a_5;
            ViewModelStoreOwner viewModelStoreOwnerCurrent = localViewModelStoreOwner.a(composerStartRestartGroup, 0);
            if (viewModelStoreOwnerCurrent == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            ViewModel viewModel = q3.b_2.b(CompressVideosViewModel.class, viewModelStoreOwnerCurrent, null, null, composerStartRestartGroup, 4168, 0);
            composerStartRestartGroup.J();
            VideoContent.Videos(((CompressVideosViewModel) viewModel).getVideos(), modifierPadding, composerStartRestartGroup, 0, 0);
            composerStartRestartGroup.f(564614654);
            ViewModelStoreOwner viewModelStoreOwnerCurrent2 = localViewModelStoreOwner.a(composerStartRestartGroup, 0);
            if (viewModelStoreOwnerCurrent2 == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            ViewModel viewModel2 = q3.b_2.b(CompressVideosViewModel.class, viewModelStoreOwnerCurrent2, null, null, composerStartRestartGroup, 4168, 0);
            composerStartRestartGroup.J();
            // Done is shown only in CompressedState. While selecting or compressing, only the list
            // is drawn.
            if (((CompressVideosViewModel) viewModel2).getEvents().getState() instanceof CompressedState) {
                composerStartRestartGroup.f(1770438751);
                final Context context = composerStartRestartGroup.E(AndroidCompositionLocals_androidKt.getLocalContext());
                // Returns to the gallery for a new compression task and closes this screen
                final class DoneAction extends o_2 implements id.a_2 {
                    DoneAction() {
                        super(0);
                    }

                    public final void invoke() {
                        // context is cast to Activity, so this has to run with an Activity
                        // context. The gallery is started first, then this screen finishes.
                        Intent intent = GalleryActivity.Companion.newIntent(context, HomeFeature.COMPRESS_VIDEO);
                        context.startActivity(intent);
                        ((Activity) context).finish();
                    }

                    @Override
                    public Object o() {
                        invoke();
                        return xc.y_2.a;
                    }
                }
                ActionButton.Button("Done", y_2.m(i0_2.m(companion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, g_2.h(bottomPadding), 7, null), new DoneAction(), composerStartRestartGroup,
                        54, 0);
            } else {
                composerStartRestartGroup.f(1770439240);
            }
            composerStartRestartGroup.J();
            composerStartRestartGroup.J();
            composerStartRestartGroup.J();
            composerStartRestartGroup.K();
            composerStartRestartGroup.J();
            composerStartRestartGroup.J();
        }
        z0_2 scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.w();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class ResultsRestart extends o_2 implements p_2 {
                ResultsRestart() {
                    super(2);
                }

                @Override
                public Object O(Object o2, Object o3) {
                    invoke((i_2) o2, ((Number) o3).intValue());
                    return xc.y_2.a;
                }

                public final void invoke(i_2 composer3, int i2) {
                    CompressVideoComposables.accessResults(composer3, i | 1);
                }
            }
            scopeUpdateScopeEndRestartGroup.a(new ResultsRestart());
        }
    }

    // ─── 8. Content ───────────────────────────────────────────────────
    private static void Content(s0.f_2 modifier, i_2 composer, final int i, final int i2) {
        // Shows either the empty state or the results, chosen by whether the model holds any
        // videos. Bit 0 of i2 means modifier was left out and falls back to s0.f_2.s.
        i_2 composerStartRestartGroup = composer.p(-1324995305);
        // When modifier is defaulted, 6 is OR-ed in. When the caller left bits 1 to 3 clear,
        // N(modifier) gives 4 for a changed modifier and 2 otherwise. For example, i = 0 with a
        // changed modifier gives 4, and 4 & 0xb = 0, so the skip test fails.
        int i3 = i2 & 1;
        int i4;
        if (i3 != 0) {
            i4 = i | 6;
        } else if ((i & 0xe) == 0) {
            i4 = (composerStartRestartGroup.N(modifier) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        if ((i4 & 0xb ^ 2) == 0 && composerStartRestartGroup.s()) {
            composerStartRestartGroup.y();
        } else {
            if (i3 != 0) {
                modifier = s0.f_2.s;
            }
            int i5 = i4 & 0xe;
            composerStartRestartGroup.f(-1990474327);
            s0.a_2 center = s0.a_2.a.h();
            int i6 = i5 >> 3;
            s_2 measurePolicyMaybeCachedBoxMeasurePolicy = x.g_2.i(center, false, composerStartRestartGroup, i6 & 0x70 | i6 & 0xe);
            composerStartRestartGroup.f(1376089394);
            f2.d_2 density = composerStartRestartGroup.E(CompositionLocalsKt.getLocalDensity());
            f2.p_2 layoutDirection = composerStartRestartGroup.E(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composerStartRestartGroup.E(CompositionLocalsKt.getLocalViewConfiguration());
            l1.a_2.a_3 companion2 = l1.a_2.q;
            id.a_2<l1.a_2> constructor = companion2.a();
            q_2<b1_2<l1.a_2>, i_2, Integer, xc.y_2> function3MaterializerOf = j1.p_2.a(modifier);
            // For any i5 from 0 to 14, the shifted bits land above 0x1c00 and are masked off, so
            // i7 is 6. For example, 4 << 3 = 32, 32 << 9 = 16384, and 16384 & 0x1c00 = 0.
            int i7 = (i5 << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composerStartRestartGroup.u() instanceof g0.e_2)) {
                h_2.c();
            }
            composerStartRestartGroup.r();
            if (composerStartRestartGroup.m()) {
                composerStartRestartGroup.P(constructor);
            } else {
                composerStartRestartGroup.C();
            }
            composerStartRestartGroup.t();
            i_2 listScopeMain = u1_2.a(composerStartRestartGroup);
            u1_2.c(listScopeMain, measurePolicyMaybeCachedBoxMeasurePolicy, companion2.d());
            u1_2.c(listScopeMain, density, companion2.b());
            u1_2.c(listScopeMain, layoutDirection, companion2.c());
            u1_2.c(listScopeMain, viewConfiguration, companion2.f());
            composerStartRestartGroup.i();
            // With i7 = 6, i7 >> 3 & 0x70 is 0.
            function3MaterializerOf.u(b1_2.a(b1_2.b(composerStartRestartGroup)), composerStartRestartGroup, i7 >> 3 & 0x70);
            composerStartRestartGroup.f(2058660585);
            composerStartRestartGroup.f(-1253629305);
            if ((2 ^ i7 >> 9 & 0xe & 0xb) != 0 || !composerStartRestartGroup.s()) {
                x.i_2 boxScope = x.i_2.a;
                if (((i5 >> 6 & 0x70 | 6) & 0x51 ^ 0x10) != 0 || !composerStartRestartGroup.s()) {
                    composerStartRestartGroup.f(564614654);
                    ViewModelStoreOwner viewModelStoreOwnerCurrent = q3.a_2.a_5.a(composerStartRestartGroup, 0);
                    if (viewModelStoreOwnerCurrent == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    final ViewModel viewModel = q3.b_2.b(CompressVideosViewModel.class, viewModelStoreOwnerCurrent, null, null, composerStartRestartGroup, 4168, 0);
                    composerStartRestartGroup.J();
                    // An empty list shows the prompt to select videos. Any video at all switches
                    // to the results.
                    if (((CompressVideosViewModel) viewModel).getVideos().size() == 0) {
                        composerStartRestartGroup.f(1572964620);
                        EmptyState(composerStartRestartGroup, 0);
                    } else {
                        composerStartRestartGroup.f(1572964660);
                        Results(composerStartRestartGroup, 0);
                    }
                    composerStartRestartGroup.J();
                } else {
                    composerStartRestartGroup.y();
                }
            } else {
                composerStartRestartGroup.y();
            }
            composerStartRestartGroup.J();
            composerStartRestartGroup.J();
            composerStartRestartGroup.K();
            composerStartRestartGroup.J();
            composerStartRestartGroup.J();
        }
        z0_2 scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.w();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final s0.f_2 modifier2 = modifier;
            final class ContentRestart extends o_2 implements p_2 {
                ContentRestart() {
                    super(2);
                }

                @Override
                public Object O(Object o2, Object o3) {
                    invoke((i_2) o2, ((Number) o3).intValue());
                    return xc.y_2.a;
                }

                public final void invoke(i_2 composer2, int changed) {
                    CompressVideoComposables.accessContent(modifier2, composer2, i | 1, i2);
                }
            }
            scopeUpdateScopeEndRestartGroup.a(new ContentRestart());
        }
    }

    // ─── 9. Empty ─────────────────────────────────────────────────────
    private static void EmptyState(i_2 composer, final int i) {
        // Centered column with an illustration and a "Select videos" button.
        i_2 composerStartRestartGroup = composer.p(698090661);
        if (i == 0 && composerStartRestartGroup.s()) {
            composerStartRestartGroup.y();
        } else {
            final Context context = composerStartRestartGroup.E(AndroidCompositionLocals_androidKt.getLocalContext());
            x.c_2.e_2 center = x.c_2.a.b();
            s0.a_2.b_2 centerHorizontally = s0.a_2.a.b();
            s0.f_2.a_2 companion2 = s0.f_2.s;
            // 0.6666667F is 2/3.
            s0.f_2 modifierFillMaxSize = i0_2.m(i0_2.h(companion2, 0.6666667F), 0.0F, 1, null);
            composerStartRestartGroup.f(-1113030915);
            s_2 measurePolicyColumnMeasurePolicy = m_2.a(center, centerHorizontally, composerStartRestartGroup, 0);
            composerStartRestartGroup.f(1376089394);
            f2.d_2 density = composerStartRestartGroup.E(CompositionLocalsKt.getLocalDensity());
            f2.p_2 layoutDirection = composerStartRestartGroup.E(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composerStartRestartGroup.E(CompositionLocalsKt.getLocalViewConfiguration());
            l1.a_2.a_3 companion3 = l1.a_2.q;
            id.a_2<l1.a_2> constructor = companion3.a();
            q_2<b1_2<l1.a_2>, i_2, Integer, xc.y_2> function3MaterializerOf = j1.p_2.a(modifierFillMaxSize);
            if (!(composerStartRestartGroup.u() instanceof g0.e_2)) {
                h_2.c();
            }
            composerStartRestartGroup.r();
            if (composerStartRestartGroup.m()) {
                composerStartRestartGroup.P(constructor);
            } else {
                composerStartRestartGroup.C();
            }
            composerStartRestartGroup.t();
            i_2 listScopeMain = u1_2.a(composerStartRestartGroup);
            u1_2.c(listScopeMain, measurePolicyColumnMeasurePolicy, companion3.d());
            u1_2.c(listScopeMain, density, companion3.b());
            u1_2.c(listScopeMain, layoutDirection, companion3.c());
            u1_2.c(listScopeMain, viewConfiguration, companion3.f());
            composerStartRestartGroup.i();
            function3MaterializerOf.u(b1_2.a(b1_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.f(2058660585);
            composerStartRestartGroup.f(276693625);
            x.o_2 columnScope = x.o_2.a;
            u.o_2.a(o1.e_2.c(com.altato.comp.decomp.R.drawable.art_task_compress_video, composerStartRestartGroup, 0), "compress videos",
                    x.d_2.b(i0_2.w(companion2, g_2.h(220)), 2.5F, false, 2, null), null, null, 0.0F, null, composerStartRestartGroup, 440, 120);
            float spacing = 24;
            x.l0_2.a(i0_2.n(companion2, g_2.h(spacing)), composerStartRestartGroup, 6);
            final class SelectVideosAction extends o_2 implements id.a_2 {
                SelectVideosAction() {
                    super(0);
                }

                /**
                 * Casting to CompressVideosActivity ties this screen to that activity. Hosted
                 * anywhere else, the click throws ClassCastException.
                 */
                public final void invoke() {
                    ((CompressVideosActivity) context).selectVideos();
                }

                @Override
                public Object o() {
                    invoke();
                    return xc.y_2.a;
                }
            }
            // The button's horizontal inset reuses the 24 from the spacer above.
            ActionButton.Button("Select videos", i0_2.m(y_2.k(companion2, g_2.h(spacing), 0.0F, 2, null), 0.0F, 1, null), new SelectVideosAction(), composerStartRestartGroup, 54, 0);
            composerStartRestartGroup.J();
            composerStartRestartGroup.J();
            composerStartRestartGroup.K();
            composerStartRestartGroup.J();
            composerStartRestartGroup.J();
        }
        z0_2 scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.w();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class EmptyStateRestart extends o_2 implements p_2 {
                EmptyStateRestart() {
                    super(2);
                }

                @Override
                public Object O(Object o2, Object o3) {
                    invoke((i_2) o2, ((Number) o3).intValue());
                    return xc.y_2.a;
                }

                public final void invoke(i_2 composer2, int i2) {
                    CompressVideoComposables.accessEmptyState(composer2, i | 1);
                }
            }
            scopeUpdateScopeEndRestartGroup.a(new EmptyStateRestart());
        }
    }

    /**
     * Pass-throughs to the private composables. ScreenContent and every restart callback call
     * through these, so each one has to stay in place for re-entry to work.
     */
    public static final void accessCancelDialog(i_2 composer, int i) {
        CancelDialog(composer, i);
    }

    public static final void accessProgress(i_2 composer, int i) {
        Progress(composer, i);
    }

    public static final void accessSummary(i_2 composer, int i) {
        Summary(composer, i);
    }

    public static final void accessStatus(i_2 composer, int i) {
        Status(composer, i);
    }

    public static final void accessSavings(i_2 composer, int i) {
        Savings(composer, i);
    }

    public static final void accessResults(i_2 composer, int i) {
        Results(composer, i);
    }

    public static final void accessContent(s0.f_2 modifier, i_2 composer, int i, int i2) {
        Content(modifier, composer, i, i2);
    }

    public static final void accessEmptyState(i_2 composer, int i) {
        EmptyState(composer, i);
    }

    /**
     * CancellableState is tested first and wins. A CompressedState with 3 done but not all gives
     * "3 Compressed", and one with all done gives "Compressed". A VideosSelectedState with 5 gives
     * "5 videos selected". Any other state reaches the throw.
     */
    private static final String statusLabel(CompressState compressState) {
        String str;
        if (compressState instanceof CancellableState) {
            str = "Compressing";
        } else if (compressState instanceof CompressedState) {
            CompressedState compressedState = (CompressedState) compressState;
            if (compressedState.isAllCompressed()) {
                return "Compressed";
            }
            str = compressedState.getCompressedCount() + " Compressed";
        } else {
            if (!(compressState instanceof VideosSelectedState)) {
                throw new xc.m_2();
            }
            str = ((VideosSelectedState) compressState).getCount() + " videos selected";
        }
        return str;
    }
}
