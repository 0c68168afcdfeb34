/*
 * Binds the one-time passcode entry screen, a RelativeLayout root with ten required children:
 * texts, the passcode edit field, resend and submit buttons, a LinearLayout and a disclosures
 * view. The inflate overloads create the tree from the layout resource and give its root to bind.
 * bind looks up the children in a fixed order, and the first one it cannot find ends the labelled
 * block. That missing id is reported in a NullPointerException. A successful bind casts the root
 * twice and stores it as both root and verifyPasscodeChildContainer.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.authentication.ux.components.PingOTPDisclosures;
import com.sytarix.mbl.framework.ux.components.OtpEntryEditText;

public final class InappEnterOtpBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final RelativeLayout root;

    @androidx.annotation.NonNull
    public final AppCompatTextView passcodeWithNumberText;

    /**
     * Holds the LinearLayout found under R.id.enter_otp_buttons_child_container, not the
     * disclosures view. The PingOTPDisclosures found under R.id.ping_otp_disclosure_validate_otp
     * goes to disclosures.
     */
    @androidx.annotation.NonNull
    public final LinearLayout pingOtpDisclosureValidateOtp;

    @androidx.annotation.NonNull
    public final AppCompatTextView dontReceivePasscodeText;

    @androidx.annotation.NonNull
    public final OtpEntryEditText otpEditText;

    /**
     * Receives the view found under R.id.enter_otp_error_textview.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView enterOtpErrorTextview;

    @androidx.annotation.NonNull
    public final AppCompatTextView passcodeExpiresNotice;

    @androidx.annotation.NonNull
    public final RippleButton resendPasscodeButton;

    /**
     * Receives the view found under R.id.enter_otp_resend_passcode_success_message.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView enterOtpResendPasscodeSuccessMessage;

    @androidx.annotation.NonNull
    public final RippleButton submitButton;

    @androidx.annotation.NonNull
    public final PingOTPDisclosures disclosures;

    /**
     * Same object as root: bind casts rootView once for root and once for this field.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout verifyPasscodeChildContainer;

    /**
     * Arguments are stored by position, so their order must match the call in bind.
     * buttonsChildContainer goes to pingOtpDisclosureValidateOtp, errorText to
     * enterOtpErrorTextview, resendSuccessMessage to enterOtpResendPasscodeSuccessMessage and
     * container to verifyPasscodeChildContainer.
     */
    public InappEnterOtpBinding(@androidx.annotation.NonNull RelativeLayout rootView, @androidx.annotation.NonNull AppCompatTextView passcodeWithNumberText,
            @androidx.annotation.NonNull LinearLayout buttonsChildContainer,
            @androidx.annotation.NonNull AppCompatTextView dontReceivePasscodeText,
            @androidx.annotation.NonNull OtpEntryEditText otpEditText, @androidx.annotation.NonNull AppCompatTextView errorText,
            @androidx.annotation.NonNull AppCompatTextView passcodeExpiresNotice,
            @androidx.annotation.NonNull RippleButton resendPasscodeButton,
            @androidx.annotation.NonNull AppCompatTextView resendSuccessMessage, @androidx.annotation.NonNull RippleButton submitButton,
            @androidx.annotation.NonNull PingOTPDisclosures disclosures, @androidx.annotation.NonNull RelativeLayout container) {
        this.root = rootView;
        this.passcodeWithNumberText = passcodeWithNumberText;
        this.pingOtpDisclosureValidateOtp = buttonsChildContainer;
        this.dontReceivePasscodeText = dontReceivePasscodeText;
        this.otpEditText = otpEditText;
        this.enterOtpErrorTextview = errorText;
        this.passcodeExpiresNotice = passcodeExpiresNotice;
        this.resendPasscodeButton = resendPasscodeButton;
        this.enterOtpResendPasscodeSuccessMessage = resendSuccessMessage;
        this.submitButton = submitButton;
        this.disclosures = disclosures;
        this.verifyPasscodeChildContainer = container;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static InappEnterOtpBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout parameters and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static InappEnterOtpBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // A given parent only supplies layout parameters here; attaching is done below and fails
        // if attachToParent is true with no parent.
        View root = inflater.inflate(R.layout.layout_otp_inapp_enter_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static InappEnterOtpBinding bind(@androidx.annotation.NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The ten lookups run in this order and stop at the first absent child. For example,
            // if both the edit text and the submit button are missing, only
            // R.id.enter_otp_edittext is reported because it is checked first.
            id = R.id.enter_one_time_passcode_with_number_textview;
            AppCompatTextView passcodeWithNumberText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (passcodeWithNumberText == null) {
                break missingId;
            }

            id = R.id.enter_otp_buttons_child_container;
            LinearLayout buttonsChildContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (buttonsChildContainer == null) {
                break missingId;
            }

            id = R.id.enter_otp_dont_receive_passcode_textview;
            AppCompatTextView dontReceivePasscodeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (dontReceivePasscodeText == null) {
                break missingId;
            }

            id = R.id.enter_otp_edittext;
            // The child must be an OtpEntryEditText, or the cast throws ClassCastException instead
            // of the missing-view exception.
            OtpEntryEditText otpEditText = (OtpEntryEditText) ViewBindings.findChildViewById(rootView, id);
            if (otpEditText == null) {
                break missingId;
            }

            id = R.id.enter_otp_error_textview;
            AppCompatTextView errorText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.enter_otp_passcode_expires_notice;
            AppCompatTextView passcodeExpiresNotice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (passcodeExpiresNotice == null) {
                break missingId;
            }

            id = R.id.enter_otp_resend_passcode_button;
            RippleButton resendPasscodeButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (resendPasscodeButton == null) {
                break missingId;
            }

            id = R.id.enter_otp_resend_passcode_success_message;
            AppCompatTextView resendSuccessMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (resendSuccessMessage == null) {
                break missingId;
            }

            id = R.id.enter_otp_submit_button;
            RippleButton submitButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.ping_otp_disclosure_validate_otp;
            // This is the last child lookup; after it succeeds, no missing-view exception can be
            // thrown.
            PingOTPDisclosures disclosures = (PingOTPDisclosures) ViewBindings.findChildViewById(rootView, id);
            if (disclosures == null) {
                break missingId;
            }

            // The root is cast only after all ten children are found, so a missing child is
            // reported before any root type mismatch.
            RelativeLayout container = (RelativeLayout) rootView;

            // rootView is cast again for the root argument, so the first and last arguments are
            // the same RelativeLayout.
            return new InappEnterOtpBinding((RelativeLayout) rootView, passcodeWithNumberText, buttonsChildContainer,
                    dontReceivePasscodeText, otpEditText, errorText, passcodeExpiresNotice, resendPasscodeButton,
                    resendSuccessMessage, submitButton, disclosures, container);
        }
        // id holds the last value assigned before the break. With every earlier child present and
        // the disclosures view absent, it is R.id.ping_otp_disclosure_validate_otp.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
