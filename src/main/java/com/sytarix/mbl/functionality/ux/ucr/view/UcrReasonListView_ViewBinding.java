/*
 * Fills UcrReasonListView's view fields and dimension fields from its inflated layout;
 * ButterKnife.bind finds this class by its name. The two required lookups throw when the id is
 * missing or has the wrong type. getDimension keeps the fractional elevation, while
 * getDimensionPixelSize gives whole pixels for the margins.
 */
package com.sytarix.mbl.functionality.ux.ucr.view;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class UcrReasonListView_ViewBinding implements Unbinder {
    private UcrReasonListView target;

    public UcrReasonListView_ViewBinding(UcrReasonListView target) {
        // Uses the view itself as the root to search for the ids.
        this(target, target);
    }

    public UcrReasonListView_ViewBinding(UcrReasonListView target, View source) {
        this.target = target;

        target.ucrCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'ucrCardView'", CardView.class);
        target.accountsContainer = Utils.findRequiredViewAsType(source, R.id.container_view, "field 'accountsContainer'", LinearLayout.class);
        Resources res = source.getContext().getResources();
        target.cardviewDefaultElevation = res.getDimension(R.dimen.cardview_default_elevation);
        target.cardviewHorizontalMargin = res.getDimensionPixelSize(R.dimen.cardview_horizontal_margin);
        target.cardviewVerticalMargin = res.getDimensionPixelSize(R.dimen.cardview_vertical_margin);
    }

    @Override
    public void unbind() {
        UcrReasonListView target = this.target;
        // A second unbind fails rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears only the view references; the dimension values stay on the target.
        target.ucrCardView = null;
        target.accountsContainer = null;
    }
}
