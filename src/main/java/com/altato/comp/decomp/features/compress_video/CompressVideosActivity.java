/*
 * Runs the video-compression screen. onCreate builds a permission requester for storage reads,
 * sets the Compose content to CompressVideoScreen over the view model, and starts observing
 * compression. Each onStart requests the permission again; once it is granted with no videos
 * chosen, the video picker opens, and the picked list replaces the view model's videos. Back
 * presses during a cancellable state become cancel requests logged to Firebase Analytics instead
 * of closing the screen. The view model is built lazily through a factory that hands it the
 * application instance.
 */
package com.altato.comp.decomp.features.compress_video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelProvider;

import com.anilokcun.uwmediapicker.UwMediaPicker;
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.quality.CompressVideoComposables;
import app.quality.PermissionListener;
import app.common.PermissionRequester;
import app.ui.SnackbarExtensionsKt;
import app.compression.state.CancellableState;
import app.compression.state.CompressEvents;
import compressvideo.CompressVideosViewModel;
import factory.ViewModelFactory;
import com.altato.comp.decomp.application.DeCompApplicaton;

public final class CompressVideosActivity extends AppCompatActivity implements PermissionListener {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private PermissionRequester permissionsHelper;
    /**
     * Created on the first getViewModel call and scoped to this activity, so observeCompression in
     * onCreate and the Compose screen share one instance.
     */
    private final Lazy viewModel = LazyKt.lazy(new ViewModelInitializer());

    @SuppressLint("MissingPermission")
    private final void initPermissionsHelper() {
        Function0 notifyRationaleNeeded = new RationaleAction();
        Function0 openPicker = new GrantedAction();
        Function1 notifyPermissionDenied = new DeniedAction();
        // Requests only READ_EXTERNAL_STORAGE; the three actions passed in are a rationale
        // snackbar, the picker opener and a settings snackbar.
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
        // Opens a two-column, video-only picker; cancelling does nothing, so any earlier selection
        // stays, and a confirmed pick goes to onVideosSelected.
        UwMediaPicker.Companion
                .with(this)
                .setGalleryMode(UwMediaPicker.GalleryMode.VideoGallery)
                .setGridColumnCount(2)
                .setLightStatusBar(true)
                .setCancelCallback(() -> { return Unit.INSTANCE; })
                .launch((list) -> {
                    pushSelectedVideos(CompressVideosActivity.this, (List) list);
                    return Unit.INSTANCE;
                });
    }

    /** The empty screen's "Select videos": the permission check, which opens the picker once granted. */
    public void selectVideos() {
        retryPermissions();
    }

    @Override
    public void retryPermissions() {
        PermissionRequester permissionRequester = permissionsHelper;
        if (permissionRequester == null) {
            // permissionsHelper is set in onCreate, so this call is valid only after onCreate;
            // before that it throws.
            Intrinsics.throwUninitializedPropertyAccessException("permissionsHelper");
            permissionRequester = null;
        }
        permissionRequester.request();
    }

    @Override
    public void onBackPressed() {
        // While the current state is cancellable, back asks the running work to cancel and logs
        // it, and the screen stays open; otherwise the screen closes as usual.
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
        // Must come before onStart, which uses permissionsHelper.
        initPermissionsHelper();
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-985532567, true, new ComposeContent()));
        // Reading the view model here creates it through the lazy property if nothing has done so
        // yet.
        getViewModel().observeCompression();
    }

    @Override
    protected void onStart() {
        super.onStart();
        PermissionRequester permissionRequester = permissionsHelper;
        if (permissionRequester == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionsHelper");
            permissionRequester = null;
        }
        // Asks again every time the screen comes to the front; GrantedAction opens the picker only
        // while no videos are chosen, so coming back after a pick does not reopen it.
        permissionRequester.request();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context) {
            // A null context throws here, before the intent is built.
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, CompressVideosActivity.class);
        }
    }

    private final void onVideosSelected(List<UwMediaPickerMediaModel> list) {
        // Events are reset before the new list; a null list is replaced by CollectionsKt.emptyList().
        getSelectionState().reset();
        getViewModel().setVideos(list == null ? CollectionsKt.emptyList() : list);
    }

    /**
     * These static helpers give the inner action classes and the picker callback access to private
     * members.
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
    private final class GrantedAction extends Lambda implements Function0 {
        GrantedAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            // E.g. on the first start with 0 videos the picker opens; after 3 are picked, a later
            // grant does nothing.
            if (CompressVideosActivity.viewModelOf(CompressVideosActivity.this).getVideos().size() == 0) {
                CompressVideosActivity.openPickerFor(CompressVideosActivity.this);
            }
            return Unit.INSTANCE;
        }
    }

    private final class DeniedAction extends Lambda implements Function1 {
        DeniedAction() {
            super(1);
        }

        @Override
        public Object invoke(Object granted) {
            // The argument is ignored; the snackbar offers to open settings.
            SnackbarExtensionsKt.showOpenSettingsSnackBar(CompressVideosActivity.this, "Please allow access to files", "Enable");
            return Unit.INSTANCE;
        }
    }

    private final class RationaleAction extends Lambda implements Function0 {
        RationaleAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            SnackbarExtensionsKt.showOpenSettingsSnackBar(CompressVideosActivity.this, "We need access", "Allow");
            return Unit.INSTANCE;
        }
    }

    private final class ViewModelInitializer extends Lambda<CompressVideosViewModel> implements Function0<CompressVideosViewModel> {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final CompressVideosViewModel invoke() {
            // The provider calls the factory, and so ViewModelCreator, only when no view model is
            // stored for this activity yet.
            return (CompressVideosViewModel) new ViewModelProvider(CompressVideosActivity.this,
                    new ViewModelFactory(new ViewModelCreator())).get(CompressVideosViewModel.class);
        }
    }

    private static final class ViewModelCreator extends Lambda<CompressVideosViewModel> implements Function0<CompressVideosViewModel> {
        ViewModelCreator() {
            super(0);
        }

        @Override
        public final CompressVideosViewModel invoke() {
            // Needs the application already constructed, since requireInstance throws otherwise.
            return new CompressVideosViewModel(DeCompApplicaton.Companion.requireInstance());
        }
    }

    private final class ComposeContent extends Lambda implements Function2 {
        ComposeContent() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            content((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        // Skips the screen when nothing changed and recomposition may be skipped.
        public final void content(Composer composer, int changed) {
            // The mask keeps bits 0, 1 and 3, and the XOR with 2 tests whether they equal 2:
            // changed = 2 may skip, while 3 or 10 composes.
            if ((changed & 0xb ^ 2) == 0 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                CompressVideoComposables.CompressVideoScreen(CompressVideosActivity.viewModelOf(CompressVideosActivity.this), composer, 8, 0);
            }
        }
    }
}
