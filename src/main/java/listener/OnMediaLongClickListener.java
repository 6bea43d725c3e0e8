package listener;

import android.net.Uri;

/** A long press on the media file at uri. */
public interface OnMediaLongClickListener {
    void onLongClick(Uri uri);
}
