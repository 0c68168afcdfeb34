/*
 * Connects the enrollment-failed controller to its inflated view, in the form ButterKnife uses for
 * generated bindings. The constructor assigns the error icon, the message, the OK button, the
 * cards container, both support texts and the card header from the given view. Each lookup fails
 * with its field description if the id is missing. The OK button gets a debounced click that calls
 * handleOkButton. unbind sets all seven view fields back to null, removes the listener and drops
 * the target, so the controller's views must not be used after it runs.
 */
package com.sytarix.mbl.pncpay.ui.enroll;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class PncpayEnrollmentFailedPageController_ViewBinding implements Unbinder {
    public PncpayEnrollmentFailedPageController target;
    /**
     * Kept so unbind can remove the click listener from the same button view.
     */
    public View okButtonView;

    @UiThread
    public PncpayEnrollmentFailedPageController_ViewBinding(final PncpayEnrollmentFailedPageController pncpayEnrollmentFailedPageController, View view) {
        this.target = pncpayEnrollmentFailedPageController;
        pncpayEnrollmentFailedPageController.errorIcon = Utils.findRequiredViewAsType(view, R.id.pncpay_error_icon, "field 'errorIcon'", ImageView.class);
        pncpayEnrollmentFailedPageController.errorMessage = Utils.findRequiredViewAsType(view, R.id.pncpay_error_message, "field 'errorMessage'", TextView.class);
        // The same view serves both as the okButton field, after a checked cast to RippleButton,
        // and as the click target.
        View findRequiredView = Utils.findRequiredView(view, R.id.pncpay_error_button, "field 'okButton' and method 'handleOkButton'");
        pncpayEnrollmentFailedPageController.okButton = Utils.castView(findRequiredView, R.id.pncpay_error_button, "field 'okButton'", RippleButton.class);
        this.okButtonView = findRequiredView;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself, so rapid
        // taps do not start handleOkButton's navigation twice.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                pncpayEnrollmentFailedPageController.handleOkButton();
            }
        });
        // These lookups are required, so the failure layout must contain all four ids, even though
        // the controller null-checks some of these fields.
        pncpayEnrollmentFailedPageController.cardsContainer = Utils.findRequiredViewAsType(view, R.id.cardsContainer, "field 'cardsContainer'", ViewGroup.class);
        pncpayEnrollmentFailedPageController.cardsSupport1 = Utils.findRequiredViewAsType(view, R.id.pncpay_support_message, "field 'cardsSupport1'", TextView.class);
        pncpayEnrollmentFailedPageController.cardsSupport2 = Utils.findRequiredViewAsType(view, R.id.pncpay_call_message, "field 'cardsSupport2'", TextView.class);
        pncpayEnrollmentFailedPageController.cardsHeader = Utils.findRequiredViewAsType(view, R.id.pncpay_card_header, "field 'cardsHeader'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PncpayEnrollmentFailedPageController pncpayEnrollmentFailedPageController = this.target;
        // A null target means unbind already ran. A second call throws IllegalStateException
        // instead of clearing again.
        if (pncpayEnrollmentFailedPageController != null) {
            this.target = null;
            pncpayEnrollmentFailedPageController.errorIcon = null;
            pncpayEnrollmentFailedPageController.errorMessage = null;
            pncpayEnrollmentFailedPageController.okButton = null;
            pncpayEnrollmentFailedPageController.cardsContainer = null;
            pncpayEnrollmentFailedPageController.cardsSupport1 = null;
            pncpayEnrollmentFailedPageController.cardsSupport2 = null;
            pncpayEnrollmentFailedPageController.cardsHeader = null;
            this.okButtonView.setOnClickListener(null);
            this.okButtonView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
