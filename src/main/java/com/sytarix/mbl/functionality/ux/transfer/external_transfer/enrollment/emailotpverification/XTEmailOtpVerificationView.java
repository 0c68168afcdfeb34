/*
 * Enrollment screen for entering a verification code that was sent by email, built as a scroll
 * view that inflates its layout and binds its children in the constructor. Submit taps, the
 * keyboard's Done key, resend taps and the exhausted-attempts OK button all go to the presenter.
 * The presenter must therefore be set through setPresenter before any of them fire, and it calls
 * back into the contract methods to show errors and dialogs. setEmailAddress shows the address and
 * also resets the form, attaching the input listeners.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.emailotpverification;

import android.content.Context;
import android.text.Editable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.util.ActivityLauncher;
import com.sytarix.mbl.framework.util.Colors;
import SelvoFen.amount2.KeyboardUtils;
import com.sytarix.mbl.framework.util.PhoneFormatter;
import com.sytarix.mbl.framework.util.text.SimpleTextWatcher;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.InlineErrorView;

public class XTEmailOtpVerificationView extends ScrollView implements
        ContextColorCompat.View2 {

    @BindView(R.id.code_input)
    TextInputEditText emailOtpEditText;
    @BindView(R.id.inline_error_view)
    InlineErrorView inlineErrorView;
    @BindView(R.id.resend_validation_code_textview)
    TextView resendValidationCodeTextView;
    @BindView(R.id.submit_button)
    Button submitButton;
    @BindString(R.string.enrollment_email_otp_verification_not_correct_message)
    String verificationNotCorrectMessageWithPncLink;
    @BindString(R.string.pnc_dot_com)
    String pncDotCom;
    @BindView(R.id.email_id_text_view)
    TextView emailIdTextView;
    @BindView(R.id.not_correct_message_text_view)
    TextView notCorrectMessageTextView;

    /**
     * Null until setPresenter is called, and every click handler uses it without a check.
     */
    private ContextColorCompat.Presenter presenter;
    /**
     * Holds only the progress dialog, so that hideProgressDialog can dismiss it; the other dialogs
     * are not kept.
     */
    private Dialog2 dialog;

    public XTEmailOtpVerificationView(Context context) {
        super(context);
        init();
    }

    @OnClick(R.id.submit_button)
    public void onClickOnSubmit() {
        // Sends whatever text is in the field; the text watcher keeps this button disabled while
        // the field is empty.
        presenter.submitCode(emailOtpEditText.getText().toString());
    }

    @OnClick(R.id.resend_validation_code_textview)
    public void onClickOnResendValidationCode() {
        // Tells the presenter about the tap first, then asks it to resend the code.
        presenter.onResendValidationCodeClicked();

        presenter.resendValidationCode();
    }

    /**
     * Returns true for Done even when the field is empty and nothing is submitted, so the action
     * is always consumed; other actions fall through to default handling.
     */
    private boolean onEditorAction(TextView textView, final int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (emailOtpEditText.getText().toString().length() > 0) {
                KeyboardUtils.hideKeyboard(getContext(), emailOtpEditText);
                presenter.submitCode(emailOtpEditText.getText().toString());
            }
            return true;
        }
        return false;
    }

    private void init() {
        inflate(getContext(), R.layout.xt_enrollment_email_otp_verification_view, this);
        // Binding must come after inflation, because the bound views come from that layout.
        ButterKnife.bind(this);
    }

    private void onErrorDialogOk() {
        presenter.onAttemptsExhaustedAcknowledged();
    }

    // region Contract view methods
    @Override
    public void showInlineError(int resourceId) {
        inlineErrorView.show(resourceId);
    }

    @Override
    public void showProgressDialog() {
        // Cannot be cancelled by the user, so only hideProgressDialog, called by the presenter,
        // closes it.
        dialog = new Dialog2.DialogBuilder(getContext())
                .progress()
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .show();
    }

    @Override
    public void showAttemptsExhaustedDialog(String code) {
        // The code argument fills the placeholder in the attempts-exhausted message; the dialog
        // can only be closed with OK, which hands control to the presenter.
        new Dialog2.DialogBuilder(getContext())
                .setMessage(String.format(getContext().getString(R.string
                        .email_otp_validation_code_attempts_exhausted), code))
                .positiveButton(R.string.ok, (Dialog2.ButtonListener) this::onErrorDialogOk)
                .textAlignment(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void hideProgressDialog() {
        // A second call does nothing, because the field is cleared after dismissing.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void showErrorDialog(String message) {
        new Dialog2.DialogBuilder(getContext())
                .setMessage(message)
                .positiveButton(R.string.ok, (Dialog2.ButtonListener) null)
                .textAlignment(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();

    }

    @Override
    public void showResendSuccessDialog() {
        new Dialog2.DialogBuilder(getContext())
                .setMessageResource(R.string.resend_validation_code_success_message)
                .positiveButton(R.string.ok, (Dialog2.ButtonListener) null)
                .textAlignment(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void disableResendValidationCode() {
        // Nothing in this view enables the resend link again once it has been disabled.
        resendValidationCodeTextView.setEnabled(false);
        resendValidationCodeTextView.setTextColor(ContextCompat.getColor(getContext(),
                R.color.disabled_item));

    }

    @Override
    public void showServiceUnavailableDialog() {
        new Dialog2.DialogBuilder(getContext())
                .setMessageResource(R.string.general_unavailable_error)
                .positiveButton(R.string.ok, (Dialog2.ButtonListener) null)
                .textAlignment(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }
    // endregion

    @Override
    public void setPresenter(ContextColorCompat.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Empties the code and disables submit; the watcher added below enables submit again as soon
     * as any text is entered.
     */
    public void setupInputForm() {
        emailOtpEditText.setText("");
        submitButton.setEnabled(false);

        // Makes the text held in pncDotCom inside the message a link-coloured span without
        // underline that opens a web page; the movement method set below is needed for the span to
        // receive taps.
        notCorrectMessageTextView.setText(PhoneFormatter.createLinkedText(
                pncDotCom,
                Colors.LINK,
                verificationNotCorrectMessageWithPncLink,
                new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        ActivityLauncher.openUrl(getContext(), "https://www.bank.example/?lnksrc=moba");
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                }
        ));
        notCorrectMessageTextView.setMovementMethod(LinkMovementMethod.getInstance());

        emailOtpEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);

                submitButton.setEnabled(editable.length() > 0);

                // Any edit hides a visible inline error, so the error clears as soon as the user
                // starts typing a new code.
                if (inlineErrorView.getVisibility() == View.VISIBLE) {
                    hideInlineError();
                }
            }
        });
        emailOtpEditText.setOnEditorActionListener(this::onEditorAction);
    }

    public void hideInlineError() {
        inlineErrorView.hide();
    }

    @Override
    public void setEmailAddress(String emailAddress) {
        // Sets the address first, then resets the input form and attaches its listeners.
        emailIdTextView.setText(emailAddress);
        setupInputForm();
    }
}
