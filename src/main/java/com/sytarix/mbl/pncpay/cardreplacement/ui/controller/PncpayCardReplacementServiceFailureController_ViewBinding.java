/*
 * Links the failure controller to its layout. It looks up the OK and call buttons in the source
 * view, stores them in the controller's fields and routes their clicks to onClickOk and onCallPnc.
 * The found views are also kept here so unbind can detach their listeners later.
 */
package com.sytarix.mbl.pncpay.cardreplacement.ui.controller;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class PncpayCardReplacementServiceFailureController_ViewBinding implements Unbinder {
    public PncpayCardReplacementServiceFailureController target;

    public View okButtonView;

    public View callButtonView;

    @UiThread
    public PncpayCardReplacementServiceFailureController_ViewBinding(PncpayCardReplacementServiceFailureController target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the quoted text names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.pncpay_card_replacement_ok, "field 'mOk' and method 'onClickOk'");
        target.mOk = Utils.castView(view, R.id.pncpay_card_replacement_ok, "field 'mOk'", RippleButton.class);
        okButtonView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // does not start the OK navigation twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickOk();
            }
        });
        view = Utils.findRequiredView(source, R.id.pncpay_card_replacement_call_pnc, "field 'mCall' and method 'onCallPnc'");
        target.mCall = Utils.castView(view, R.id.pncpay_card_replacement_call_pnc, "field 'mCall'", RippleButton.class);
        callButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCallPnc();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PncpayCardReplacementServiceFailureController target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOk = null;
        target.mCall = null;

        okButtonView.setOnClickListener(null);
        okButtonView = null;
        callButtonView.setOnClickListener(null);
        callButtonView = null;
    }
}
