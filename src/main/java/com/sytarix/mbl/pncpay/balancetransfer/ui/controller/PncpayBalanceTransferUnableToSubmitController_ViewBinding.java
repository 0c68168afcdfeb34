/*
 * Binds the unable-to-submit controller's button bar and attaches click listeners to the bar's
 * positive and negative buttons by their ids. Those two buttons are kept only in this object, not
 * in the controller, which is why unbind removes their listeners here. A second unbind throws.
 */
package com.sytarix.mbl.pncpay.balancetransfer.ui.controller;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayVerticalButtonBar;

public class PncpayBalanceTransferUnableToSubmitController_ViewBinding implements Unbinder {
    public PncpayBalanceTransferUnableToSubmitController target;

    public View negativeButtonView;
    public View positiveButtonView;

    @Keep
    public PncpayBalanceTransferUnableToSubmitController_ViewBinding(PncpayBalanceTransferUnableToSubmitController target, View source) {
        this.target = target;

        View view;
        target.btnContainer = Utils.findRequiredViewAsType(source, R.id.unable_to_submit_button_container, "field 'btnContainer'", PncpayVerticalButtonBar.class);
        // The description names only the method, because the controller has no field for this
        // button. The view is used just to attach the listener.
        view = Utils.findRequiredView(source, R.id.pncpay_vertical_button_bar_negative, "method 'onOk'");
        negativeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOk();
            }
        });
        // The positive button is found by id in the same source view, inside the button bar bound
        // above.
        view = Utils.findRequiredView(source, R.id.pncpay_vertical_button_bar_positive, "method 'onCallPnc'");
        positiveButtonView = view;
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
        PncpayBalanceTransferUnableToSubmitController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.btnContainer = null;

        // The listeners are cleared through the saved views, because the controller holds no
        // references to these buttons.
        negativeButtonView.setOnClickListener(null);
        negativeButtonView = null;
        positiveButtonView.setOnClickListener(null);
        positiveButtonView = null;
    }
}
