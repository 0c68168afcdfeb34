/*
 * ButterKnife binding for UcrUpcomingCallsView: it finds the row container and the card in the
 * source view, reads the margin dimension in whole pixels, and unbind clears the two views. The
 * margin is read here at bind time, which is why initView binds before using it. unbind throws if
 * called again.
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

public class UcrUpcomingCallsView_ViewBinding implements Unbinder {
    public UcrUpcomingCallsView target;

    @UiThread
    public UcrUpcomingCallsView_ViewBinding(UcrUpcomingCallsView target) {
        // The view serves as its own source, so lookups search the card layout it inflated.
        this(target, target);
    }

    @UiThread
    public UcrUpcomingCallsView_ViewBinding(UcrUpcomingCallsView target, View source) {
        this.target = target;

        target.mCallList = Utils.findRequiredViewAsType(source, R.id.container_view, "field 'mCallList'", LinearLayout.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
        Context context = source.getContext();
        Resources res = context.getResources();

        target.cardviewHorizontalMargin = res.getDimensionPixelSize(R.dimen.ucr_call_back_card_view);
    }

    @Override
    @CallSuper
    public void unbind() {
        UcrUpcomingCallsView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCallList = null;
        target.cardView = null;
    }
}
