/*
 * Wires a DepositsExpressFundsPageController to its inflated layout and resources. The constructor
 * looks up each annotated view by id and casts it to the field's type, then fills the color,
 * dimension, integer and string fields from the source view's context. unbind later clears the
 * view fields and detaches the target; calling it a second time throws.
 */
package com.sytarix.mbl.functionality.ux.deposit;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.TitleCardView;

public class DepositsExpressFundsPageController_ViewBinding implements Unbinder {
    /**
     * The controller being bound. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private DepositsExpressFundsPageController target;

    public DepositsExpressFundsPageController_ViewBinding(DepositsExpressFundsPageController target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing from the layout or the view has the wrong type.
        // The quoted field name identifies which binding failed.
        target.animationView = Utils.findRequiredViewAsType(source, R.id.deposit_confirm_success_animation_view, "field 'animationView'", ImageView.class);
        target.depositConfirmationDetails = Utils.findRequiredViewAsType(source, R.id.deposit_express_funds_details, "field 'depositConfirmationDetails'", TitleCardView.class);
        target.confirmationButtons = Utils.findRequiredViewAsType(source, R.id.deposit_express_funds_button_view, "field 'confirmationButtons'", ViewGroup.class);
        target.depositExpressFundsInstructions = Utils.findRequiredViewAsType(source, R.id.deposit_express_funds_instructions, "field 'depositExpressFundsInstructions'", TextView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.express_funds_selection_radio_button_group, "field 'radioGroup'", RadioGroup.class);
        target.standardFundsButton = Utils.findRequiredViewAsType(source, R.id.standard_funds_button, "field 'standardFundsButton'", RadioButton.class);
        // The separator only needs to be a View, so it is looked up without a type cast.
        target.seperator = Utils.findRequiredView(source, R.id.express_funds_radio_button_seperator, "field 'seperator'");
        target.expressFundsButton = Utils.findRequiredViewAsType(source, R.id.pnc_express_funds_button, "field 'expressFundsButton'", RadioButton.class);
        target.expressFundsScrollView = Utils.findRequiredViewAsType(source, R.id.deposit_funds_confirmation_scroll_view, "field 'expressFundsScrollView'", ScrollView.class);
        target.depositExpressFundsConfirmationView = Utils.findRequiredViewAsType(source, R.id.deposit_express_funds_confirmation, "field 'depositExpressFundsConfirmationView'", TextView.class);

        // Resource values are read through the context of the source view that the controller
        // inflated.
        Context context = source.getContext();
        Resources res = context.getResources();
        // ContextCompat.getColor resolves each color resource for this context.
        target.pncWhiteBaseColor = ContextCompat.getColor(context, R.color.pnc_white_background);
        target.pncColorGreyLight = ContextCompat.getColor(context, R.color.pnc_grey_light);
        target.pncColorGreyDark = ContextCompat.getColor(context, R.color.pnc_grey_dark);
        // Converted to whole pixels for the loading drawable's width and height.
        target.loadingIndicatorIconSize = res.getDimensionPixelSize(R.dimen.loadingIndicatorIconSize);
        target.loadingIconTime = res.getInteger(R.integer.loadingIconTime);
        // Every string field is filled here from its resource id, matching the @BindString
        // annotations on the controller.
        target.expressFundsConfirmationText = res.getString(R.string.deposit_express_funds_confirmation_text);
        target.submitText = res.getString(R.string.submit);
        target.cancelText = res.getString(R.string.cancel);
        target.backText = res.getString(R.string.back);
        target.continueText = res.getString(R.string.continue_button);
        target.processingDeposit = res.getString(R.string.processing_deposit);
        target.standardFundsAvailableNoDate = res.getString(R.string.standard_funds_avail_no_date);
        target.depositExpressFundsInstructionNoDateText = res.getString(R.string.deposit_express_funds_instruction_no_date_text);
        target.depositStandardFundsInstructionNoDateText = res.getString(R.string.deposit_standard_funds_instruction_no_date_text);
    }

    @Override
    public void unbind() {
        DepositsExpressFundsPageController target = this.target;
        // Throws if unbind already ran and cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are cleared. Color, size, duration and string values stay on the
        // controller.
        target.animationView = null;
        target.depositConfirmationDetails = null;
        target.confirmationButtons = null;
        target.depositExpressFundsInstructions = null;
        target.radioGroup = null;
        target.standardFundsButton = null;
        target.seperator = null;
        target.expressFundsButton = null;
        target.expressFundsScrollView = null;
        target.depositExpressFundsConfirmationView = null;
    }

}
