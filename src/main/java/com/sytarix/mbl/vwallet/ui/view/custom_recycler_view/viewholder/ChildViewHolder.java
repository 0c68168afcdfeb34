/*
 * Holds one child row of an activity list: an icon, four corner text views, a recurring icon, a
 * right-arrow indicator and a menu icon. The constructor binds them all from the item view through
 * ButterKnife, and callers set their content directly through the public fields.
 */
package com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.viewholder;

import com.sytarix.ecommerce.mobile.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ChildViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.activityIconIv)
    public ImageView mActivityIcon;

    @BindView(R.id.topLeftTv)
    public TextView mTopLeftTv;

    @BindView(R.id.topRightTv)
    public TextView mTopRightTv;

    @BindView(R.id.bottomLeftTv)
    public TextView mBottomLeftTv;

    @BindView(R.id.bottomRightTv)
    public TextView mBottomRightTv;

    @BindView(R.id.activityRecurringIconIv)
    public ImageView mActivityRecurringIcon;

    @BindView(R.id.dayviewRightArrowIndicatorIv)
    public ImageView mRightArrowIndicatorIcon;

    @BindView(R.id.activityMenuIv)
    public ImageView mActivityMenu;

    public ChildViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
