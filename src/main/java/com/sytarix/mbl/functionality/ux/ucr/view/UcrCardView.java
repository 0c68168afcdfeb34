/*
 * Layout that forwards added children into an inner container once that container is bound, so
 * callers can add content as if adding to this view. generateDefaultLayoutParams makes children
 * full width and content height unless other params are given.
 */
package com.sytarix.mbl.functionality.ux.ucr.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.BindDimen;
import butterknife.BindView;

public class UcrCardView extends LinearLayout {

    @BindView(com.sytarix.ecommerce.mobile.R.id.card_view)
    CardView ucrCardView;

    @BindView(com.sytarix.ecommerce.mobile.R.id.container_view)
    LinearLayout container;

    @BindDimen(com.sytarix.ecommerce.mobile.R.dimen.cardview_default_elevation)
    float cardviewDefaultElevation;
    @BindDimen(com.sytarix.ecommerce.mobile.R.dimen.cardview_horizontal_margin)
    int cardviewHorizontalMargin;
    @BindDimen(com.sytarix.ecommerce.mobile.R.dimen.cardview_vertical_margin)
    int cardviewVerticalMargin;

    protected UcrCardView() {
        super(null);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Until container is bound, children go to this layout itself. Once it is bound, every
        // add, including the index and params overloads that funnel into this method, lands in
        // container.
        if (container == null) {
            super.addView(child, index, params);
        } else {
            container.addView(child, index, params);
        }
    }

    @Override
    public void removeAllViews() {
        // Once bound, only the inner content is cleared and the card and container stay in place.
        if (container != null) {
            container.removeAllViews();
        } else {
            super.removeAllViews();
        }
    }
}
