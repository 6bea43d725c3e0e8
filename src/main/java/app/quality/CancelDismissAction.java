package app.quality;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import jd.o_2;

import compressvideo.CompressVideosViewModel;

import xc.y_2;

/**
 * Handler for the dialog's "No" button. It hides the dialog first, then logs the denial with no
 * parameters.
 */
final class CancelDismissAction extends o_2 implements id.a_2 {
    final CompressVideosViewModel $vm;

    final Context $context;

    CancelDismissAction(CompressVideosViewModel compressVideosViewModel, Context context) {
        super(0);
        this.$vm = compressVideosViewModel;
        this.$context = context;
    }

    @Override
    public Object o() {
        invoke();
        return y_2.a;
    }

    public final void invoke() {
        this.$vm.getEvents().setCancelDialogShown(false);
        FirebaseAnalytics.getInstance(this.$context).logEvent("videos_compression_cancellation_denied", null);
    }
}
