/*
 * Base for gallery list cells that show one media file. Subclasses pass their own thumbnail and
 * overlay views to bindMedia, which makes the thumbnail a square, loads it with Glide and wires
 * the tap.
 */
package app.gallery.viewholder;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import gallery.R;

import listener.OnMediaClickListener;

import model.MediaItem;

/**
 * Binds one media file: a square thumbnail of the given size, the overlay activated while the
 * file is picked, and a tap reported by position.
 */
public abstract class MediaViewHolder extends RecyclerView.ViewHolder {

    public MediaViewHolder(View itemView) {
        super(itemView);
    }

    protected final void bindMedia(MediaItem item, int size, OnMediaClickListener onMediaClickListener, ImageView thumbnail, ImageView overlay) {
        thumbnail.getLayoutParams().width = size;
        thumbnail.getLayoutParams().height = size;
        // The placeholder colour fills the cell while Glide loads, so a recycled cell doesn't keep
        // showing its previous file.
        ColorDrawable placeholder = new ColorDrawable(ContextCompat.getColor(this.itemView.getContext(), R.color.placeholder));
        Glide.with(this.itemView).load(item.getUri()).apply(RequestOptions.overrideOf(size, size).centerCrop().placeholder(placeholder)).into(thumbnail);
        overlay.setActivated(item.isSelected());
        // The position is read when the tap happens, not at bind time, so it still matches the
        // item after the list moves.
        this.itemView.setOnClickListener(v -> onMediaClickListener.onClick(getAdapterPosition()));
    }
}
