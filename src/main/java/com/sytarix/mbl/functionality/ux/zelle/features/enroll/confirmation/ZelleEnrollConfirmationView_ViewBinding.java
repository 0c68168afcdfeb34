/*
 * Generated ButterKnife binding for ZelleEnrollConfirmationView. The two-argument constructor
 * looks up the eleven bound children by id inside the given root and stores them on the view, and
 * unbind clears them all, working only once. Because the view inflates its layout into itself, the
 * one-argument constructor passes the view as both target and search root.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.enroll.confirmation;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class ZelleEnrollConfirmationView_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; a second unbind sees that and throws.
     */
    public ZelleEnrollConfirmationView target;

    @Keep
    public ZelleEnrollConfirmationView_ViewBinding(ZelleEnrollConfirmationView zelleEnrollConfirmationView) {
        // A view that inflated its own layout is also the root to search, hence the same object
        // twice.
        this(zelleEnrollConfirmationView, zelleEnrollConfirmationView);
    }

    /**
     * Clears each of the eleven fields the two-argument constructor set; the presenter field is
     * not touched.
     */
    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ZelleEnrollConfirmationView zelleEnrollConfirmationView = this.target;
        if (zelleEnrollConfirmationView != null) {
            // Cleared first, so a failure below still leaves the binding marked as unbound.
            this.target = null;
            zelleEnrollConfirmationView.infoSection = null;
            zelleEnrollConfirmationView.initials = null;
            zelleEnrollConfirmationView.finishEnrollment = null;
            zelleEnrollConfirmationView.backToBBVAOnBoardingChecklist = null;
            zelleEnrollConfirmationView.businessNameLayout = null;
            zelleEnrollConfirmationView.phoneNumberLayout = null;
            zelleEnrollConfirmationView.emailLayout = null;
            zelleEnrollConfirmationView.accountLayout = null;
            zelleEnrollConfirmationView.briefcaseIcon = null;
            zelleEnrollConfirmationView.footerText = null;
            zelleEnrollConfirmationView.headerText = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @Keep
    public ZelleEnrollConfirmationView_ViewBinding(ZelleEnrollConfirmationView zelleEnrollConfirmationView, View view) {
        this.target = zelleEnrollConfirmationView;
        zelleEnrollConfirmationView.infoSection = Utils.findRequiredViewAsType(view, R.id.information_section, "field 'infoSection'", LinearLayout.class);
        zelleEnrollConfirmationView.initials = Utils.findRequiredViewAsType(view, R.id.zelle_enroll_confirmation_initials, "field 'initials'", ImageView.class);
        zelleEnrollConfirmationView.finishEnrollment = Utils.findRequiredViewAsType(view, R.id.zelle_finish_enrollment, "field 'finishEnrollment'", RippleButton.class);
        zelleEnrollConfirmationView.backToBBVAOnBoardingChecklist = Utils.findRequiredViewAsType(view, R.id.zelle_back_to_checklist, "field 'backToBBVAOnBoardingChecklist'", RippleButton.class);
        zelleEnrollConfirmationView.businessNameLayout = Utils.findRequiredViewAsType(view, R.id.businessName, "field 'businessNameLayout'", LinearLayout.class);
        zelleEnrollConfirmationView.phoneNumberLayout = Utils.findRequiredViewAsType(view, R.id.phoneNumberSelected, "field 'phoneNumberLayout'", LinearLayout.class);
        zelleEnrollConfirmationView.emailLayout = Utils.findRequiredViewAsType(view, R.id.emailSelected, "field 'emailLayout'", LinearLayout.class);
        zelleEnrollConfirmationView.accountLayout = Utils.findRequiredViewAsType(view, R.id.accountSelected, "field 'accountLayout'", LinearLayout.class);
        zelleEnrollConfirmationView.briefcaseIcon = Utils.findRequiredViewAsType(view, R.id.briefcase_icon, "field 'briefcaseIcon'", ImageView.class);
        zelleEnrollConfirmationView.footerText = Utils.findRequiredViewAsType(view, R.id.enrollment_confirmation_footer_text, "field 'footerText'", TextView.class);
        zelleEnrollConfirmationView.headerText = Utils.findRequiredViewAsType(view, R.id.enrollment_information_header, "field 'headerText'", TextView.class);
    }
}
