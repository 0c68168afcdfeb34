/*
 * Collects a phone number, asks the presenter to validate it on every change and hands it to the
 * presenter to send a passcode. The constructor inflates the layout and lets ButterKnife fill the
 * view and string fields and wire the send button's click. The field listener, the Done key and
 * the disclosure link are attached after that. The presenter reports back through showError,
 * showContactUsError, showMessageDialog and setLoading. setPresenter must run before any text
 * reaches the field listener, because that listener calls the presenter.
 */
package com.sytarix.mbl.functionality.ux.otp.addmobile;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.util.Colors;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.framework.util.PhoneFormatter;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.OtpEntryEditText;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class AddMobileNumberView extends FrameLayout implements AddMobileNumberContract.ConfirmationView {

    @BindString(R.string.disclosures_title)
    String disclosuresTitle;

    @BindString(R.string.disclosures_content)
    String disclosuresContent;

    @BindView(R.id.enter_phone_number_view)
    OtpEntryEditText phoneNumberView;

    @BindView(R.id.send_pass_code_btn)
    RippleButton sendPassCodeBtn;

    @BindView(R.id.errorTextView)
    TextView errorTextView;

    @BindString(R.string.mbl_customer_1105)
    String errorText;

    @BindString(R.string.contact_us)
    String contactUs;

    /**
     * Set only through setPresenter and null until then, although both the text-change callback
     * and sendPassCode call it.
     */
    private AddMobileNumberContract.Presenter presenter;

    /**
     * Holds the dialog last built by showDisclosure, so the close button's callback can dismiss
     * that same instance.
     */
    private Dialog2 disclosureDialog;

    @BindView(R.id.disclosure_view)
    TextView readDisclosureView;

    /**
     * Milliseconds between showing an error and clearing the entered number; both error paths pass
     * it to postDelayed.
     */
    private int errorClearDelay = 1000;

    /**
     * Assigned only in onOtpEntered, so sendPassCode forwards whatever that callback last
     * delivered, or null if it has not run yet.
     */
    private String phoneNumber;

    public AddMobileNumberView(@NonNull Context context) {
        super(context);
        setupViews();
    }

    @OnClick(R.id.send_pass_code_btn)
    void sendPassCodeBtnClicked() {
        sendPassCode();
    }

    /**
     * Treats the keyboard's Done action like a tap on the send button; returning false for
     * anything else leaves the event to the default handling.
     */
    private boolean onPhoneNumberEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The isEnabled check reuses the validity gate set in onOtpChanged, so Done sends only
        // after the presenter has accepted the number.
        if (actionId != EditorInfo.IME_ACTION_DONE || !sendPassCodeBtn.isEnabled()) {
            return false;
        }

        sendPassCode();
        return true;
    }

    private void setupViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.add_mobile_number, this);
        // Must follow inflate, since the binding looks up the views by id among the inflated
        // children.
        ButterKnife.bind(this);

        phoneNumberView.setOnOtpEnteredListener(new OtpEntryEditText.OnOtpEnteredListener() {
            @Override
            public void onOtpChanged(@NonNull CharSequence otp) {
                // if user enter new information clear existing error out and reset
                if (otp.length() != 0 && phoneNumberView.hasError()) {
                    errorTextView.setVisibility(GONE);
                    phoneNumberView.setError(false);
                }
                // Re-evaluated on every change; for example, deleting one digit from a number the
                // presenter accepted disables the button again.
                sendPassCodeBtn.setEnabled(presenter.isValidPhoneNumber(otp.toString()));
            }

            @Override
            public void onOtpEntered(@NonNull CharSequence otp) {
                phoneNumber = otp.toString();
            }
        });
        sendPassCodeBtn.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
        // OR-ing in the underline flag keeps the paint flags the text view already has.
        readDisclosureView.setPaintFlags(readDisclosureView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        readDisclosureView.setOnClickListener(this::onReadDisclosureClicked);
        phoneNumberView.requestFocus();
        phoneNumberView.setOnEditorActionListener(this::onPhoneNumberEditorAction);
    }

    private void onReadDisclosureClicked(View view) {
        showDisclosure();
    }

    private void showDisclosure() {
         // Because it is not cancelable, only the close button, through dismissDisclosure, removes
         // it; each tap builds a new dialog and replaces the stored reference.
         disclosureDialog = new Dialog2.DialogBuilder(getContext())
                 .setTitle(disclosuresTitle)
                 .setMessage(disclosuresContent)
                 .setCancelable(false)
                 .setPrimaryButton(R.string.close, this::dismissDisclosure)
                 .show();
         // Reported after show, once for each time the disclosure is opened.
         presenter.onDisclosuresShown();
    }

    private void sendPassCode() {
                // The keyboard is already down when the presenter reports back through this view.
                KeyboardUtils.hideKeyboard(getContext(), phoneNumberView);
                presenter.sendPasscode(phoneNumber);
    }

    @Override
    public void showMessageDialog(@NonNull String message) {
        // With cancel and outside touches both off, only the OK button, which has no callback,
        // closes this dialog.
        new Dialog2.DialogBuilder(getContext())
                .setMessage(message)
                .setPrimaryButton(R.string.ok, null)
                .setContentGravity(Gravity.CENTER_HORIZONTAL)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .show();
    }

    @Override
    public void showError(@NonNull String message) {
        // onOtpChanged clears this error state again once a non-empty value arrives.
        phoneNumberView.setError(true);
        errorTextView.setVisibility(VISIBLE);
        // The message is parsed as HTML, so any markup in it is rendered instead of shown as text.
        errorTextView.setText(KeyboardUtils.fromHtml(message));
        // After errorClearDelay (1000 ms) the digits are wiped but the error text stays. If the
        // cleared text reaches onOtpChanged, its zero length keeps the error shown until the next
        // character.
        phoneNumberView.postDelayed(this::clearPhoneNumberOnError, errorClearDelay);
    }

    private void clearPhoneNumberOnError() {
        phoneNumberView.getText().clear();
    }

    @Override
    public void showContactUsError() {
        phoneNumberView.setError(true);
        errorTextView.setVisibility(VISIBLE);
        // errorText is a format string, and its placeholder receives contactUs.
        final String displayMessage = String.format(errorText, contactUs);
        // linkify gets the contact-us text, the link color, the full message and this span, which
        // handles taps.
        final CharSequence spannable = PhoneFormatter.linkify(contactUs, Colors.LINK, displayMessage, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Casts the context to Activity, so the view must sit in an Activity context, or a
                // tap throws ClassCastException.
                KeyboardUtils.callPhoneNumber((Activity) getContext(), R.string.call_pnc_help_text);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Forces an underline after super has applied the default link styling.
                ds.setUnderlineText(true);
            }
        });
        errorTextView.setText(spannable);
        // A TextView routes taps to a ClickableSpan only with LinkMovementMethod set, so without
        // this line the link would not respond.
        errorTextView.setMovementMethod(LinkMovementMethod.getInstance());
        phoneNumberView.postDelayed(this::clearPhoneNumber, errorClearDelay);
    }

    /**
     * Toggles clickability, not enabled state, so the button keeps its enabled look while a
     * request runs.
     */
    @Override
    public void setLoading(boolean inProgress) {
        if (inProgress) {
            phoneNumberView.showLoading();
            sendPassCodeBtn.setClickable(false);
        } else {
            phoneNumberView.hideLoading();
            sendPassCodeBtn.setClickable(true);
        }
    }

    @Override
    public void setPresenter(AddMobileNumberContract.Presenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public ViewGroup getPageView() {
        return this;
    }

    private void clearPhoneNumber() {
        phoneNumberView.getText().clear();
    }

    /**
     * Works only after showDisclosure has stored the dialog; its sole caller is that dialog's
     * close button.
     */
    private void dismissDisclosure() {
        disclosureDialog.dismiss();
    }
}
