/*
 * Binds XTAddAccountVerificationSuccessController's icon, title and two buttons to the inflated
 * layout and routes their clicks. Each button view is found once, cast to RippleButton for the
 * field and kept for unbind. It is given a debouncing listener that calls makeTransfer or
 * backToTransfers. unbind nulls the controller's fields and removes both listeners, and a second
 * call throws.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.trialDeposit;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class XTAddAccountVerificationSuccessController_ViewBinding implements Unbinder {
    public XTAddAccountVerificationSuccessController target;
    /**
     * Kept so unbind can detach the listeners; the controller's own button fields are nulled
     * there.
     */
    public View makeTransferView;
    public View backToTransfersView;

    @Override
    @CallSuper
    public void unbind() {
        XTAddAccountVerificationSuccessController xTAddAccountVerificationSuccessController = this.target;
        // The check relies on target being nulled just below, which marks the binding as spent.
        if (xTAddAccountVerificationSuccessController == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        xTAddAccountVerificationSuccessController.successIcon = null;
        xTAddAccountVerificationSuccessController.titleText = null;
        xTAddAccountVerificationSuccessController.makeTransfer = null;
        xTAddAccountVerificationSuccessController.backToTransfers = null;
        this.makeTransferView.setOnClickListener(null);
        this.makeTransferView = null;
        this.backToTransfersView.setOnClickListener(null);
        this.backToTransfersView = null;
    }

    @Keep
    public XTAddAccountVerificationSuccessController_ViewBinding(final XTAddAccountVerificationSuccessController xTAddAccountVerificationSuccessController, View view) {
        this.target = xTAddAccountVerificationSuccessController;
        xTAddAccountVerificationSuccessController.successIcon = Utils.findRequiredViewAsType(view, R.id.success_view, "field 'successIcon'", ImageView.class);
        xTAddAccountVerificationSuccessController.titleText = Utils.findRequiredViewAsType(view, R.id.success_text, "field 'titleText'", TextView.class);
        // One lookup serves both the field and the click method, and the description names both,
        // so a missing ID reports each.
        View findRequiredView = Utils.findRequiredView(view, R.id.next_action_btn, "field 'makeTransfer' and method 'makeTransfer'");
        // castView throws if the view under next_action_btn is not a RippleButton.
        xTAddAccountVerificationSuccessController.makeTransfer = Utils.castView(findRequiredView, R.id.next_action_btn, "field 'makeTransfer'", RippleButton.class);
        this.makeTransferView = findRequiredView;
        // DebouncingOnClickListener suppresses rapid repeat clicks before makeTransfer runs.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                xTAddAccountVerificationSuccessController.makeTransfer();
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.back_button, "field 'backToTransfers' and method 'backToTransfers'");
        xTAddAccountVerificationSuccessController.backToTransfers = Utils.castView(findRequiredView2, R.id.back_button, "field 'backToTransfers'", RippleButton.class);
        this.backToTransfersView = findRequiredView2;
        // The back button gets the same debouncing and calls backToTransfers.
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                xTAddAccountVerificationSuccessController.backToTransfers();
            }
        });
    }
}
