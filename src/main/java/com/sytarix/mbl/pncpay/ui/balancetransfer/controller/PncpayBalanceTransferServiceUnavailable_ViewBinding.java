/*
 * Wires PncpayBalanceTransferServiceUnavailable to its layout. Each of the two buttons is found by
 * id, cast to RippleButton into the controller's field, and given a debounced click listener that
 * calls onClickOk or onCallPnc. The found views are also kept here so unbind can remove exactly
 * those listeners.
 */
package com.sytarix.mbl.pncpay.ui.balancetransfer.controller;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class PncpayBalanceTransferServiceUnavailable_ViewBinding implements Unbinder {
    private PncpayBalanceTransferServiceUnavailable target;

    /**
     * These references are kept apart from the controller's fields because unbind nulls those
     * fields before it detaches the listeners.
     */
    private View okView;
    private View callPncView;

    public PncpayBalanceTransferServiceUnavailable_ViewBinding(final PncpayBalanceTransferServiceUnavailable target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is missing from the layout; the message names the field
        // and the method that needed it.
        view = Utils.findRequiredView(source, R.id.pncpay_balance_transfer_ok, "field 'mOk' and method 'onClickOk'");
        target.mOk = Utils.castView(view, R.id.pncpay_balance_transfer_ok, "field 'mOk'", RippleButton.class);
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickOk();
            }
        });
        view = Utils.findRequiredView(source, R.id.pncpay_balance_transfer_call_pnc, "field 'mCall' and method 'onCallPnc'");
        target.mCall = Utils.castView(view, R.id.pncpay_balance_transfer_call_pnc, "field 'mCall'", RippleButton.class);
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
        PncpayBalanceTransferServiceUnavailable target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of nulling the fields twice.
        this.target = null;

        target.mOk = null;
        target.mCall = null;

        // Listeners are removed after the fields are cleared, through the locally kept views.
        okView.setOnClickListener(null);
        okView = null;
        callPncView.setOnClickListener(null);
        callPncView = null;
    }
}
