/*
 * Holds the title row of an activity list; the constructor has ButterKnife fill the annotated text
 * view and the two color fields from the item view, so they are ready once construction returns.
 */
package com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.viewholder;

import com.sytarix.ecommerce.mobile.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

public class ActivityTitleViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.activity_title_textview)
    public TextView activityTitleTextView;

    @BindColor(R.color.purple)
    public int purple;

    @BindColor(R.color.black)
    public int black;

    public ActivityTitleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }
}
