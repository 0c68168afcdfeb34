/*
 * Connects the success controller's OK button, message and footer fields to views in the inflated
 * layout, and wires the button to onHandleOk. It keeps the button in okView so unbind can remove
 * the listener after nulling the three fields.
 */
package com.sytarix.mbl.pncpay.ui.fico;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class PncpayFicoScoreOptOutSuccessController_ViewBinding implements Unbinder {
    private PncpayFicoScoreOptOutSuccessController target;

    private View okView;

    public PncpayFicoScoreOptOutSuccessController_ViewBinding(final PncpayFicoScoreOptOutSuccessController target, View source) {
        this.target = target;

        // If the view is missing, the exception message names both the field and the click method
        // that depend on this id.
        View view = Utils.findRequiredView(source, R.id.pncpay_fico_optout_success_ok, "field 'mOkButton' and method 'onHandleOk'");
        target.mOkButton = Utils.castView(view, R.id.pncpay_fico_optout_success_ok, "field 'mOkButton'", RippleButton.class);
        okView = view;
        // Taps that arrive before the previous click has been handled are dropped, so a double tap
        // runs onHandleOk once.
        okView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHandleOk();
            }
        });
        target.mSuccessMsg = Utils.findRequiredViewAsType(source, R.id.pncpay_fico_score_optout_success, "field 'mSuccessMsg'", TextView.class);
        target.mFooterMsg = Utils.findRequiredViewAsType(source, R.id.pncpay_fico_opt_out_footer, "field 'mFooterMsg'", TextView.class);
    }

    @Override
    public void unbind() {
        PncpayFicoScoreOptOutSuccessController target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOkButton = null;
        target.mSuccessMsg = null;
        target.mFooterMsg = null;

        // Removing the listener releases the anonymous class's hold on the final target captured
        // in the constructor.
        okView.setOnClickListener(null);
        okView = null;

    }
}
