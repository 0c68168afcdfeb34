/*
 * Binds the email verification view's children, two strings and two click handlers, and releases
 * them on unbind. Every lookup uses a required-view call, which throws when the layout lacks the
 * id and names the field in its message. Clicks pass through debouncing listeners to the view's
 * submit and resend methods.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.emailotpverification;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.InlineErrorView;

public class XTEmailOtpVerificationView_ViewBinding implements Unbinder {
    private XTEmailOtpVerificationView target;

    private View resendValidationCodeView;
    private View submitButtonView;

    public XTEmailOtpVerificationView_ViewBinding(XTEmailOtpVerificationView target) {
        // The one-argument form uses the view itself as the hierarchy to search.
        this(target, target);
    }

    public XTEmailOtpVerificationView_ViewBinding(final XTEmailOtpVerificationView target, View source) {
        this.target = target;

        View view;
        target.emailIdTextView = Utils.findRequiredViewAsType(source, R.id.email_id_text_view, "field 'emailIdTextView'",
                TextView.class);
        target.notCorrectMessageTextView = Utils.findRequiredViewAsType(source, R.id.not_correct_message_text_view, "field 'notCorrectMessageTextView'",
                TextView.class);
        target.emailOtpEditText = Utils.findRequiredViewAsType(source, R.id.code_input, "field 'emailOtpEditText'",
                TextInputEditText.class);
        target.inlineErrorView = Utils.findRequiredViewAsType(source, R.id.inline_error_view, "field 'inlineErrorView'",
                InlineErrorView.class);
        view = Utils.findRequiredView(source, R.id.resend_validation_code_textview, "field 'resendValidationCodeTextView' and method 'onClickOnResendValidationCode'");
        target.resendValidationCodeTextView = Utils.castView(view, R.id.resend_validation_code_textview, "field 'resendValidationCodeTextView'", TextView.class);
        // The plain view is kept so unbind can remove its listener after the typed field has been
        // nulled.
        resendValidationCodeView = view;
        // The debouncing listener ignores repeat clicks that arrive before it re-enables itself
        // after the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickOnResendValidationCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'onClickOnSubmit'");
        target.submitButton = Utils.castView(view, R.id.submit_button, "field 'submitButton'", Button.class);
        submitButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickOnSubmit();
            }
        });

        // The strings are read from the source view's resources once all views are bound.
        Resources res = source.getContext().getResources();
        target.verificationNotCorrectMessageWithPncLink = res.getString(R.string.enrollment_email_otp_verification_not_correct_message);
        target.pncDotCom = res.getString(R.string.pnc_dot_com);
    }

    @Override
    public void unbind() {
        XTEmailOtpVerificationView target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.emailIdTextView = null;
        target.notCorrectMessageTextView = null;
        target.emailOtpEditText = null;
        target.inlineErrorView = null;
        target.resendValidationCodeTextView = null;
        target.submitButton = null;

        // Removing the listeners from the kept views stops them from holding the target through
        // the click callbacks.
        resendValidationCodeView.setOnClickListener(null);
        resendValidationCodeView = null;
        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
    }
}
