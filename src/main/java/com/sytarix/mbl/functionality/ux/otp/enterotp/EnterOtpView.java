/*
 * Runs the passcode entry page. It shows the number the code was sent to, enables the submit
 * button according to the entry state the presenter reports, and forwards submit, resend and call
 * taps. The constructor inflates and binds the layout, then wires the field listener and button
 * handlers by hand. setPresenter must run before any input, since the field listener calls the
 * presenter. The presenter sets the outcome through the invalid, accepted and resend-success
 * methods, the max-attempts dialog, the progress dialog and the bottom sheet. Several effects are
 * timed with postDelayed.
 */
package com.sytarix.mbl.functionality.ux.otp.enterotp;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.OtpAnalyticsEvents;
import com.sytarix.ecommerce.mobile.R;
import SelvoFen.toggle3.FeatureToggle;
import com.sytarix.mbl.framework.util.ErrorFeedback;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.framework.util.PhoneFormatter;
import SelvoFen.zelle.recipient.BottomSheetFactory;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.OtpEntryEditText;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Navigator;

public class EnterOtpView extends FrameLayout implements EnterOtpContract.ConfirmationView {

    private EnterOtpContract.Presenter presenter;

    /**
     * Built on first use by showBottomSheet and reused until dismissBottomSheet drops it.
     */
    private BottomSheetDialog bottomSheetDialog;

    /**
     * Non-null only while a dialog from showProgressDialog is held; dismissProgressDialog releases
     * it.
     */
    private Dialog2 passcodeDialog;

    /**
     * Milliseconds passed to ErrorFeedback.vibrate when a passcode is rejected.
     */
    int shakeDuration = 500;

    /**
     * Milliseconds before a rejected passcode is wiped from the field.
     */
    int errorClearDelay = 1000;

    /**
     * Milliseconds the resend confirmation stays up: 3000 hides it three seconds after
     * showResendSuccess.
     */
    int successHideDelay = 3000;

    @BindView(R.id.verify_passcode_child_container)
    RelativeLayout childViewsContainer;

    @BindView(R.id.enter_otp_buttons_child_container)
    LinearLayout enterOtpButtonsViewContainer;

    @BindView(R.id.enter_otp_edittext)
    OtpEntryEditText enterOtpEditText;

    @BindView(R.id.enter_one_time_passcode_with_number_textview)
    TextView enterOneTimePasscodeMessageWithNumberTextView;

    @BindView(R.id.enter_otp_error_textview)
    TextView enterOtpErrorTextView;

    @BindView(R.id.enter_otp_resend_passcode_success_message)
    TextView resendPasscodeSuccessTextView;

    @BindView(R.id.enter_otp_passcode_expires_notice)
    TextView passcodeExpirationNoticeTextView;

    @BindView(R.id.enter_otp_submit_button)
    RippleButton enterOtpSubmitButton;

    @BindView(R.id.enter_otp_resend_passcode_button)
    RippleButton enterOtpResendButton;

    @BindView(R.id.enter_otp_dont_receive_passcode_textview)
    TextView enterOtpDontReceivePasscodeTextView;

    @BindString(R.string.enter_one_time_passcode_message_with_number)
    String enterOneTimePasscodeMessageWithNumberText;

    @BindString(R.string.invalid_passcode_please_try_again)
    String invalidPasscodeText;

    /**
     * Color given to setSuccess when the passcode is accepted; the binding loads it through
     * ContextCompat.
     */
    @BindColor(R.color.pnc_pin_line_green)
    int successGreenColorForLine;

    public EnterOtpView(@NonNull Context context) {
        super(context);
        setupViews();
    }

    /**
     * Both bottom-sheet buttons report to the same presenter method, with true for continue and
     * false for cancel.
     */
    private void onContinueClicked(View view) {
        presenter.onBottomSheetOptionSelected(true);
    }

    private void onCancelClicked(View view) {
        presenter.onBottomSheetOptionSelected(false);
    }

    private void onCallPncClicked(View view) {
        callPnc();
    }

    /**
     * The presenter is told first and the keyboard is hidden second; the Activity cast requires an
     * Activity context.
     */
    private void onResendClicked(View view) {
        presenter.resendPasscode();
        KeyboardUtils.hideKeyboard((Activity) getContext());
    }

    /**
     * Passes nothing, because onOtpEntered already stored the passcode in the presenter.
     */
    private void onSubmitClicked(View view) {
        presenter.submitPasscode();
        KeyboardUtils.hideKeyboard((Activity) getContext());
    }

    private void setupViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.otp_verify_enter_otp_view_layout, this);
        ButterKnife.bind(this);
        resendPasscodeSuccessTextView.setVisibility(GONE);
        enterOtpEditText.requestInputFocus();
        // Focuses the field and opens the keyboard as soon as the page is built, so entry can
        // start without a tap.
        KeyboardUtils.setKeyboardVisible(getContext(), true);
        enterOtpEditText.setOnOtpEnteredListener(new OtpEntryEditText.OnOtpEnteredListener() {
            @Override
            public void onOtpChanged(@NonNull CharSequence otp) {
                // if user enter new information clear existing error out and reset
                if (enterOtpEditText.hasError() && presenter.shouldClearError(otp.length())) {
                    // The error is removed only when presenter.shouldClearError agrees for the
                    // current length, so the presenter decides at which length clearing happens.
                    enterOtpErrorTextView.setVisibility(GONE);
                    enterOtpEditText.setError(false);
                }

                // This only disables the button; enabling happens in onOtpEntered, so it stays off
                // from any incomplete length until a full entry is delivered.
                if (presenter.isPasscodeIncomplete(otp.length())) {
                    enterOtpSubmitButton.setEnabled(false);
                }

                // Any edit hides the resend confirmation before its timer runs out.
                if (resendPasscodeSuccessTextView.getVisibility() == VISIBLE) {
                    resendPasscodeSuccessTextView.setVisibility(GONE);
                }
            }

            @Override
            public void onOtpEntered(@NonNull CharSequence otp) {
                presenter.setPasscode(otp.toString());
                enterOtpSubmitButton.setEnabled(true);
            }
        });
        enterOtpErrorTextView.setVisibility(View.GONE);
        // The error text is set once here; after that it is only made visible by
        // showInvalidPasscode and hidden on edits.
        enterOtpErrorTextView.setText(KeyboardUtils.fromHtml(invalidPasscodeText));
        enterOtpSubmitButton.setEnabled(false);
        enterOtpSubmitButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
        enterOtpSubmitButton.setOnClickListener(this::onSubmitClicked);

        enterOtpResendButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
        enterOtpResendButton.setOnClickListener(this::onResendClicked);
        enterOtpDontReceivePasscodeTextView.setPaintFlags(enterOtpDontReceivePasscodeTextView.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);
        enterOtpDontReceivePasscodeTextView.setOnClickListener(this::onCallPncClicked);
    }

    private void updateExpirationNotice() {
        // Shown when FeatureToggle.isEnabled() is true and gone otherwise; evaluated only when
        // setPhoneNumber runs.
        int expirationNoticeVisibility = FeatureToggle.isEnabled() ? View.VISIBLE : View.GONE;
        passcodeExpirationNoticeTextView.setVisibility(expirationNoticeVisibility);
    }

    /**
     * Records the analytics event first, then opens the dialer with the fixed number.
     */
    private void callPnc() {
        startDialer();
        KeyboardUtils.dialPhoneNumber((Activity) getContext(), "1-800-555-0100");
    }

    private void startDialer() {
        // Only sends an analytics event, choosing callPncEvent when FeatureToggle.isEnabled() is
        // true and callPncLoginEvent otherwise; the dialing happens in the caller.
        AnalyticsTracker.track(FeatureToggle.isEnabled()
                ? OtpAnalyticsEvents.callPncEvent(null)
                : OtpAnalyticsEvents.callPncLoginEvent(null));
    }

    private void callPncAndRetry() {
        callPnc();

        // Leaves the flow 200 ms after the dialer has been started.
        postDelayed(EnterOtpView::disableNavigation, 200);
    }

    /**
     * Exits the current flow through the Navigator singleton with false, the same body as
     * dismissUnableToVerify.
     */
    private static void disableNavigation() {
        Navigator.getInstance().getFlowController().exit(false);
    }

    private static void dismissUnableToVerify() {
        Navigator.getInstance().getFlowController().exit(false);
    }

    @Override
    public void setPresenter(EnterOtpContract.Presenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public ViewGroup getPageView() {
        return this;
    }

    @Override
    public ViewGroup getPageViewsChild() {
        // Returns the inner container, whereas getPageView returns the page itself.
        return childViewsContainer;
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        // The template's placeholder receives the number after PhoneFormatter.formatPhoneNumber
        // has formatted it.
        enterOneTimePasscodeMessageWithNumberTextView.setText(
                String.format(enterOneTimePasscodeMessageWithNumberText, PhoneFormatter.formatPhoneNumber(phoneNumber))
        );

        // Refreshes the expiration notice each time the number is set; it is not evaluated before
        // the first call.
        updateExpirationNotice();
    }

    private void clearPasscodeInput() {
        enterOtpEditText.setText(null);
    }

    private void hideResendSuccess() {
        resendPasscodeSuccessTextView.setVisibility(GONE);
    }


    @Override
    public void dismissProgressDialog() {
        // The null check turns a repeat call into a no-op, and nulling the field lets a later
        // dialog be tracked from scratch.
        if (passcodeDialog != null) {
            passcodeDialog.dismiss();
            passcodeDialog = null;
        }
    }

    @Override
    public void showProgressDialog(int messageId) {
        // Not cancelable and ignores outside touches, so it stays until dismissProgressDialog
        // runs.
        passcodeDialog = new Dialog2.DialogBuilder(getContext())
                .setMessage(messageId)
                .showProgress()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void showMessageDialog(@NonNull String message) {
        new Dialog2.DialogBuilder(getContext())
                .setMessage(message)
                .setPrimaryButton(R.string.ok, null)
                .setContentGravity(Gravity.CENTER_HORIZONTAL)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .show();
    }

    @Override
    public void showResendSuccess() {
        // Clears any partial entry so the new passcode starts from an empty field, then refocuses
        // and reopens the keyboard.
        enterOtpEditText.setText(null);
        enterOtpEditText.requestInputFocus();
        KeyboardUtils.setKeyboardVisible(getContext(), true);
        resendPasscodeSuccessTextView.setVisibility(VISIBLE);
        // Hidden after successHideDelay (3000 ms), unless an edit hides it sooner.
        postDelayed(this::hideResendSuccess, successHideDelay);
    }

    @Override
    public void showPasscodeAccepted() {
        enterOtpEditText.setSuccess(true, successGreenColorForLine);
    }

    @Override
    public void showInvalidPasscode() {
        // The error state, the message, a one-second wipe and a 500 ms vibration all start
        // together; the message stays until an edit the presenter accepts clears it.
        enterOtpEditText.setError(true);
        enterOtpErrorTextView.setVisibility(View.VISIBLE);
        enterOtpEditText.postDelayed(this::clearPasscodeInput, errorClearDelay);
        ErrorFeedback.vibrate(getContext(), shakeDuration);
    }

    @Override
    public void showMaxAttemptsDialog() {
        int title = R.string.unable_to_verify;
        // The message depends on FeatureToggle.isEnabled(), while the title is fixed.
        int message = FeatureToggle.isEnabled()
                ? R.string.exceeded_max_number_attempts_message
                : R.string.exceeded_max_number_attempts_message_login
        ;

        // OK leaves the flow at once; the primary button dials and leaves 200 ms later through
        // callPncAndRetry. With cancel and outside touches off, the user must pick one of the two.
        new Dialog2.DialogBuilder(getContext())
                .setTitle(title)
                .setIcon(R.drawable.ic_attention_icon_blue)
                .setIconWidth(R.dimen.width_height_96)
                .setIconHeight(R.dimen.width_height_96)
                .setMessage(message)
                .setTitleGravity(Gravity.CENTER)
                .setMessageGravity(Gravity.NO_GRAVITY)
                .setSecondaryButton(R.string.ok, EnterOtpView::dismissUnableToVerify)
                .setPrimaryButton(R.string.call_pnc_title, this::callPncAndRetry)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .show();
    }

    @Override
    public void showBottomSheet() {
        // Created once and reused by later calls while the reference is kept.
        if (bottomSheetDialog == null) {
            bottomSheetDialog = BottomSheetFactory.create(
                            getContext(),
                            this::onContinueClicked,
                            this::onCancelClicked
                            );
        }

        bottomSheetDialog.show();
    }

    @Override
    public void dismissBottomSheet() {
        if (bottomSheetDialog != null) {
            if (bottomSheetDialog.isShowing()) {
                bottomSheetDialog.dismiss();
            }

            // Dropped even when it was not showing, so the next showBottomSheet builds a new
            // sheet.
            bottomSheetDialog = null;
        }
    }
}
