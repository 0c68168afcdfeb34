/*
 * Links the fraud page layout to its controller. It fills errorMsgView and makes the
 * button_container view run handleCallPnc on click through a debouncing listener. unbind reverses
 * both and throws if run a second time.
 */
package com.sytarix.mbl.pncpay.ui.lostorstolen.controllers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayLostOrStolenFraudPageController_ViewBinding implements Unbinder {
    private PncpayLostOrStolenFraudPageController target;
    private View callPncButton;

    public PncpayLostOrStolenFraudPageController_ViewBinding(final PncpayLostOrStolenFraudPageController target, View source) {
        this.target = target;

        // Throws if the message view is missing or is not a TextView.
        target.errorMsgView = Utils.findRequiredViewAsType(source, R.id.pncpay_lost_or_stolen_error_message, "field 'errorMsgView'", TextView.class);
        // The whole container is the click target, not a child button inside it.
        View view = Utils.findRequiredView(source, R.id.button_container, "method 'handleCallPnc'");
        callPncButton = view;
        // Debouncing keeps a quick double tap from launching two calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleCallPnc();
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the controller's fields be cleared after this.target is nulled.
        PncpayLostOrStolenFraudPageController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.errorMsgView = null;

        callPncButton.setOnClickListener(null);
        callPncButton = null;
    }
}
