/*
 * Fills ProfileOtpView's annotated fields from its inflated layout and resources, and clears the
 * view references on unbind. The constructor first looks up the seven required views under source,
 * then reads one colour and four strings through the source view's context. unbind may be called
 * once, and it nulls only the views, leaving the colour and strings in place.
 */
package com.sytarix.mbl.functionality.ux.otp.profileotp;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.OtpEntryEditText;
import com.sytarix.mbl.framework.ux.components.RippleButton;

/**
 * View Binding of ProfileOtpView. Binds all view components and resources.
 */
public class ProfileOtpView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which treats null as a second call.
     */
    private ProfileOtpView target;

    public ProfileOtpView_ViewBinding(ProfileOtpView target) {
        // The view is its own lookup root, because its layout is inflated into itself.
        this(target, target);
    }

    public ProfileOtpView_ViewBinding(ProfileOtpView target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field when the ID is missing under
        // source or holds another view type, so a layout lacking any of these IDs stops binding
        // there.
        target.childViewsContainer =
                Utils.findRequiredViewAsType(source, R.id.verify_passcode_child_container,
                        "field 'childViewsContainer'", ScrollView.class);
        target.enterOneTimePasscodeMessageWithNumberTextView =
                Utils.findRequiredViewAsType(source, R.id.enter_one_time_passcode_with_number_textview,
                        "field 'enterOneTimePasscodeMessageWithNumberTextView'", TextView.class);
        target.resendPasscodeSuccessTextView =
                Utils.findRequiredViewAsType(source, R.id.enter_otp_resend_passcode_success_message,
                        "field 'resendPasscodeSuccessTextView'", TextView.class);
        target.enterOtpEditText =
                Utils.findRequiredViewAsType(source, R.id.enter_otp_edittext, "field 'enterOtpEditText'",
                        OtpEntryEditText.class);
        target.enterOtpErrorTextView =
                Utils.findRequiredViewAsType(source, R.id.enter_otp_error_textview, "field 'enterOtpErrorTextView'",
                        TextView.class);
        target.enterOtpSubmitButton =
                Utils.findRequiredViewAsType(source, R.id.enter_otp_submit_button, "field 'enterOtpSubmitButton'",
                        RippleButton.class);
        target.enterOtpDontReceivePasscodeTextView =
                Utils.findRequiredViewAsType(source, R.id.enter_otp_dont_receive_passcode_textview,
                        "field 'enterOtpDontReceivePasscodeTextView'", TextView.class);

        // The colour and all four strings are resolved through the source view's context.
        Context context = source.getContext();
        Resources res = context.getResources();
        // ContextCompat.getColor resolves the colour against the context's theme where the
        // platform supports it and falls back to a plain resource lookup elsewhere.
        target.successGreenColorForLine = ContextCompat.getColor(context, R.color.pnc_pin_line_green);
        // Strings are copied into the fields once, at bind time, so the view formats and shows
        // these fixed values afterwards.
        target.enterOneTimePasscodeMessageWithNumberText =
                res.getString(R.string.enter_one_time_passcode_message_with_number);
        target.invalidPasscodeText = res.getString(R.string.invalid_passcode_please_try_again);
        target.callPncHelpTextDefault = res.getString(R.string.call_pnc_help_text);
        target.generalErrorMessage = res.getString(R.string.verify_passcode_general_error_message);
    }

    @Override
    public void unbind() {
        ProfileOtpView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first is what makes a repeated unbind throw.
        this.target = null;

        // Only the views are nulled; successGreenColorForLine and the four strings keep their
        // values.
        target.childViewsContainer = null;
        target.enterOneTimePasscodeMessageWithNumberTextView = null;
        target.resendPasscodeSuccessTextView = null;
        target.enterOtpEditText = null;
        target.enterOtpErrorTextView = null;
        target.enterOtpSubmitButton = null;
        target.enterOtpDontReceivePasscodeTextView = null;
    }
}
