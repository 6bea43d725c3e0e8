/*
 * Holds the two views of one grid cell, looked up once per inflated item so that binding needn't
 * search the layout again.
 */
package com.altato.comp.decomp;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

class ThumbnailViewHolder extends RecyclerView.ViewHolder {
    CheckBox checkBox;
    ImageView thumbnail;

    public ThumbnailViewHolder(View view) {
        super(view);
        this.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
        this.checkBox = (CheckBox) view.findViewById(R.id.checkBox);
    }
}
