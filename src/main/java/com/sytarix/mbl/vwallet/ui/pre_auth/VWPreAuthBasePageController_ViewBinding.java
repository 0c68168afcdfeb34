/*
 * Binds the base pre-auth controller. It runs the base page binding with the source's context and
 * looks up the required form view by id. It then copies the frequency options array and thirteen
 * strings from resources into the target's fields. unbind clears only the form view reference,
 * since the strings are plain values, and then calls the base unbind.
 */
package com.sytarix.mbl.vwallet.ui.pre_auth;

import android.content.res.Resources;
import android.view.View;

import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.base.VWBasePageController_ViewBinding;
import com.sytarix.mbl.vwallet.ui.pre_auth.view.VWPreAuthFormView;

public class VWPreAuthBasePageController_ViewBinding extends VWBasePageController_ViewBinding {
    private VWPreAuthBasePageController target;

    public VWPreAuthBasePageController_ViewBinding(VWPreAuthBasePageController target, View source) {
        // The base binding receives only a Context, not the source view.
        super(target, source.getContext());
        this.target = target;

        // Throws if the layout lacks vw_pre_auth_form or it is not a VWPreAuthFormView, so every
        // subclass layout must include it.
        target.preAuthFormView = Utils.findRequiredViewAsType(source, R.id.vw_pre_auth_form, "field 'preAuthFormView'", VWPreAuthFormView.class);

        Resources res = source.getContext().getResources();
        target.paymentFrequencyOptions = res.getStringArray(R.array.vw_payment_frequency_options);
        target.monthly = res.getString(R.string.vw_monthly);
        target.ok = res.getString(R.string.vw_ok);
        target.undo = res.getString(R.string.vw_undo);
        target.nextOnDateDisplayFormat = res.getString(R.string.vw_next_on_date_display_format);
        target.preAuthEditedConfirmationTitle = res.getString(R.string.vw_pre_auth_edited_confirmation_title);
        target.preAuthRemovedConfirmationTitle = res.getString(R.string.vw_pre_auth_removed_confirmation_title);
        target.nextOnDateText = res.getString(R.string.vw_pre_auth_next_on_date);
        target.amountEmptyError = res.getString(R.string.vw_amount_empty);
        target.amountLessThanMinError = res.getString(R.string.vw_amount_less_than_min);
        target.preAuthDateSelectionInstruction = res.getString(R.string.vw_pre_auth_date_instruction);
        target.payeeEmptyError = res.getString(R.string.vw_payee_empty);
        target.preAuthAddedConfirmationTitle = res.getString(R.string.vw_pre_auth_added_confirmation_title);
        target.preAuthCharsToBlockOnPayeeName = res.getString(R.string.vw_chars_to_block_on_payee_name);
    }

    @Override
    public void unbind() {
        VWPreAuthBasePageController target = this.target;
        // Each binding level keeps its own target reference, so this check catches a repeated
        // unbind at this level.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.preAuthFormView = null;

        super.unbind();
    }
}
