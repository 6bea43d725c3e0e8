package app.quality;

import jd.o_2;

import state.CompressEvents;

import xc.y_2;

/**
 * The screen stores one instance and reuses it while the same CompressEvents is passed. Each call
 * starts compression.
 */
final class StartCompressAction extends o_2 implements id.a_2 {
    final CompressEvents $events;

    StartCompressAction(CompressEvents compressEvents) {
        super(0);
        this.$events = compressEvents;
    }

    @Override
    public Object o() {
        invoke();
        return y_2.a;
    }

    public final void invoke() {
        this.$events.startCompression();
    }
}
