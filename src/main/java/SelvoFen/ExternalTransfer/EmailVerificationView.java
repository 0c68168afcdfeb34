/*
 * Shows an email-verification screen inside a scroll container: it inflates its layout, shows an
 * email address above a message with a tappable link, and passes button taps to a presenter. The
 * presenter arrives through setPresenter, and until then every click handler does nothing because
 * each one checks for null. A blocking progress dialog is kept in the dialog field between
 * showLoading and hideLoading, while the error and prompt dialogs are shown without being stored.
 * Closing an error dialog calls the presenter's onStart.
 */
package SelvoFen.ExternalTransfer;

import SelvoFen.Helpers.TextFormatter;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.binding3.XtEmailVerificationBinding;
import SelvoFen.customtabs.CustomBrowserTabs;
import SelvoFen.externaltransfer6.EnrollmentEmailContracts;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import com.qualevik.fidosdklib.R;

public final class EmailVerificationView extends ScrollView
        implements EnrollmentEmailContracts.EmailView {

    public AppCompatTextView emailText;

    public AppCompatTextView notCorrectText;

    public EnrollmentEmailContracts.EmailPresenter presenter;

    public GenericDialog dialog;

    public XtEmailVerificationBinding binding;

    public EmailVerificationView(final Context context) {
        super(context);

        // Inflating with attachToParent true makes the layout this ScrollView's child; the two
        // text views are cached so that setEmail can fill them later.
        this.binding =
                XtEmailVerificationBinding.inflate(LayoutInflater.from(context), this, true);
        this.emailText = this.binding.emailIdTextView;
        this.notCorrectText = this.binding.notCorrectMessageTextView;
        // The send-code button leads to the presenter's onRetry and the already-have-code button
        // leads to onStop, so the handler names do not match the calls they make.
        this.binding.sendCodeButton.setOnClickListener(view -> this.onResendClicked(view));
        this.binding.alreadyHaveCodeButton.setOnClickListener(this::onChangeEmailClicked);
    }

    private void onResendClicked(final View view) {
        if (this.presenter != null) {
            this.presenter.onRetry();
        }
    }

    private void onChangeEmailClicked(final View view) {
        if (this.presenter != null) {
            this.presenter.onStop();
        }
    }

    /**
     * Pressing OK on an error dialog restarts the presenter's flow through onStart; without a
     * presenter nothing happens.
     */
    private void onErrorDismissed(final GenericDialog dialog) {
        if (this.presenter != null) {
            this.presenter.onStart();
        }
    }

    @Override
    public String getString(final int strId, final Object... args) {
        return ViewHelper.getString(this, strId, args);
    }

    @Override
    public void showError(final String error) {
        // The dialog cannot be cancelled and has one button, so pressing OK is the only way out
        // and it always reaches onErrorDismissed.
        new GenericDialog.Builder(this.getContext())
                .setMessage(error)
                .setPositiveButton(R.string.ok, dialog -> this.onErrorDismissed(dialog))
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void showEmailPrompt(final String message) {
        // This uses the same modal single-button form as showError, but OK has no listener, so
        // pressing it only closes the dialog and the presenter is not told.
        new GenericDialog.Builder(this.getContext())
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void hideLoading() {
        // The null check and the reset make repeated calls harmless; only the dialog stored by
        // showLoading is ever dismissed here.
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
    }

    @Override
    public void showLoading() {
        // Each call replaces the stored reference, so hideLoading dismisses only the most recently
        // shown progress dialog.
        this.dialog =
                new GenericDialog.Builder(this.getContext())
                        .asProgress()
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .show();
    }

    @Override
    public void setEmail(final String emailAddress) {
        this.emailText.setText(emailAddress);
        // The message is built by TextFormatter.highlightPlainClickable from a link-text string, a
        // theme color and the full message text, with the span below attached; which part gets
        // highlighted is decided inside that helper.
        this.notCorrectText.setText(
                TextFormatter.highlightPlainClickable(
                        this.getString(com.sytarix.ecommerce.mobile.R.string.pnc_dot_com),
                        ThemeColors.colorResourceA2,
                        this.getString(
                                com.sytarix.ecommerce.mobile.R.string
                                        .enrollment_email_otp_verification_not_correct_message),
                        new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                Context context = EmailVerificationView.this.getContext();
                                // The link opens a fixed web address in a custom browser tab,
                                // using the context of this view.
                                CustomBrowserTabs.openUrl(context, "https://www.bank.example/?lnksrc=moba");
                            }

                            @Override
                            public void updateDrawState(final TextPaint ds) {
                                // Calling super keeps the default link drawing, and the underline
                                // is then turned off.
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);
                            }
                        }));
        // LinkMovementMethod is what sends taps to the ClickableSpan; without it the link would be
        // drawn but would not respond.
        this.notCorrectText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setLoading(boolean loading) {
        ViewHelper.setViewLoading(this, loading);
    }

    @Override
    public void setPresenter(EnrollmentEmailContracts.EmailPresenter presenter) {
        this.presenter = presenter;
    }
}
