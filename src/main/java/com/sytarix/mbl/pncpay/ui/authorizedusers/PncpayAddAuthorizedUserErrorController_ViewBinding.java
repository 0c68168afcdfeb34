/*
 * Butter Knife binding for the error page. It finds the call and OK buttons, sends their debounced
 * clicks to onCallPNCBtnClick and onOKBtnClick, and keeps both views so unbind can detach the
 * listeners. No view fields of the controller are set.
 */
package com.sytarix.mbl.pncpay.ui.authorizedusers;

import butterknife.internal.DebouncingOnClickListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import SelvoFen.widget.ClickListener;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class PncpayAddAuthorizedUserErrorController_ViewBinding implements Unbinder {
    public PncpayAddAuthorizedUserErrorController target;

    public View callPncButton;
    public View okButton;

    @Keep
    public PncpayAddAuthorizedUserErrorController_ViewBinding(final PncpayAddAuthorizedUserErrorController target, View source) {
        this.target = target;

        // A missing or mistyped button id in the layout throws at bind time.
        View view = Utils.findRequiredView(source, R.id.pncpay_call_pnc_btn, "method 'onCallPNCBtnClick'");
        callPncButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCallPNCBtnClick();
            }
        });
        // The local variable is reused for the second button once the first has been stored in
        // callPncButton.
        view = Utils.findRequiredView(source, R.id.pncpay_ok_btn, "method 'onOKBtnClick'");
        okButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onOKBtnClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        callPncButton.setOnClickListener(null);
        callPncButton = null;
        okButton.setOnClickListener(null);
        okButton = null;
    }
}
