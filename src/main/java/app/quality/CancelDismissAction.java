/*
 * Zero-argument callback behind the cancel dialog's "No" button. It hides the dialog through the
 * shared CompressEvents and logs that the user declined to cancel.
 */
package app.quality;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import compressvideo.CompressVideosViewModel;

import kotlin.Unit;

final class CancelDismissAction extends Lambda implements Function0 {
    final CompressVideosViewModel viewModel;

    final Context context;

    CancelDismissAction(CompressVideosViewModel compressVideosViewModel, Context context) {
        super(0);
        this.viewModel = compressVideosViewModel;
        this.context = context;
    }

    @Override
    public Object invoke() {
        dismissCancel();
        return Unit.INSTANCE;
    }

    public final void dismissCancel() {
        // Clearing the flag is what removes the dialog, because the screen emits CancelDialog only
        // while isCancelDialogShown() is true.
        this.viewModel.getEvents().setCancelDialogShown(false);
        FirebaseAnalytics.getInstance(this.context).logEvent("videos_compression_cancellation_denied", null);
    }
}
