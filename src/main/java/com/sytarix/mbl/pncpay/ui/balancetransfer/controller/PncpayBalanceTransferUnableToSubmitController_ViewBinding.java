/*
 * Binds PncpayBalanceTransferUnableToSubmitController. It stores the button bar in btnContainer,
 * then finds the bar's negative and positive buttons by their own ids and routes debounced clicks
 * to onOk and onCallPnc. Those two buttons are kept only here, not on the controller. unbind
 * therefore nulls btnContainer and removes both listeners through the locally held views.
 */
package com.sytarix.mbl.pncpay.ui.balancetransfer.controller;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayVerticalButtonBar;

public class PncpayBalanceTransferUnableToSubmitController_ViewBinding implements Unbinder {
    private PncpayBalanceTransferUnableToSubmitController target;

    private View okView;
    private View callPncView;

    public PncpayBalanceTransferUnableToSubmitController_ViewBinding(final PncpayBalanceTransferUnableToSubmitController target,
            View source) {
        this.target = target;

        View view;
        target.btnContainer = Utils
                .findRequiredViewAsType(source, R.id.unable_to_submit_button_container, "field 'btnContainer'", PncpayVerticalButtonBar.class);
        // The binding message names only the method because this view fills no controller field;
        // the lookup fails if the bar's layout lacks this id.
        view = Utils.findRequiredView(source, R.id.pncpay_vertical_button_bar_negative, "method 'onOk'");
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOk();
            }
        });
        // Found inside the same inflated tree as the bar, so both buttons must exist there when
        // the constructor runs.
        view = Utils.findRequiredView(source, R.id.pncpay_vertical_button_bar_positive, "method 'onCallPnc'");
        callPncView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCallPnc();
            }
        });
    }

    @Override
    public void unbind() {
        PncpayBalanceTransferUnableToSubmitController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnContainer = null;

        // Listeners are removed through the kept views because the controller holds no reference
        // to either button.
        okView.setOnClickListener(null);
        okView = null;
        callPncView.setOnClickListener(null);
        callPncView = null;
    }
}
