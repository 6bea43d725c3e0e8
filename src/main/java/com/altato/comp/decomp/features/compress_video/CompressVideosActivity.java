package com.altato.comp.decomp.features.compress_video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import f.b_2;

import id.l_2;
import id.p_2;

import java.util.List;

import jd.g_2;
import jd.n_2;
import jd.o_2;

import xc.h_2;
import xc.i_2;
import xc.y_2;

import yc.q_2;

import app.quality.CompressVideoComposables;
import app.quality.PermissionListener;
import app.common.PermissionRequester;
import app.ui.SnackbarExtensionsKt;
import state.CancellableState;
import state.CompressEvents;
import compressvideo.CompressVideosViewModel;
import factory.ViewModelFactory;
import com.altato.comp.decomp.application.DeCompApplicaton;

/**
 * Video compression screen; storage read access is checked on every start.
 */
public final class CompressVideosActivity extends b_2 implements PermissionListener {

    public static final Companion Companion = new Companion((g_2) null);
    private PermissionRequester permissionsHelper;
    /**
     * The view model comes from ViewModelInitializer, scoped to this activity through
     * ViewModelProvider.
     */
    private final h_2 viewModel = i_2.a(new ViewModelInitializer());

    @SuppressLint("MissingPermission")
    private final void initPermissionsHelper() {
        id.a_2 notifyRationaleNeeded = new RationaleAction();
        id.a_2 openPicker = new GrantedAction();
        l_2 notifyPermissionDenied = new DeniedAction();
        permissionsHelper = new PermissionRequester(this,
                new String[]{"android.permission.READ_EXTERNAL_STORAGE"},
                notifyRationaleNeeded, openPicker, notifyPermissionDenied);
    }

    private final CompressEvents getSelectionState() {
        return getViewModel().getEvents();
    }

    private final CompressVideosViewModel getViewModel() {
        return (CompressVideosViewModel) viewModel.getValue();
    }

    private final void logCancellationStarted() {
        FirebaseAnalytics.getInstance(this).logEvent("videos_compression_cancellation_started", (Bundle) null);
    }

    @SuppressLint("MissingPermission")
    private final void openVideoPicker() {
        e5.h_2.n
                .a(this)
                .d(e5.h_2.b_2.VideoGallery)
                .e(2)
                .f(true)
                .c(() -> { return y_2.a; })
                .b((list) -> {
                    pushSelectedVideos(CompressVideosActivity.this, (List) list);
                    return y_2.a;
                });
    }

    @Override
    public void retryPermissions() {
        PermissionRequester permissionRequester = permissionsHelper;
        if (permissionRequester == null) {
            n_2.s("permissionsHelper");
            permissionRequester = null;
        }
        permissionRequester.checkPermissions();
    }

    @Override
    public void onBackPressed() {
        // While the state is cancellable, back asks for cancellation and keeps the screen open.
        if (getViewModel().getEvents().getState() instanceof CancellableState) {
            getViewModel().getEvents().setCancelRequested(true);
            logCancellationStarted();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before onStart and retryPermissions, which use permissionsHelper.
        initPermissionsHelper();
        b.a_2.b(this, null, n0.c_2.c(-985532567, true, new ComposeContent()), 1, null);
        getViewModel().observeCompression();
    }

    @Override
    protected void onStart() {
        // Checking on each start re-runs the grant flow after returning from settings.
        super.onStart();
        PermissionRequester permissionRequester = permissionsHelper;
        if (permissionRequester == null) {
            n_2.s("permissionsHelper");
            permissionRequester = null;
        }
        permissionRequester.checkPermissions();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }

        public final Intent createIntent(Context context) {
            n_2.f(context, "context");
            return new Intent(context, CompressVideosActivity.class);
        }
    }

    private final void onVideosSelected(List<UwMediaPickerMediaModel> list) {
        // Events are reset before the new list; a null list is replaced by q_2.d().
        getSelectionState().reset();
        getViewModel().setVideos(list == null ? q_2.d() : list);
    }

    /**
     * Static bridges let inner classes and lambdas reach private members.
     */
    public static final CompressVideosViewModel viewModelOf(CompressVideosActivity activity) {
        return activity.getViewModel();
    }

    public static final void pushSelectedVideos(CompressVideosActivity activity, List list) {
        activity.onVideosSelected(list);
    }

    public static final void openPickerFor(CompressVideosActivity activity) {
        activity.openVideoPicker();
    }

    // Opens the picker once access is granted and no videos are selected yet.
    private final class GrantedAction extends o_2 implements id.a_2 {
        GrantedAction() {
            super(0);
        }

        @Override
        public Object o() {
            // Because onStart re-checks access every time, this guard stops the picker reopening
            // after videos were chosen.
            if (CompressVideosActivity.viewModelOf(CompressVideosActivity.this).getVideos().size() == 0) {
                CompressVideosActivity.openPickerFor(CompressVideosActivity.this);
            }
            return y_2.a;
        }
    }

    private final class DeniedAction extends o_2 implements l_2 {
        DeniedAction() {
            super(1);
        }

        @Override
        public Object w(Object granted) {
            SnackbarExtensionsKt.showOpenSettingsSnackbar(CompressVideosActivity.this, "Please allow access to files", "Enable");
            return y_2.a;
        }
    }

    private final class RationaleAction extends o_2 implements id.a_2 {
        RationaleAction() {
            super(0);
        }

        @Override
        public Object o() {
            SnackbarExtensionsKt.showOpenSettingsSnackbar(CompressVideosActivity.this, "We need access", "Allow");
            return y_2.a;
        }
    }

    private final class ViewModelInitializer extends o_2<CompressVideosViewModel> implements id.a_2<CompressVideosViewModel> {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final CompressVideosViewModel o() {
            return (CompressVideosViewModel) new ViewModelProvider(CompressVideosActivity.this,
                    new ViewModelFactory(new ViewModelCreator())).get(CompressVideosViewModel.class);
        }
    }

    /**
     * Static, and built from the application instance, so the view model holds no reference to the
     * activity.
     */
    private static final class ViewModelCreator extends o_2<CompressVideosViewModel> implements id.a_2<CompressVideosViewModel> {
        ViewModelCreator() {
            super(0);
        }

        @Override
        public final CompressVideosViewModel o() {
            return new CompressVideosViewModel(DeCompApplicaton.Companion.requireInstance(), null, 2, null);
        }
    }

    private final class ComposeContent extends o_2 implements p_2 {
        ComposeContent() {
            super(2);
        }

        @Override
        public Object O(Object composer, Object changed) {
            content((g0.i_2) composer, ((Number) changed).intValue());
            return y_2.a;
        }

        // Skips the screen when nothing changed and recomposition may be skipped.
        public final void content(g0.i_2 composer, int changed) {
            // Java applies & before ^, so this is true only when changed & 0xb equals 2: changed 2
            // may skip, changed 3 recomposes.
            if ((changed & 0xb ^ 2) == 0 && composer.s()) {
                composer.y();
            } else {
                CompressVideoComposables.CompressVideoScreen(CompressVideosActivity.viewModelOf(CompressVideosActivity.this), composer, 8, 0);
            }
        }
    }
}
