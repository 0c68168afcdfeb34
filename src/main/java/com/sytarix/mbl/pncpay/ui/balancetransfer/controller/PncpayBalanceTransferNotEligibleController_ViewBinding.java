/*
 * Connects a PncpayBalanceTransferNotEligibleController to its inflated layout. The constructor
 * looks up two text views and two buttons by resource id and stores them in the controller's
 * fields. It also routes debounced clicks on the positive button to onOk. unbind reverses all of
 * this once, so the controller must not touch these views after unbinding.
 */
package com.sytarix.mbl.pncpay.ui.balancetransfer.controller;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class PncpayBalanceTransferNotEligibleController_ViewBinding implements Unbinder {
    private PncpayBalanceTransferNotEligibleController target;

    /**
     * Kept only so unbind can remove the click listener from the same view it was set on, even
     * after the controller's field has been cleared.
     */
    private View positiveButtonView;

    public PncpayBalanceTransferNotEligibleController_ViewBinding(final PncpayBalanceTransferNotEligibleController target, View source) {
        this.target = target;

        View view;
        target.headerTextView = Utils.findRequiredViewAsType(source, R.id.pncpay_balance_transfer_error_prompt, "field 'headerTextView'", TextView.class);
        target.messageTextView = Utils.findRequiredViewAsType(source, R.id.pncpay_balance_transfer_error_message, "field 'messageTextView'", TextView.class);
        // The lookup and the cast are separate steps so the same View can be both stored for
        // unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.pncpay_bt_declined_positive_btn, "field 'positiveButton' and method 'onOk'");
        target.positiveButton = Utils.castView(view, R.id.pncpay_bt_declined_positive_btn, "field 'positiveButton'", RippleButton.class);
        positiveButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOk();
            }
        });
        // The negative button is only stored; this binding gives it no click handler.
        target.negativeButton = Utils.findRequiredViewAsType(source, R.id.pncpay_bt_declined_negative_btn, "field 'negativeButton'", RippleButton.class);
    }

    @Override
    public void unbind() {
        PncpayBalanceTransferNotEligibleController target = this.target;
        // Clearing target on the first call makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerTextView = null;
        target.messageTextView = null;
        target.positiveButton = null;
        target.negativeButton = null;

        positiveButtonView.setOnClickListener(null);
        positiveButtonView = null;
    }
}
