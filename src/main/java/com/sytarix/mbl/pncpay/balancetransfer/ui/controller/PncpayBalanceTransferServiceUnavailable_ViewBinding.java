/*
 * Connects the service-unavailable controller to its two buttons. Each button is cast into its
 * field and given a debouncing click listener: OK calls onClickOk and the call button calls
 * onCallPnc. The views are also kept in this object so that unbind can remove both listeners after
 * the controller fields are nulled.
 */
package com.sytarix.mbl.pncpay.balancetransfer.ui.controller;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class PncpayBalanceTransferServiceUnavailable_ViewBinding implements Unbinder {
    public PncpayBalanceTransferServiceUnavailable target;

    public View okButtonView;
    public View callButtonView;

    @Keep
    public PncpayBalanceTransferServiceUnavailable_ViewBinding(PncpayBalanceTransferServiceUnavailable target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, and ButterKnife uses it in the
        // error thrown if the id is missing.
        view = Utils.findRequiredView(source, R.id.pncpay_balance_transfer_ok, "field 'mOk' and method 'onClickOk'");
        target.mOk = Utils.castView(view, R.id.pncpay_balance_transfer_ok, "field 'mOk'", RippleButton.class);
        okButtonView = view;
        // The debouncing listener drops a repeated tap during handling, so the back navigation is
        // not started twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickOk();
            }
        });
        // The local view variable is reused for the second button. okButtonView already holds the
        // first view.
        view = Utils.findRequiredView(source, R.id.pncpay_balance_transfer_call_pnc, "field 'mCall' and method 'onCallPnc'");
        target.mCall = Utils.castView(view, R.id.pncpay_balance_transfer_call_pnc, "field 'mCall'", RippleButton.class);
        callButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCallPnc();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PncpayBalanceTransferServiceUnavailable target = this.target;
        // A second call to unbind throws here instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mOk = null;
        target.mCall = null;

        // Both listeners are removed, because each anonymous listener still refers to the
        // controller through target.
        okButtonView.setOnClickListener(null);
        okButtonView = null;
        callButtonView.setOnClickListener(null);
        callButtonView = null;
    }
}
