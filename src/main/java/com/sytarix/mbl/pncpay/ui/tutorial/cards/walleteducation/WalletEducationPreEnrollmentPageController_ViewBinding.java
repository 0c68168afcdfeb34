/*
 * Fills and clears the single ButterKnife-bound field of
 * WalletEducationPreEnrollmentPageController. The constructor, reached through ButterKnife.bind,
 * finds the tutorial container in the inflated view and stores it on the controller. unbind drops
 * both the controller reference and that field.
 */
package com.sytarix.mbl.pncpay.ui.tutorial.cards.walleteducation;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.tutorialview.PncpayTutorialPageView;

public class WalletEducationPreEnrollmentPageController_ViewBinding implements Unbinder {
    public WalletEducationPreEnrollmentPageController target;

    @Keep
    public WalletEducationPreEnrollmentPageController_ViewBinding(WalletEducationPreEnrollmentPageController walletEducationPreEnrollmentPageController, View view) {
        this.target = walletEducationPreEnrollmentPageController;
        // findRequiredViewAsType throws if the id is absent or the view is not a
        // PncpayTutorialPageView; the quoted text names the field in that error.
        walletEducationPreEnrollmentPageController.tutorialContainer = Utils.findRequiredViewAsType(view, R.id.tutorial_container, "field 'tutorialContainer'", PncpayTutorialPageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletEducationPreEnrollmentPageController walletEducationPreEnrollmentPageController = this.target;
        // Only the first unbind releases the binding. A later call finds target already null and
        // throws IllegalStateException.
        if (walletEducationPreEnrollmentPageController != null) {
            this.target = null;
            walletEducationPreEnrollmentPageController.tutorialContainer = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
