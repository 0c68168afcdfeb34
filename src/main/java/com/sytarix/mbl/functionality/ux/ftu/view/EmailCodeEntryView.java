/*
 * Code-entry variant of the email verification view: it shows the masked code field in place of
 * the plain input, keeps the email given to setInfo, and hands user actions to the presenter. Each
 * text change trims the text and enables continue only when presenter.isCodeValid accepts it.
 * Continue passes the stored email and the field's text to presenter.verifyCode. The sub-text
 * action asks the presenter to send the code again and records an analytics action. Both continue
 * and resend read verificationEmail, which stays null until setInfo runs.
 */
package com.sytarix.mbl.functionality.ux.ftu.view;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.NonNull;
import SelvoFen.analytics.FtuEnrollDeeplink;
import SelvoFen.text.TextWatcherAdapter;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

public class EmailCodeEntryView extends FtuEmailVerificationBaseView {

    /**
     * Set only by setInfo and used by the verify and resend calls as the address the code belongs
     * to.
     */
    public String verificationEmail;

    public EmailCodeEntryView(Context context) {
        super(context);
    }

    @Override
    public void setInfo(@NonNull String email) {
        verificationEmail = email;
        // The email is placed into the string resource first, and the whole result is then parsed
        // as HTML, so markup in the resource decides how it is styled.
        Spanned emailText = TextFormatter.fromHtml(String.format(getContext().getResources()
              .getString(R.string.ftu_email_verification_code_text), email));
        emailVerifyTextView.setText(emailText);
    }

    @Override
    public void onInitLayout() {
        // Hides the base view's plain input so the masked field is the only place to type.
        inputView.setVisibility(GONE);
        maskableToggleEditText.setVisibility(VISIBLE);
        titleCardView.getTitleView().setText(R.string.ftu_email_verificstion_code);
        maskableToggleEditText.setEndIconContentDescription(getContext().getString(R.string.ftu_email_verification_code_accessibility));
        subTextView.setText(R.string.ftu_resend_code);
        maskableToggleEditText.setInputEditTextContentDescription(getContext().getString(R.string.ftu_email_verificstion_code));
        maskableToggleEditText.setTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(final Editable editable) {
                // Trimmed first, so spaces around a typed code do not change whether continue is
                // enabled.
                showEmailAddress(editable.toString().trim());
            }
        });
        continueBtn.setOnClickListener(this::onContinueClicked);
    }

    @Override
    public void onSubTextActivated() {
        // Passes false, where the first send in EmailEntryView passes true.
        presenter.sendCode(verificationEmail, false);
        trackResendEvent();
    }

    @Override
    public void showEmailError(@NonNull String email) {
        // Here the argument is the entered code, so verifyCode receives the stored email and then
        // the code.
        presenter.verifyCode(verificationEmail, email);
    }

    /** True while the code is verified: the field shows its loading dots instead of the code. */
    @Override
    public void setInputEnabled(boolean enabled) {
        maskableToggleEditText.setLoading(enabled);
    }

    public final void onContinueClicked(View view) {
        // The text goes to verification as read, without the trim used when enabling continue.
        showEmailError(maskableToggleEditText.getInputText());
    }

    public final void trackResendEvent() {
        AdobeAnalytics.trackAction(FtuEnrollDeeplink.resendCode(null));
    }

    @Override
    public void showEmailAddress(String s) {
        continueBtn.setEnabled(presenter.isCodeValid(s));
    }
}
