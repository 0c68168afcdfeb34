package com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holds the eight views of one activity row; ButterKnife fills them in the constructor, before any
 * bind call.
 */
public class ChildViewHolder extends RecyclerView.ViewHolder {

    @BindView
    public ImageView mActivityIcon;

    @BindView
    public TextView mTopLeftTv;

    @BindView
    public TextView mTopRightTv;

    @BindView
    public TextView mBottomLeftTv;

    @BindView
    public TextView mBottomRightTv;

    @BindView
    public ImageView mActivityRecurringIcon;

    @BindView
    public ImageView mRightArrowIndicatorIcon;

    @BindView
    public ImageView mActivityMenu;

    public ChildViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
