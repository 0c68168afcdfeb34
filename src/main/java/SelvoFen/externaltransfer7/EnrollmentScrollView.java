/*
 * Shows the email code screen and forwards each user action to the presenter given through
 * setPresenter. Each constructor inflates the layout, but the input content, link text and
 * listeners are installed only by bindViews, which runs from setEmailAddress. Typing enables
 * submit and clears the inline error, while disableSubmit turns off submit and resend. Only the
 * progress dialog from showLoading is kept, so dismissDialog closes that one and leaves message
 * dialogs for the user to confirm.
 */
package SelvoFen.externaltransfer7;

import SelvoFen.Helpers.TextFormatter;
import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.binding3.XtEnrollmentEmailOtpBinding;
import SelvoFen.customtabs.CustomBrowserTabs;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ScrollView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;

public class EnrollmentScrollView extends ScrollView implements EnrollmentContract.EnrollmentView {

    /**
     * showInlineError waits this many milliseconds before the accessibility announcement.
     */
    public final int DELAY_MILLIS = 500; //to announce for accessibility device with some time interval
    /**
     * Holds only the progress dialog from showLoading; message dialogs are not stored.
     */
    public GenericDialog dialog;

    public XtEnrollmentEmailOtpBinding binding;

    public EnrollmentContract.EnrollmentPresenter presenter;

    public EnrollmentScrollView(Context context) {
        super(context);
        initBinding();
    }

    public EnrollmentScrollView(Context context,
                                AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public EnrollmentScrollView(Context context,
                                AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
    }

    public EnrollmentScrollView(Context context,
                                AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initBinding();
    }

    private void initBinding() {
        // Attaches the inflated layout to this ScrollView, so the binding and its child views
        // exist once any constructor returns.
        binding = XtEnrollmentEmailOtpBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * Resets the input and disables submit, then reinstalls the link text and all listeners; each
     * setEmailAddress call repeats this and clears any typed code.
     */
    public void bindViews() {
        binding.validationInput.setText("");
        binding.validationInput.setHint(getString(R.string.enter_validation_code));
        binding.submitButton.setEnabled(false);

        binding.notCorrectMessage.setText(TextFormatter.highlightPlainClickable(
                getString(R.string.pnc_dot_com), ThemeColors.colorResourceA2,
                getString(R.string.enrollment_email_otp_verification_not_correct_message), new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        CustomBrowserTabs
                                .openUrl(getContext(), "https://www.bank.example/?lnksrc=moba");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                }));
        // LinkMovementMethod is needed for the clickable span in the message to receive taps.
        binding.notCorrectMessage.setMovementMethod(LinkMovementMethod.getInstance());

        binding.validationInput.setTextChangeListener(textWatcher, null);

        // Resend first records the analytics action through onCancel, then requests a new code.
        binding.resendCodeText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onCancel();
                presenter.onSendCode();
            }
        });
        // onTextChanged enables this button only while the input has text.
        binding.submitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onSubmitCode(binding.validationInput.getText());
            }
        });

        binding.validationInput.setOnEditorActionListener(editorActionListener);
    }

    @Override
    public void setEmailAddress(@NonNull String emailAddress) {
        binding.emailIdText.setText(emailAddress);
        bindViews();
    }

    private void onTextChanged(Editable editText) {
        // Runs on every edit; for example, deleting the last character disables submit, and any
        // edit removes the inline error.
        binding.submitButton.setEnabled(editText.length() > 0);
        clearInlineError();
    }

    @Override
    public void setPresenter(@NonNull EnrollmentContract.EnrollmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void clearInlineError() {
        binding.validationInput.clearErrorState();
    }

    @Override
    public void showGeneralError() {
        // Message dialogs have a single OK and cannot be cancelled by back press or an outside
        // touch, so the user must confirm them.
        new GenericDialog.Builder(getContext()).setMessageRes2(
                R.string.general_unavailable_error)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void showResendSuccess() {
        new GenericDialog.Builder(getContext()).setMessageRes2(R.string.resend_validation_code_success_message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void showAttemptsExhausted(@NonNull String emailAddress) {
        // The email address fills the format string; OK calls onDialogDismissed, which leaves the
        // flow through presenter.onContinue.
        String dialogMessage = String.format(getContext().getString(R.string.email_otp_validation_code_attempts_exhausted), emailAddress);
        new GenericDialog.Builder(getContext()).setMessage(dialogMessage)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, this::onDialogDismissed)
                .setButtonMode(1)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    public final void onDialogDismissed(GenericDialog genericDialog) {
        presenter.onContinue();
    }

    public final void announceError(int messageRes) {
        binding.validationInput.announceForAccessibility(getContext().getString(messageRes));
    }

    @Override
    public void showError(String errorMessage) {
        new GenericDialog.Builder(getContext()).setMessage(errorMessage)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void showInlineError(int messageRes) {
        binding.validationInput.setInlineError(getContext().getString(messageRes));
        // The announcement is posted 500 ms later, so it is read after the inline text has been
        // set.
        new Handler().postDelayed(() -> announceError(messageRes), DELAY_MILLIS);
    }

    @Override
    public void dismissDialog() {
        // Resetting to null makes repeated dismissal a no-op, since the presenter calls this on
        // every success and failure.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void disableSubmit() {
        // The submit button is disabled and the resend link is disabled and greyed.
        binding.submitButton.setEnabled(false);
        // Nothing in this class re-enables the resend link once it is disabled.
        binding.resendCodeText.setEnabled(false);
        binding.resendCodeText.setTextColor(ContextCompat.getColor(getContext(), R.color.disabled_item));
    }

    @Override
    public void showLoading() {
        // Kept in dialog so the presenter's later dismissDialog call can close it.
        dialog = new GenericDialog.Builder(getContext()).asProgress()
                .setCanceledOnTouchOutside(false)
                .setCancelable2(false)
                .show();
    }

    @Override
    public void setLoading(boolean isLoading) {
        ViewHelper.setViewLoading(this, isLoading);
    }

    public final PncTextInputLayout.EditorActionListener editorActionListener =
            new PncTextInputLayout.EditorActionListener() {
                @Override
                public void onActionSelected(final int actionId) {
                    // Done submits only when text is present, matching the submit button's rule;
                    // other actions are ignored.
                    if (actionId == EditorInfo.IME_ACTION_DONE && binding.validationInput.getText().length() > 0) {
                        presenter.onSubmitCode(binding.validationInput.getText());
                    }
                }
            };

    /**
     * Registered on the input by bindViews.
     */
    public final PncTextInputLayout.TextChangeListener textWatcher = this::onTextChanged;
}
