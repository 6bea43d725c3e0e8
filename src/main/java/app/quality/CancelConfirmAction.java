/*
 * Zero-argument callback behind the cancel dialog's confirm button. It closes the hosting
 * Activity, then logs a Firebase Analytics cancellation event, but only if compression was still
 * in a cancellable state.
 */
package app.quality;

import android.app.Activity;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.compression.state.CancellableState;

import compressvideo.CompressVideosViewModel;

import kotlin.Unit;

final class CancelConfirmAction extends Lambda implements Function0 {
    final Context context;

    final CompressVideosViewModel viewModel;

    CancelConfirmAction(Context context, CompressVideosViewModel compressVideosViewModel) {
        super(0);
        this.context = context;
        this.viewModel = compressVideosViewModel;
    }

    @Override
    public Object invoke() {
        confirmCancel();
        return Unit.INSTANCE;
    }

    /**
     * Context must be an Activity, or the cast throws ClassCastException before anything is
     * logged. finish() does not return, so the state check still runs after it.
     */
    public final void confirmCancel() {
        ((Activity) this.context).finish();
        if (this.viewModel.getEvents().getState() instanceof CancellableState) {
            FirebaseAnalytics.getInstance(this.context).logEvent("videos_compression_canceled", null);
        }
    }
}
