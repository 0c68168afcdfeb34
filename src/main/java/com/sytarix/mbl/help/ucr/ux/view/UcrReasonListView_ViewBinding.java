/*
 * ButterKnife binding for UcrReasonListView: the constructor fills the card, the container and
 * three dimensions from the source view's resources, and unbind clears the two views. The
 * dimension fields keep their values after unbind, and a second unbind throws.
 */
package com.sytarix.mbl.help.ucr.ux.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class UcrReasonListView_ViewBinding implements Unbinder {
    public UcrReasonListView target;

    @UiThread
    public UcrReasonListView_ViewBinding(UcrReasonListView target) {
        // Searches the list view's own children, which is the layout inflated in initView.
        this(target, target);
    }

    @UiThread
    public UcrReasonListView_ViewBinding(UcrReasonListView target, View source) {
        this.target = target;

        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
        target.accountsContainer = Utils.findRequiredViewAsType(source, R.id.container_view, "field 'accountsContainer'", LinearLayout.class);

        Context context = source.getContext();
        Resources res = context.getResources();

        // The elevation stays a float from getDimension, while the margins use
        // getDimensionPixelSize, which converts them to whole pixels for use as layout margins.
        target.cardviewDefaultElevation = res.getDimension(com.qualtrics.R.dimen.cardview_default_elevation);
        target.cardviewHorizontalMargin = res.getDimensionPixelSize(R.dimen.cardview_horizontal_margin);
        target.cardviewVerticalMargin = res.getDimensionPixelSize(R.dimen.cardview_vertical_margin);
    }

    @Override
    @CallSuper
    public void unbind() {
        UcrReasonListView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardView = null;
        target.accountsContainer = null;
    }
}
