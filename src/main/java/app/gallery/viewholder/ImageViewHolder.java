/*
 * Binds one image tile. The constructor looks up the thumbnail and overlay views, and `bindItem`
 * hands loading and clicks to `MediaViewHolder.bindMedia`. It then adds a long click that reports
 * the item's URI.
 */
package app.gallery.viewholder;

import android.view.View;
import android.widget.ImageView;

import gallery.R;

import listener.OnMediaClickListener;
import listener.OnMediaLongClickListener;

import model.MediaItem;

public final class ImageViewHolder extends MediaViewHolder {

    private final ImageView thumbnail;

    private final ImageView overlay;

    public ImageViewHolder(View itemView) {
        super(itemView);
        this.thumbnail = (ImageView) itemView.findViewById(R.id.imgThumbnail);
        this.overlay = (ImageView) itemView.findViewById(R.id.imgOverlay);
    }

    // Returns false so the long click is not consumed.
    private static final boolean handleLongClick(OnMediaLongClickListener onMediaLongClickListener, MediaItem item, View view) {
        // A null long-click listener is allowed; the long click then does nothing.
        if (onMediaLongClickListener != null) {
            onMediaLongClickListener.onLongClick(item.getUri());
        }
        return false;
    }

    public final void bindItem(MediaItem item, int size, OnMediaClickListener onMediaClickListener, OnMediaLongClickListener onMediaLongClickListener) {
        ImageView imageView = this.thumbnail;
        super.bindMedia(item, size, onMediaClickListener, imageView, this.overlay);
        // The lambda captures this bind's item, so after a rebind the long click reports the
        // current item's URI.
        this.itemView.setOnLongClickListener(v -> handleLongClick(onMediaLongClickListener, item, v));
    }
}
