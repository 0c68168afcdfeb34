/*
 * Fills a PasswordResetInfoFormPageController's fields from an inflated view hierarchy and from
 * the context's resources, and clears the view fields again when unbound. The constructor first
 * looks up each required view by id and expected class, then reads animation durations and strings
 * from Resources. unbind() nulls the views so the controller no longer holds that hierarchy. The
 * two steps are meant to run once each and in that order: a second unbind() throws.
 */
package com.sytarix.mbl.functionality.ux.signin;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.HorizontalButtonBar;
import com.sytarix.mbl.framework.ux.components.MaskingEditText;
import com.sytarix.mbl.framework.ux.components.TitleCardView;
import com.sytarix.mbl.framework.ux.layouts.ClipBoundsCompatLinearLayout;
import com.sytarix.mbl.framework.ux.layouts.PinEntryLayout;

public class PasswordResetInfoFormPageController_ViewBinding implements Unbinder
{
    /**
     * Controller being filled. It is set in the constructor and nulled by unbind(), and that null
     * also marks the bindings as cleared.
     */
    private PasswordResetInfoFormPageController target;

    public PasswordResetInfoFormPageController_ViewBinding(PasswordResetInfoFormPageController target, View source)
    {
        this.target = target;

        // Each lookup throws IllegalStateException when the id is absent from source or the view
        // is not of the given class, and the quoted field name goes into that message. A layout
        // lacking any of these fourteen ids therefore fails here, at bind time, instead of later
        // when the field is used.
        target.userInfoView = Utils.findRequiredViewAsType(source, R.id.password_reset_info_form_user_information, "field 'userInfoView'", TitleCardView.class);
        target.userIdLabelView = Utils.findRequiredViewAsType(source, R.id.password_reset_info_form_user_id_label, "field 'userIdLabelView'", TextView.class);
        target.userIdView = Utils.findRequiredViewAsType(source, R.id.password_reset_info_form_user_id_input, "field 'userIdView'", MaskingEditText.class);
        target.debitCardLabelView = Utils.findRequiredViewAsType(source, R.id.password_reset_info_form_debit_card_label, "field 'debitCardLabelView'", TextView.class);
        target.debitCardView = Utils.findRequiredViewAsType(source, R.id.password_reset_info_form_debit_card_input, "field 'debitCardView'", EditText.class);
        target.ssnLabelView = Utils.findRequiredViewAsType(source, R.id.password_reset_info_form_ssn_label, "field 'ssnLabelView'", TextView.class);
        target.ssnView = Utils.findRequiredViewAsType(source, R.id.password_reset_info_form_ssn_input, "field 'ssnView'", EditText.class);
        target.pinsAndForgotPinViewContainer = Utils.findRequiredViewAsType(source, R.id.password_reset_info_form_pins_and_forgot_pin_container, "field 'pinsAndForgotPinViewContainer'", ClipBoundsCompatLinearLayout.class);
        target.pin1ViewContainer = Utils.findRequiredViewAsType(source, R.id.password_reset_info_form_pin1_container, "field 'pin1ViewContainer'", TitleCardView.class);
        target.pin1View = Utils.findRequiredViewAsType(source, R.id.password_reset_info_form_pin1, "field 'pin1View'", PinEntryLayout.class);
        target.pin1ErrorView = Utils.findRequiredViewAsType(source, R.id.password_reset_info_form_pin1_error, "field 'pin1ErrorView'", TextView.class);
        target.forgotPinView = Utils.findRequiredViewAsType(source, R.id.password_reset_info_form_forgot_pin, "field 'forgotPinView'", TextView.class);
        target.pin2View = Utils.findRequiredViewAsType(source, R.id.password_reset_info_form_pin2, "field 'pin2View'", PinEntryLayout.class);
        target.horizontalButtonBarView = Utils.findRequiredViewAsType(source, R.id.password_reset_info_form_horizontal_button_bar, "field 'horizontalButtonBarView'", HorizontalButtonBar.class);

        // Resources come from the source view's context, so the values follow that context's
        // configuration, such as its locale.
        Resources res = source.getContext().getResources();
        // These are the platform's standard animation times in milliseconds. The slide and scroll
        // share the long time, and the PIN error collapse uses the medium time.
        target.viewSlideDuration = res.getInteger(android.R.integer.config_longAnimTime);
        target.scrollDuration = res.getInteger(android.R.integer.config_longAnimTime);
        target.pinErrorCollapseDuration = res.getInteger(android.R.integer.config_mediumAnimTime);
        target.pageTitle = res.getString(R.string.password_reset);
        target.pinsMismatchErrorText = res.getString(R.string.pins_mismatch_error);
        target.resetSuccessText = res.getString(R.string.password_reset_pos_ack_text);
        target.forgotPINDialogText = res.getString(R.string.forgot_pin_call_pnc_dialog_body);
        target.suspendedAccessMessageText = res.getString(R.string.mbl_passwordreset_0103);
    }

    @Override
    public void unbind()
    {
        // The field is copied to a local before being cleared, so a second call sees null and
        // throws instead of clearing the fields again.
        PasswordResetInfoFormPageController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fourteen view fields are cleared; the three durations and five strings read
        // from Resources stay on the controller.
        target.userInfoView = null;
        target.userIdLabelView = null;
        target.userIdView = null;
        target.debitCardLabelView = null;
        target.debitCardView = null;
        target.ssnLabelView = null;
        target.ssnView = null;
        target.pinsAndForgotPinViewContainer = null;
        target.pin1ViewContainer = null;
        target.pin1View = null;
        target.pin1ErrorView = null;
        target.forgotPinView = null;
        target.pin2View = null;
        target.horizontalButtonBarView = null;
    }
}
