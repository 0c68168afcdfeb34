/*
 * Runs the passcode entry screen: the user types a one-time passcode, the view forwards it to the
 * presenter, and it then shows the presenter's verdicts. initViews focuses the input and shows the
 * keyboard. The OTP listener clears errors and disables submit as the presenter directs, and it
 * hands the entry reported by onOtpEntered to onOtpSubmitted. The presenter answers through
 * showPasscodeValid, showInvalidPasscode, showAttemptsExceeded, showPasscodeExpired,
 * showGeneralError and the loading methods, and dialog buttons report back through presenter
 * callbacks. The context must be an Activity for the KeyboardUtils casts, and setPresenter must
 * run before any input arrives.
 */
package com.sytarix.mbl.functionality.ux.otp.profileotp;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.utils.ErrorFeedback;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.framework.utils.PhoneFormatter;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.OtpEntryEditText;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class ProfileOtpView extends FrameLayout implements ProfileOtpContract.ProfileOtpViewContract {
    @BindView(R.id.verify_passcode_child_container)
    ScrollView childViewsContainer;

    @BindView(R.id.enter_one_time_passcode_with_number_textview)
    TextView enterOneTimePasscodeMessageWithNumberTextView;

    @BindView(R.id.enter_otp_resend_passcode_success_message)
    TextView resendPasscodeSuccessTextView;

    @BindView(R.id.enter_otp_edittext)
    OtpEntryEditText enterOtpEditText;

    @BindView(R.id.enter_otp_error_textview)
    TextView enterOtpErrorTextView;

    @BindView(R.id.enter_otp_submit_button)
    RippleButton enterOtpSubmitButton;

    @BindView(R.id.enter_otp_dont_receive_passcode_textview)
    TextView enterOtpDontReceivePasscodeTextView;

    @BindString(R.string.enter_one_time_passcode_message_with_number)
    String enterOneTimePasscodeMessageWithNumberText;

    @BindColor(R.color.pnc_pin_line_green)
    int successGreenColorForLine;

    @BindString(R.string.invalid_passcode_please_try_again)
    String invalidPasscodeText;

    @BindString(R.string.call_pnc_help_text)
    String callPncHelpTextDefault;

    @BindString(R.string.verify_passcode_general_error_message)
    String generalErrorMessage;

    /**
     * Passed to ErrorFeedback.perform when a passcode is rejected; it is not final, so each
     * instance can change it.
     */
    int errorFeedbackDelay = 500;

    /**
     * Milliseconds, as given to postDelayed, to wait before the typed passcode is wiped after an
     * error.
     */
    int clearInputDelay = 1000;

    private ProfileOtpContract.ProfileOtpPresenterContract presenter;

    /**
     * Stored so the Got it and call buttons can dismiss it; each time the dialog is shown, the
     * previous reference is replaced.
     */
    private Dialog2 dontReceivePasscodeDialog;

    /**
     * Null when no loading dialog is up, which lets dismissLoading tell whether there is anything
     * to close.
     */
    private Dialog2 loadingDialog;

    private Dialog2 attemptsExceededDialog;

    public ProfileOtpView(final Context context) {
        super(context);
        // Inflation, binding and focus happen here, before setPresenter can run; the listeners use
        // the presenter only once input arrives.
        initViews();
    }

    private void onDontReceivePasscodeClicked(View view) {
        showDontReceivePasscodeDialog();
    }

    /**
     * Tells the presenter which path led here, then starts a support call through KeyboardUtils
     * with the bound help text; the Activity cast requires an Activity context.
     */
    private void handleDontReceiveChoice(boolean fromAttemptsExceeded) {
        if (fromAttemptsExceeded) {
            presenter.onCallSupportSelected();
        } else {
            presenter.onDontReceiveCancelled();
        }

        KeyboardUtils.callSupport((Activity) getContext(), (CharSequence) callPncHelpTextDefault);
    }

    private void onSubmitClicked(View view) {
        presenter.onSubmitButtonClicked();
        KeyboardUtils.hideKeyboard((Activity) getContext());
    }

    private void showErrorDialog(String messageText) {
        // Posting on the edit text runs the wipe on the UI thread clearInputDelay ms later (1000
        // ms by default), whether or not the user has closed the dialog by then. The dialog itself
        // is not stored, and its OK button has no listener.
        enterOtpEditText.postDelayed(this::clearEnteredOtp, clearInputDelay);

        new Dialog2.DialogBuilder(getContext()).setMessageText(
                messageText).setPositiveButton(R.string.ok, (Dialog2.OnPositiveClickListener) null)
                .setButtonGravity(1).setCanceledOnTouchOutside(false).setCancelable(false).show();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(
                R.layout.otp_verify_passcode_screen, this);
        ButterKnife.bind(this);

        // Focus and keyboard are requested at construction so typing can start as soon as the page
        // shows.
        enterOtpEditText.requestInputFocus();
        KeyboardUtils.setKeyboardVisible(getContext(), true);

        enterOtpEditText.setOnOtpEnteredListener(new OtpEntryEditText.OnOtpEnteredListener() {
            @Override
            public void onOtpChanged(CharSequence charSequence) {
                // The error state is cleared only when the field is in error and the presenter
                // also accepts the current length.
                if (enterOtpEditText.isError() && presenter.shouldClearError(charSequence.length())) {
                    enterOtpErrorTextView.setVisibility(GONE);
                    enterOtpEditText.setError(false);
                }

                // In this view, submit is only ever disabled here, and only onOtpEntered enables
                // it again.
                if (presenter.shouldDisableSubmit(charSequence.length())) {
                    enterOtpSubmitButton.setEnabled(false);
                }

                // Any edit hides the resend confirmation.
                if (resendPasscodeSuccessTextView.getVisibility() == VISIBLE) {
                    resendPasscodeSuccessTextView.setVisibility(GONE);
                }
            }

            @Override
            public void onOtpEntered(CharSequence charSequence) {
                // The presenter receives the code before submit becomes tappable.
                presenter.onOtpSubmitted(charSequence.toString());
                enterOtpSubmitButton.setEnabled(true);
            }
        });

        // The error text starts hidden; showInvalidPasscode reveals it and onOtpChanged hides it
        // again.
        enterOtpErrorTextView.setVisibility(GONE);
        enterOtpErrorTextView.setText(KeyboardUtils.formatText(invalidPasscodeText));

        // Submit stays disabled until the first onOtpEntered callback.
        enterOtpSubmitButton.setEnabled(false);
        enterOtpSubmitButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
        enterOtpSubmitButton.setOnClickListener(this::onSubmitClicked);

        enterOtpDontReceivePasscodeTextView.setPaintFlags(enterOtpDontReceivePasscodeTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        enterOtpDontReceivePasscodeTextView.setOnClickListener(this::onDontReceivePasscodeClicked);
    }

    /**
     * Dismisses the dialog if one was shown and always notifies the presenter; the field itself is
     * not cleared.
     */
    private void acknowledgeAttemptsExceeded() {
        if (attemptsExceededDialog != null) {
            attemptsExceededDialog.dismiss();
        }

        presenter.onAttemptsExceededAcknowledged();
    }

    private void showDontReceivePasscodeDialog() {
        // Each tap builds a new dialog and overwrites the field, which both button handlers then
        // dismiss.
        dontReceivePasscodeDialog = new Dialog2.DialogBuilder(getContext())
                .setTitle(R.string.dont_receive_passcode_title).setMessage(
                        R.string.dont_receive_passcode_message)
                .setMessageGravity(Gravity.START).setButtonOrientation(
                        0)
                .setNegativeButton(R.string.got_it, this::onGotItClicked).setPositiveButton(
                        R.string.call_pnc_title, this::onCallSupportClicked)
                .setCanceledOnTouchOutside(false).setCancelable(false).show();

        // The presenter is told only after the dialog is on screen.
        presenter.onDontReceivePasscodeDialogShown();
    }

    /**
     * Runs the support-call path with false, so the presenter receives onDontReceiveCancelled
     * before the call starts, then this dialog is closed.
     */
    private void onCallSupportClicked() {
        handleDontReceiveChoice(false);
        dontReceivePasscodeDialog.dismiss();
    }

    /**
     * Closes the dialog without telling the presenter.
     */
    private void onGotItClicked() {
        dontReceivePasscodeDialog.dismiss();
    }

    private void onPasscodeExpiredOkClicked() {
        presenter.onPasscodeExpiredAcknowledged();
    }

    private void onCallSupportFromAttemptsClicked() {
        // Order: the presenter receives onCallSupportSelected and the call starts, then the
        // attempts dialog closes and onAttemptsExceededAcknowledged follows.
        handleDontReceiveChoice(true);
        acknowledgeAttemptsExceeded();
    }

    private void onAttemptsOkClicked() {
        acknowledgeAttemptsExceeded();
    }

    /**
     * Empties the edit text's Editable in place; showErrorDialog schedules this helper, and
     * showInvalidPasscode schedules the identical helper below.
     */
    private void clearEnteredOtp() {
        enterOtpEditText.getText().clear();
    }

    private void clearEnteredOtpAfterError() {
        enterOtpEditText.getText().clear();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Nulling the field turns a second call into a no-op.
            loadingDialog = null;
        }
    }

    @Override
    public void showLoading(int messageId) {
        // Stores the new non-cancelable loading dialog so dismissLoading can close it.
        loadingDialog = new Dialog2.DialogBuilder(getContext()).setMessage(
                messageId).setLoading().setCancelable(false).setCanceledOnTouchOutside(false).show();
    }

    @Override
    public void showError(String messageText) {
        showErrorDialog(messageText);
    }

    @Override
    public void showPasscodeValid() {
        // The success line colour is applied first, so the green line is already set when
        // onPasscodeValidated runs.
        enterOtpEditText.setSuccess(true, successGreenColorForLine);
        presenter.onPasscodeValidated();
    }

    @Override
    public void showInvalidPasscode() {
        // Marks the field, shows the error text, schedules the wipe after clearInputDelay and
        // triggers ErrorFeedback; the error state stays until onOtpChanged clears it.
        enterOtpEditText.setError(true);
        enterOtpErrorTextView.setVisibility(VISIBLE);
        enterOtpEditText.postDelayed(this::clearEnteredOtpAfterError, clearInputDelay);
        ErrorFeedback.perform(getContext(), errorFeedbackDelay);
    }

    @Override
    public void showAttemptsExceeded() {
        // Kept in attemptsExceededDialog so that both buttons can close it through
        // acknowledgeAttemptsExceeded.
        attemptsExceededDialog = new Dialog2.DialogBuilder(getContext()).setTitle(
                R.string.unable_to_verify).setIcon(
                R.drawable.ic_attention_icon_blue).setIconWidth(R.dimen.width_height_96)
                .setIconHeight(
                        R.dimen.width_height_96)
                .setMessage(R.string.verify_passcode_exceeds_attempts)
                .setMessageGravity(Gravity.CENTER).setButtonOrientation(0)
                .setNegativeButton(R.string.ok, this::onAttemptsOkClicked).setPositiveButton(
                        R.string.call_pnc_title, this::onCallSupportFromAttemptsClicked).setCanceledOnTouchOutside(
                        false).setCancelable(false).show();
    }

    @Override
    public void showPasscodeExpired() {
        // Not stored in a field; its OK button reports to the presenter through
        // onPasscodeExpiredOkClicked.
        new Dialog2.DialogBuilder(getContext())
                .setMessage(R.string.verify_passcode_expired).setPositiveButton(
                        R.string.ok, this::onPasscodeExpiredOkClicked).setButtonGravity(1)
                .setCanceledOnTouchOutside(false).setCancelable(false).show();
    }

    @Override
    public void showGeneralError() {
        // Same path as showError, including the delayed wipe, but with the bound general error
        // string.
        showErrorDialog(generalErrorMessage);
    }

    @Override
    public ViewGroup getPageView() {
        return this;
    }

    @Override
    public ViewGroup getPageViewsChild() {
        return childViewsContainer;
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        // The bound string is a format template, and String.format puts the PhoneFormatter result
        // into its placeholder.
        enterOneTimePasscodeMessageWithNumberTextView.setText(
                String.format(enterOneTimePasscodeMessageWithNumberText, PhoneFormatter.format(phoneNumber)));
    }

    @Override
    public void setPresenter(ProfileOtpContract.ProfileOtpPresenterContract presenter) {
        // No null check; every listener and dialog handler reads this field.
        this.presenter = presenter;
    }
}
