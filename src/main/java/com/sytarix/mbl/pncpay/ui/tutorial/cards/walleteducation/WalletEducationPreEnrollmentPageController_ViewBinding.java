package com.sytarix.mbl.pncpay.ui.tutorial.cards.walleteducation;

import SelvoFen.annotation.CallSuper;
import SelvoFen.annotation.Keep2;
import SelvoFen.binding.ViewFinder;

import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.tutorialview.PncpayTutorialPageView;

/**
 * Assigns tutorialContainer from the inflated page view. unbind can succeed only once per binding.
 */
public class WalletEducationPreEnrollmentPageController_ViewBinding implements Unbinder {
    public WalletEducationPreEnrollmentPageController target;

    @Keep2
    public WalletEducationPreEnrollmentPageController_ViewBinding(WalletEducationPreEnrollmentPageController walletEducationPreEnrollmentPageController, View view) {
        this.target = walletEducationPreEnrollmentPageController;
        // The layout is expected to contain tutorial_container as a PncpayTutorialPageView. The
        // text names the field for the lookup's error report.
        walletEducationPreEnrollmentPageController.tutorialContainer = ViewFinder.findRequiredViewAsType(view, R.id.tutorial_container, "field 'tutorialContainer'", PncpayTutorialPageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletEducationPreEnrollmentPageController walletEducationPreEnrollmentPageController = this.target;
        // target is nulled on the first call, so a second unbind throws IllegalStateException.
        if (walletEducationPreEnrollmentPageController != null) {
            this.target = null;
            walletEducationPreEnrollmentPageController.tutorialContainer = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
