/*
 * Connects PncpayBalanceTransferNotEligibleController to its inflated view. The constructor looks
 * up each annotated view by id and assigns it to the controller's field. It also attaches a click
 * listener to the positive button that calls onOk. unbind undoes this: it nulls the fields and
 * removes the listener. A second unbind throws.
 */
package com.sytarix.mbl.pncpay.balancetransfer.ui.controller;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class PncpayBalanceTransferNotEligibleController_ViewBinding implements Unbinder {
    public PncpayBalanceTransferNotEligibleController target;

    /**
     * Kept so that unbind can remove the click listener even after the controller's positiveButton
     * field has been set to null.
     */
    public View positiveButtonView;

    @Keep
    public PncpayBalanceTransferNotEligibleController_ViewBinding(PncpayBalanceTransferNotEligibleController target,
                                                                  View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
        // type. The quoted text names the field in that error.
        target.headerTextView = Utils.findRequiredViewAsType(source, R.id.pncpay_balance_transfer_error_prompt, "field 'headerTextView'", TextView.class);
        target.messageTextView = Utils.findRequiredViewAsType(source, R.id.pncpay_balance_transfer_error_message, "field 'messageTextView'", TextView.class);
        // The view is looked up once and used twice: cast into the field, and given the click
        // listener.
        view = Utils.findRequiredView(source, R.id.pncpay_bt_declined_positive_btn, "field 'positiveButton' and method 'onOk'");
        target.positiveButton = Utils.castView(view, R.id.pncpay_bt_declined_positive_btn, "field 'positiveButton'", RippleButton.class);
        positiveButtonView = view;
        // ButterKnife's debouncing listener ignores a second tap that arrives while the first is
        // still being handled, so onOk is not run twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOk();
            }
        });
        // Bound with no listener, because the controller only hides this button.
        target.negativeButton = Utils.findRequiredViewAsType(source, R.id.pncpay_bt_declined_negative_btn, "field 'negativeButton'", RippleButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PncpayBalanceTransferNotEligibleController target = this.target;
        // The null target marks a binding that was already cleared. Calling unbind twice fails
        // here instead of touching views a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.headerTextView = null;
        target.messageTextView = null;
        target.positiveButton = null;
        target.negativeButton = null;

        // Removing the listener drops the anonymous class's reference to target, so a click after
        // unbind cannot reach the controller.
        positiveButtonView.setOnClickListener(null);
        positiveButtonView = null;
    }
}
