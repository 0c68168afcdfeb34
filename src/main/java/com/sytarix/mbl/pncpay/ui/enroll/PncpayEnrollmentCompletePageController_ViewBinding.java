/*
 * Connects the enrollment-complete controller to its inflated view, in the form ButterKnife uses
 * for generated bindings. The constructor looks up each required view by id, assigns it to the
 * controller's fields, and wires a debounced click on the done button to handleAllDoneButton.
 * unbind reverses this, clearing the controller's fields and the click listener. The binding can
 * be cleared only once.
 */
package com.sytarix.mbl.pncpay.ui.enroll;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class PncpayEnrollmentCompletePageController_ViewBinding implements Unbinder {
    public PncpayEnrollmentCompletePageController target;
    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    public View doneButtonView;

    @UiThread
    public PncpayEnrollmentCompletePageController_ViewBinding(final PncpayEnrollmentCompletePageController pncpayEnrollmentCompletePageController, View view) {
        this.target = pncpayEnrollmentCompletePageController;
        // findRequiredView fails with the given description when the id is missing from the
        // layout. The same view is then cast and reused as the click target.
        View findRequiredView = Utils.findRequiredView(view, R.id.pncpay_enrollment_complete_all_done_btn, "field 'mAllDoneButton' and method 'handleAllDoneButton'");
        pncpayEnrollmentCompletePageController.mAllDoneButton = Utils.castView(findRequiredView, R.id.pncpay_enrollment_complete_all_done_btn, "field 'mAllDoneButton'", RippleButton.class);
        this.doneButtonView = findRequiredView;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a fast
        // double tap does not run handleAllDoneButton twice.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                pncpayEnrollmentCompletePageController.handleAllDoneButton();
            }
        });
        pncpayEnrollmentCompletePageController.mHeaderText = Utils.findRequiredViewAsType(view, R.id.pncpay_enrollment_error_header_view_text, "field 'mHeaderText'", TextView.class);
        pncpayEnrollmentCompletePageController.mFooterText = Utils.findRequiredViewAsType(view, R.id.pncpay_enrollment_complete_footer_view_text, "field 'mFooterText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PncpayEnrollmentCompletePageController pncpayEnrollmentCompletePageController = this.target;
        // A null target means unbind already ran. A second call throws instead of clearing again.
        if (pncpayEnrollmentCompletePageController != null) {
            this.target = null;
            pncpayEnrollmentCompletePageController.mAllDoneButton = null;
            pncpayEnrollmentCompletePageController.mHeaderText = null;
            pncpayEnrollmentCompletePageController.mFooterText = null;
            this.doneButtonView.setOnClickListener(null);
            this.doneButtonView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
