/*
 * Connects UcrCallPncTileView to its inflated layout. It looks up the number text, the title text
 * and the tile container, routes taps on the container to callPnc, and reads the elevation
 * dimension in pixels. unbind clears those references and the listener, and may run only once.
 */
package com.sytarix.mbl.functionality.ux.ucr.view;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class UcrCallPncTileView_ViewBinding implements Unbinder {
    private UcrCallPncTileView target;

    /**
     * Held here so unbind can detach the click listener after the target's field has been cleared.
     */
    private View callTileView;

    public UcrCallPncTileView_ViewBinding(UcrCallPncTileView target) {
        // The tile is its own view source, because init inflates the layout into it.
        this(target, target);
    }

    public UcrCallPncTileView_ViewBinding(final UcrCallPncTileView target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another type, and names
        // the field in the message.
        target.mPncNumber = Utils.findRequiredViewAsType(source, R.id.ucr_call_pnc_number, "field 'mPncNumber'", TextView.class);
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.customer_care_main_text, "field 'mTitleText'", TextView.class);
        callTileView = Utils.findRequiredView(source, R.id.customer_call_tile, "field 'mCardView' and method 'callPnc'");
        target.mCardView = Utils.castView(callTileView, R.id.customer_call_tile, "field 'mCardView'", LinearLayout.class);

        // The debouncing listener turns rapid repeated taps into one callPnc call, which limits
        // duplicate dial attempts.
        callTileView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callPnc();
            }
        });

        Resources res = source.getContext().getResources();
        // getDimensionPixelSize rounds the elevation to whole pixels for the int field.
        target.cardViewElevation = res.getDimensionPixelSize(R.dimen.cardview_default_elevation);

    }

    @Override
    public void unbind() {
        UcrCallPncTileView target = this.target;
        // A second unbind fails at once instead of clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPncNumber = null;
        target.mTitleText = null;
        target.mCardView = null;

        callTileView.setOnClickListener(null);
        callTileView = null;

    }
}
