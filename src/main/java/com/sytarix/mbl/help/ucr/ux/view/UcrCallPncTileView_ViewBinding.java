/*
 * Connects the tile's fields and its click handling. The constructor finds the two text views and
 * the tile layout under source, casting each to its declared type. It then routes taps on the tile
 * to callPnc through ButterKnife's debouncing listener and reads the card elevation. unbind
 * reverses this once: it nulls the view fields, detaches the listener and clears its own
 * references, and a second call throws.
 */
package com.sytarix.mbl.help.ucr.ux.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class UcrCallPncTileView_ViewBinding implements Unbinder {

    public UcrCallPncTileView target;

    public View callTileView;

    @UiThread
    public UcrCallPncTileView_ViewBinding(UcrCallPncTileView target) {
        // The tile itself is the root searched for child views.
        this(target, target);
    }

    @Override
    @CallSuper
    public void unbind() {
        UcrCallPncTileView target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mPncNumber = null;
        target.mTitleText = null;
        target.mCardView = null;

        // Detaches the listener so the tile layout no longer holds this binding and its target.
        callTileView.setOnClickListener(null);
        callTileView = null;
    }

    @UiThread
    public UcrCallPncTileView_ViewBinding(final UcrCallPncTileView target, final View source) {
        this.target = target;
        target.mPncNumber = Utils.findRequiredViewAsType(source, R.id.ucr_call_pnc_number,
                "field 'mPncNumber'", TextView.class);
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.customer_care_main_text,
                "field 'mTitleText'", TextView.class);
        // One lookup serves both the field and the click binding. A missing id throws with a
        // message naming both.
        View view = Utils.findRequiredView(source, R.id.customer_call_tile,
                "field 'mCardView' and method 'callPnc'");
        target.mCardView = Utils.castView(view, R.id.customer_call_tile,
                "field 'mCardView'", LinearLayout.class);
        callTileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View source) {
                target.callPnc();
            }
        });
        Context context = source.getContext();
        Resources resources = context.getResources();
        // Rounded to whole pixels for the int field that setCardElevation uses.
        target.cardViewElevation = resources.getDimensionPixelSize(com.qualtrics.R.dimen.cardview_default_elevation);
    }
}
