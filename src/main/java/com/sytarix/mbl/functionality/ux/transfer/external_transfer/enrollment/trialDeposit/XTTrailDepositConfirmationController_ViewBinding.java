/*
 * Binds XTTrailDepositConfirmationController's icon, message text, button and message string to
 * the inflated layout. No click listener is attached here, because the controller sets the
 * button's listener itself in onCreateView. unbind nulls the three view fields.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.trialDeposit;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class XTTrailDepositConfirmationController_ViewBinding implements Unbinder {
    public XTTrailDepositConfirmationController target;

    @Override
    @CallSuper
    public void unbind() {
        XTTrailDepositConfirmationController xTTrailDepositConfirmationController = this.target;
        if (xTTrailDepositConfirmationController == null) {
            // target is nulled just below, so a second unbind throws here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        xTTrailDepositConfirmationController.successIcon = null;
        xTTrailDepositConfirmationController.successText = null;
        xTTrailDepositConfirmationController.backToTransfersBtn = null;
    }

    @Keep
    public XTTrailDepositConfirmationController_ViewBinding(XTTrailDepositConfirmationController xTTrailDepositConfirmationController, View view) {
        this.target = xTTrailDepositConfirmationController;
        // Each lookup throws if the ID is missing or of another type, so binding fails before
        // onCreateView uses these fields.
        xTTrailDepositConfirmationController.successIcon = Utils.findRequiredViewAsType(view, R.id.success_view, "field 'successIcon'", ImageView.class);
        xTTrailDepositConfirmationController.successText = Utils.findRequiredViewAsType(view, R.id.success_text, "field 'successText'", TextView.class);
        xTTrailDepositConfirmationController.backToTransfersBtn = Utils.findRequiredViewAsType(view, R.id.btn_text, "field 'backToTransfersBtn'", RippleButton.class);
        // The message string is read from resources at bind time and is not cleared by unbind.
        xTTrailDepositConfirmationController.successMessage = view.getContext().getResources().getString(R.string.xt_trail_confirmation_text);
    }
}
