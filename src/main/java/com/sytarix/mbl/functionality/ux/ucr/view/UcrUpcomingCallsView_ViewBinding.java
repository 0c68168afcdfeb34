/*
 * Fills UcrUpcomingCallsView's container and card fields from its layout and reads the card margin
 * as whole pixels. The view lookups throw when an id is missing or has the wrong type. unbind
 * clears the two view references but leaves the margin value, and it throws when it is called a
 * second time.
 */
package com.sytarix.mbl.functionality.ux.ucr.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class UcrUpcomingCallsView_ViewBinding implements Unbinder {
    private UcrUpcomingCallsView target;

    public UcrUpcomingCallsView_ViewBinding(UcrUpcomingCallsView target) {
        this(target, target);
    }

    public UcrUpcomingCallsView_ViewBinding(UcrUpcomingCallsView target, View source) {
        this.target = target;

        target.mCallList = Utils.findRequiredViewAsType(source, R.id.container_view, "field 'mCallList'", LinearLayout.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
        target.cardviewHorizontalMargin = source.getContext().getResources()
                .getDimensionPixelSize(R.dimen.ucr_call_back_card_view);
    }

    @Override
    public void unbind() {
        UcrUpcomingCallsView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCallList = null;
        target.cardView = null;
    }
}
