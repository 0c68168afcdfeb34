/*
 * Renders the security-question step of a one-time-passcode check as a FrameLayout that inflates
 * its own layout, and forwards the user's answer and dialog choices to a
 * ChangeUserIdContract.Presenter given through setPresenter. The presenter drives the screen back
 * through the contract methods: it fills in the question, toggles the inline error, shows or hides
 * the progress dialog, and opens the contact bottom sheet or the two terminal dialogs. The
 * progress, services-unavailable and max-attempts dialogs all share the single loadingDialog
 * field. setPresenter must run before any click arrives, since every handler calls presenter
 * without a null check.
 */
package com.sytarix.mbl.functionality.ux.otp.securityquestion;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import SelvoFen.zelle.recipient.BottomSheetFactory;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.functionality.common.ServiceError;
import SelvoFen.errordialog.ErrorDialogs;

/**
 * This object the "V" in the MVP pattern.
 * Its responsible for instantiating views and broadcasting user interactions
 */

public class SecurityQuestionView extends FrameLayout implements ChangeUserIdContract.ConfirmationView {

    @BindView(R.id.verify_security_question_answer_child_container)ScrollView otpSecurityQuestionChildContainer;
    @BindView(R.id.otp_security_question_title)TextView otpSecurityQuestionTitleTextView;
    @BindView(R.id.otp_security_question)TextView otpSecurityQuestionTextView;
    @BindView(R.id.otp_security_question_submit_button)RippleButton otpSecurityQuestionSubmitButton;
    @BindView(R.id.otp_security_question_text_input_edit_text)
    TextInputEditText otpSecurityQuestionInput;
    @BindView(R.id.otp_security_question_error_text_container)
    TextView otpSecurityQuestionErrorTextView;
    @BindString(R.string.otp_security_question_placeholder)
    String otpSecurityQuestion;

    /**
     * Receives every user action; it stays null until setPresenter runs.
     */
    private ChangeUserIdContract.Presenter presenter;
    /**
     * Holds whichever Dialog2 was built last by showLoading, showServicesUnavailable or
     * showMaxAttemptsExceeded, so dismissLoadingDialog can close it.
     */
    private Dialog2 loadingDialog;
    /**
     * Built lazily on the first showContactDialog and reused until hideContactDialog clears it.
     */
    private BottomSheetDialog contactDialog;

    public SecurityQuestionView(Context context) {
        super(context);
        // Inflation and binding happen here, so the bound fields are usable as soon as the
        // constructor returns.
        initView();
    }

    @Override
    public void setPresenter(ChangeUserIdContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setSecurityQuestion(String question) {
        // The question is inserted into the placeholder string resource, so that resource needs a
        // format specifier for the question text to appear.
        otpSecurityQuestionTextView.setText(String.format(otpSecurityQuestion, question));
    }

    @Override
    public void clearAnswer() {
        otpSecurityQuestionInput.setText("");
    }

    @Override
    public void showError( ServiceError maskedError) {
        ErrorDialogs.show(getContext(), maskedError, R.string.authentication_error, null);
    }

    @Override
    public void showLoading(boolean show) {
        // Only true builds a dialog; false closes whatever loadingDialog holds, including an error
        // dialog built by the methods below.
        if (show) {
            loadingDialog = new Dialog2.DialogBuilder(getContext())
                    .setMessage(R.string.loading)
                    .showProgress()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .build();
        } else {
            dismissLoadingDialog();
        }
    }

    @Override
    public void focusAnswerInput() {
        otpSecurityQuestionInput.requestFocus();
    }

    @Override
    public void setErrorVisible(boolean visible) {
        otpSecurityQuestionErrorTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showContactDialog() {
        if (contactDialog == null) {
            // Call and cancel taps both report back through presenter.onContactDialogResult, with
            // true for call and false for cancel.
            contactDialog = BottomSheetFactory.create(getContext(), this::onContactCallClicked, this::onContactCancelClicked);
        }
        contactDialog.show();
    }

    @Override
    public void hideContactDialog() {
        if (contactDialog != null) {
            if (contactDialog.isShowing()) {
                contactDialog.dismiss();
            }
            // Clearing the reference makes the next showContactDialog build a new sheet instead of
            // reusing this one.
            contactDialog = null;
        }
    }

    @Override
    public void showServicesUnavailable() {
        // Any dialog still held is closed first, because the new one goes into the same field and
        // the old reference would otherwise be lost.
        dismissLoadingDialog();
        loadingDialog = new Dialog2.DialogBuilder(getContext())
                .setTitle(R.string.authentication_error)
                .setTitleAlignment(1)
                .setMessage(R.string.services_unavailable)
                .setPositiveButton(R.string.close, null)
                .setButtonsAlignment(1)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .build();
    }

    @Override
    public void showMaxAttemptsExceeded() {
        dismissLoadingDialog();
        loadingDialog = new Dialog2.DialogBuilder(getContext())
                .setTitle(R.string.unable_to_verify)
                .setIcon(R.drawable.ic_attention_icon_blue)
                .setIconWidth(R.dimen.width_height_96)
                .setIconHeight(R.dimen.width_height_96)
                .setMessage(R.string.exceeded_max_number_attempts_message_login)
                .setMessageGravity(17)
                .setMessageAlignment(0)
                .setNegativeButton(R.string.ok, SecurityQuestionView::closeNavigatorOnMaxAttempts)
                .setPositiveButton(R.string.call_pnc_positive_button, this::callPncAndDismiss)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    @Override
    public ViewGroup getPageView() {
        return this;
    }

    @Override
    public ViewGroup getPageViewChild() {
        return otpSecurityQuestionChildContainer;
    }

    private void onContactCancelClicked(View view) {
        presenter.onContactDialogResult(false);
    }

    private void onContactCallClicked(View view) {
        presenter.onContactDialogResult(true);
    }

    private void onSubmitClicked( View view) {
        // The text is passed exactly as typed, without trimming.
        presenter.onSubmitAnswer(otpSecurityQuestionInput.getText().toString());
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.otp_security_question_layout, this);
        // Binding must follow inflation because the bound views are looked up among the children
        // the inflate call just added to this layout.
        ButterKnife.bind(this);
        otpSecurityQuestionInput.addTextChangedListener(getTextWatcher());
        otpSecurityQuestionSubmitButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
        // Starts disabled because the answer is empty; afterTextChanged enables it once enough
        // text is entered.
        otpSecurityQuestionSubmitButton.setEnabled(false);
        otpSecurityQuestionSubmitButton.setOnClickListener(this::onSubmitClicked);
    }

    /**
     * provide the callback object for text monitoring
     * @return {@link TextWatcher}
     */

    private TextWatcher getTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int inputLength = otpSecurityQuestionInput.getText().length();
                // Two or more characters enable submit: "a" gives length 1 and keeps it disabled,
                // "ab" gives 2 and enables it, and deleting back to one character disables it
                // again.
                boolean enableButton = inputLength > 1;

                otpSecurityQuestionSubmitButton.setEnabled(enableButton);
                boolean errorDisplayed = otpSecurityQuestionErrorTextView.getVisibility() == View.VISIBLE;
                // The inline error is hidden only once the answer is long enough to submit, so an
                // error the presenter showed stays visible while only one character is typed.
                if ( enableButton && errorDisplayed) {
                    otpSecurityQuestionErrorTextView.setVisibility(GONE);
                }
            }
        };
    }

    /**
     * Does nothing when no dialog is held, and nulls the field so a second call cannot dismiss the
     * same dialog again.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    private void callPnc() {
        // The presenter is told before dialing; the cast requires this view's context to be an
        // Activity, otherwise it throws ClassCastException.
        presenter.onCallPncClicked();
        KeyboardUtils.dialPhoneNumber((Activity) getContext(), (CharSequence) "1-800-555-0100");
    }

    private void callPncAndDismiss() {
        callPnc();
        // The navigator change is posted 200 ms later on this view's message queue instead of
        // running at once.
        postDelayed(SecurityQuestionView::closeNavigator, 200);
    }
    /**
     * Only sets animation off on the navigator's current controller; it touches no state of this
     * view.
     */
    private static void closeNavigator() {
        Navigator.getInstance().getController().setAnimated(false);
    }

    /**
     * Same body as closeNavigator; used as the OK action of the max-attempts dialog.
     */
    private static void closeNavigatorOnMaxAttempts() {
        Navigator.getInstance().getController().setAnimated(false);
    }
}
