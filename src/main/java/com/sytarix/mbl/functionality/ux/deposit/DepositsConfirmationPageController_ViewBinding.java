/*
 * Carries out the field injection that ButterKnife.bind triggers for the deposit confirmation
 * controller. Its constructor looks up each view by id and expected type in the inflated layout,
 * then reads colour, dimension, integer and string resources into the controller's fields. unbind
 * reverses only the view assignments and detaches the target, so resource values stay in place. A
 * required view that is missing or of another type makes the lookup throw, with the field's
 * description in the message.
 */
package com.sytarix.mbl.functionality.ux.deposit;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.components.TitleCardView;
import com.sytarix.mbl.framework.ux.layouts.ReverseZOrderLinearLayout;

public class DepositsConfirmationPageController_ViewBinding implements Unbinder {
    /**
     * The controller receiving the bindings; it is null after unbind, which is how a repeated
     * unbind is detected.
     */
    private DepositsConfirmationPageController target;

    public DepositsConfirmationPageController_ViewBinding(
            final DepositsConfirmationPageController target,
            View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the layout or the view is not of the stated
        // class; the quoted text names the field in that error.
        target.contextualButtonArea = Utils.findRequiredViewAsType(source, R.id.deposits_contextual_actions, "field 'contextualButtonArea'", ViewGroup.class);
        target.animationView = Utils.findRequiredViewAsType(source, R.id.deposit_confirm_success_animation_view, "field 'animationView'", ImageView.class);
        target.depositConfirmationDetails = Utils.findRequiredViewAsType(source, R.id.deposit_confirmation_details, "field 'depositConfirmationDetails'", TitleCardView.class);
        target.depositPositiveAcknowledgement = Utils.findRequiredViewAsType(source, R.id.deposit_pos_ack, "field 'depositPositiveAcknowledgement'", TitleCardView.class);
        target.backButton = Utils.findRequiredViewAsType(source, R.id.deposit_back_to_main, "field 'backButton'", RippleButton.class);
        target.confirmationText = Utils.findRequiredViewAsType(source, R.id.deposit_conformation_text, "field 'confirmationText'", TextView.class);
        target.depositScrollView = Utils.findRequiredViewAsType(source, R.id.deposit_scroll_view, "field 'depositScrollView'", NestedScrollView.class);
        target.pageContentContainer = Utils.findRequiredViewAsType(source, R.id.page_content_container, "field 'pageContentContainer'", ReverseZOrderLinearLayout.class);

        Context context = source.getContext();
        Resources res = context.getResources();

        // The colour is resolved through ContextCompat using the source view's context, whose
        // resources also supply the values below.
        target.whateBaseColor = ContextCompat.getColor(context, R.color.pnc_white_background);
        // getDimensionPixelSize converts the dimension to whole pixels for the current density,
        // rounding the result.
        target.loadingIndicatorIconSize = res.getDimensionPixelSize(R.dimen.loadingIndicatorIconSize);
        target.loadingIconTime = res.getInteger(R.integer.loadingIconTime);

        target.pncExpressFundsFee = res.getString(R.string.pnc_express_funds_fee);
        target.to = res.getString(R.string.to);
        target.amount = res.getString(R.string.amount);
        target.depositDate = res.getString(R.string.deposit_date);
        // The raw template string is loaded here, while onShow formats the same resource with the
        // funds date through getString.
        target.standardConfirmationText = res.getString(R.string.standard_funds_confirmation);
        target.expressConfirmationText = res.getString(R.string.express_funds_confirmation);
        target.depositSuccessful = res.getString(R.string.deposit_successful);
        target.processingDeposit = res.getString(R.string.processing_deposit);
        target.depositTitle = res.getString(R.string.deposit);
        target.depositUnavailableMessage = res.getString(R.string.deposit_unavailable_message);
        target.deposit_error_not_authorized = res.getString(R.string.deposit_error_not_authorized);
        target.deposit_error_not_eligible = res.getString(R.string.deposit_error_not_eligible);
        target.error_sorry_unable_to_deposit = res.getString(R.string.deposit_error_unable_to_deposit_now);
        target.deposit_error_check_not_supported = res.getString(R.string.deposit_error_check_not_supported);
        target.appRaterTitle = res.getString(R.string.app_rater_title);
        target.appRaterText = res.getString(R.string.app_rater_text);
        target.backToDepositButtonText = res.getString(R.string.back_to_deposit);
    }

    @Override
    public void unbind() {
        DepositsConfirmationPageController target = this.target;
        // A second call finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Only view references are cleared; strings, the colour, the size and the duration keep
        // their values on the controller.
        target.contextualButtonArea = null;
        target.animationView = null;
        target.depositConfirmationDetails = null;
        target.depositPositiveAcknowledgement = null;
        target.backButton = null;
        target.confirmationText = null;
        target.depositScrollView = null;
        target.pageContentContainer = null;
    }
}
