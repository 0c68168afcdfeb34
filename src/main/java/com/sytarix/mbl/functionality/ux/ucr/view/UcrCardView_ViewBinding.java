/*
 * Binds UcrCardView's card and inner container from its layout and reads its elevation and margin
 * dimensions. Once container is set, UcrCardView.addView and removeAllViews act on the container.
 * unbind clears both view fields, which sends later adds back to the outer layout.
 */
package com.sytarix.mbl.functionality.ux.ucr.view;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class UcrCardView_ViewBinding implements Unbinder {
    private UcrCardView target;

    public UcrCardView_ViewBinding(UcrCardView target) {
        this(target, target);
    }

    public UcrCardView_ViewBinding(UcrCardView target, View source) {
        this.target = target;

        target.ucrCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'ucrCardView'", CardView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container_view, "field 'container'", LinearLayout.class);

        Resources res = source.getContext().getResources();
        // Elevation stays a float via getDimension, while getDimensionPixelSize rounds the margins
        // to whole pixels.
        target.cardviewDefaultElevation = res.getDimension(R.dimen.cardview_default_elevation);
        target.cardviewHorizontalMargin = res.getDimensionPixelSize(R.dimen.cardview_horizontal_margin);
        target.cardviewVerticalMargin = res.getDimensionPixelSize(R.dimen.cardview_vertical_margin);
    }

    @Override
    public void unbind() {
        UcrCardView target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ucrCardView = null;
        target.container = null;
    }
}
