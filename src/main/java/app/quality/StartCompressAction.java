/*
 * Zero-argument callback that forwards each call to startCompression() on the CompressEvents it
 * holds. The screen remembers one instance per events object and passes it to
 * QualitySettings.CompressControls.
 */
package app.quality;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.compression.state.CompressEvents;

import kotlin.Unit;

final class StartCompressAction extends Lambda implements Function0 {
    final CompressEvents events;

    StartCompressAction(CompressEvents compressEvents) {
        super(0);
        this.events = compressEvents;
    }

    @Override
    public Object invoke() {
        startCompression();
        return Unit.INSTANCE;
    }

    public final void startCompression() {
        this.events.startCompression();
    }
}
