/*
 * Connects the CVV failure screen's two buttons to their handlers. The constructor looks up each
 * required view under source, stores it, and installs a debouncing listener that forwards taps to
 * onCallTap or onOkTap. unbind detaches both listeners and drops the references.
 */
package com.sytarix.mbl.pncpay.balancetransfer.ui.controller;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class PncpayBalanceTransferCVVFailController_ViewBinding implements Unbinder {
    public PncpayBalanceTransferCVVFailController target;

    public View callView;

    public View okView;

    @UiThread
    public PncpayBalanceTransferCVVFailController_ViewBinding(PncpayBalanceTransferCVVFailController target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the handler, if this id is absent from the inflated
        // layout.
        view = Utils.findRequiredView(source, R.id.pncpay_bt_cvv_validation_call, "method 'onCallTap'");
        callView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCallTap();
            }
        });
        view = Utils.findRequiredView(source, R.id.pncpay_bt_cvv_validation_ok, "method 'onOkTap'");
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOkTap();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a repeated unbind throw rather than reach views that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        callView.setOnClickListener(null);
        callView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
