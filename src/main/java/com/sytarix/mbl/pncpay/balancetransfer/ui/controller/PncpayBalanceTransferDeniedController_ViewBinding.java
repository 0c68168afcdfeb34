/*
 * Attaches the declined screen's buttons to their handlers. The positive button forwards to
 * onCallPNCBtnClick and the negative one to onOk, each through a debouncing listener that ignores
 * rapid repeat taps. The views are kept in fields so unbind can remove the listeners.
 */
package com.sytarix.mbl.pncpay.balancetransfer.ui.controller;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class PncpayBalanceTransferDeniedController_ViewBinding implements Unbinder {
    public PncpayBalanceTransferDeniedController target;

    public View callView;

    public View okView;

    @UiThread
    public PncpayBalanceTransferDeniedController_ViewBinding(PncpayBalanceTransferDeniedController target, View source) {
        this.target = target;

        View view;
        // The fields are named after the handlers, so callView holds the positive button and
        // okView the negative one.
        view = Utils.findRequiredView(source, R.id.pncpay_bt_declined_positive_btn, "method 'onCallPNCBtnClick'");
        callView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCallPNCBtnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.pncpay_bt_declined_negative_btn, "method 'onOk'");
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOk();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before the views, so a repeated unbind throws rather than
        // dereferencing views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        callView.setOnClickListener(null);
        callView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
