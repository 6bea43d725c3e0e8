package app.quality;

import android.app.Activity;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import jd.o_2;

import state.CancellableState;

import compressvideo.CompressVideosViewModel;

import xc.y_2;

/**
 * Confirm handler. The context has to be an Activity or the cast throws. The cancel event is
 * logged only while compression is still running.
 */
final class CancelConfirmAction extends o_2 implements id.a_2 {
    final Context $context;

    final CompressVideosViewModel $vm;

    CancelConfirmAction(Context context, CompressVideosViewModel compressVideosViewModel) {
        super(0);
        this.$context = context;
        this.$vm = compressVideosViewModel;
    }

    @Override
    public Object o() {
        invoke();
        return y_2.a;
    }

    public final void invoke() {
        ((Activity) this.$context).finish();
        // The activity is already finishing here. Confirming in any state other than
        // CancellableState closes the screen without logging.
        if (this.$vm.getEvents().getState() instanceof CancellableState) {
            FirebaseAnalytics.getInstance(this.$context).logEvent("videos_compression_canceled", null);
        }
    }
}
