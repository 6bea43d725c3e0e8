/*
 * Binds one bucket row of a RecyclerView. The constructor looks up the thumbnail and the two text
 * views once, and `bindBucket` reuses them on every bind. Each bind sizes the thumbnail square,
 * loads the cover into it through Glide with a colour placeholder, and sets the name and count at
 * the given text size. Row clicks are passed to the listener as the holder's adapter position.
 */
package app.gallery.viewholder;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import gallery.R;

import listener.OnMediaClickListener;

import model.BucketItem;

import util.UriUtils;

public final class BucketViewHolder extends RecyclerView.ViewHolder {

    private final ImageView thumbnail;

    private final TextView title;

    private final TextView count;

    public BucketViewHolder(View itemView) {
        super(itemView);
        this.thumbnail = (ImageView) itemView.findViewById(R.id.imgBucketThumbnail);
        this.title = (TextView) itemView.findViewById(R.id.txtBucketName);
        this.count = (TextView) itemView.findViewById(R.id.txtBucketCount);
    }

    private static final void handleBucketClick(OnMediaClickListener onMediaBucketClickListener, BucketViewHolder holder, View view) {
        // The position is read when the click happens, not at bind time, so it follows later moves
        // in the adapter. It can be `RecyclerView.NO_POSITION` (-1) while the holder is being
        // removed.
        onMediaBucketClickListener.onClick(holder.getAdapterPosition());
    }

    public final void bindBucket(BucketItem item, int height, float textSize, OnMediaClickListener onMediaBucketClickListener) {
        // Width and height both take `height`, so the thumbnail is square; a height of 200 gives a
        // 200x200 view, matching the 200x200 Glide override below.
        this.thumbnail.getLayoutParams().height = height;
        this.thumbnail.getLayoutParams().width = height;
        RequestManager requestManager = Glide.with(this.itemView);
        String coverPath = item.getCoverPath();
        // A null cover path is handed to Glide as a null model rather than converted. `centerCrop`
        // fills the square override size.
        requestManager.load(coverPath == null ? null : UriUtils.toUri(coverPath)).apply(RequestOptions.overrideOf(height, height).centerCrop().placeholder(new ColorDrawable(ContextCompat.getColor(this.itemView.getContext(), R.color.placeholder)))).into(this.thumbnail);
        this.title.setText(item.getName());
        this.title.setTextSize(textSize);
        this.count.setText(String.valueOf(item.getCount()));
        this.count.setTextSize(textSize);
        // The click listener is replaced on every bind, so a recycled holder does not keep the
        // previous bucket's callback.
        this.itemView.setOnClickListener(v -> handleBucketClick(onMediaBucketClickListener, this, v));
    }
}
