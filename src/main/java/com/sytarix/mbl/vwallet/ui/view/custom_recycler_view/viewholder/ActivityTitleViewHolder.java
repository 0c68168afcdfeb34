package com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

public class ActivityTitleViewHolder extends RecyclerView.ViewHolder {
    @BindView
    public TextView activityTitleTextView;

    @BindColor
    public int purple;

    @BindColor
    public int black;

    /**
     * Binds the title view and resolves both colors once, when the holder is created; recycling
     * reuses them.
     */
    public ActivityTitleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }
}
