/*
 * Shows a bottom-anchored dialog that collects a password and hands the typed text to a
 * PasswordSubmitListener. The constructor inflates the layout, lets ButterKnife fill the three
 * view fields, and then attaches the listeners. A text watcher keeps the positive button disabled
 * until at least MIN_PASSWORD_LENGTH characters are present and hides any visible error on each
 * edit. Submitting passes the text to the listener but leaves the dialog open, so the caller
 * decides whether to dismiss or show an error. Cancelling calls the keyboard helper and then
 * dismisses.
 */
package com.sytarix.mbl.framework.ux.components;

import SelvoFen.customtabs.PhoneUtils;
import androidx.annotation.NonNull;
import SelvoFen.text.TextWatcherAdapter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtonBar;
import com.sytarix.mbl.android.module.uicomponents.input.PNCEditText;

/**
 * Dialog to provide a password/confirmation input
 */
public class PasswordStepUpDialog extends Dialog {

    /**
     * Character count at which the positive button turns on: 5 characters keep it disabled, 6
     * enable it.
     */
    public static final int MIN_PASSWORD_LENGTH = 6;

    /**
     * These fields are assigned by ButterKnife.bind in the constructor, so they are null until
     * construction finishes and are null again after the generated binding's unbind.
     */
    @BindView (R.id.confirmation_input)
    PNCEditText passwordInput;

    @BindView (R.id.errorTextView)
    TextView errorTextView;

    @BindView (R.id.pasword_confirm_horizontal_button_bar)
    HorizontalButtonBar horizontalButtonBar;

    /**
     * Writes into the bound input field, so it can only be called once the constructor has bound
     * the views.
     */
    public void setPasswordText(@NonNull String passwordText) { this.passwordInput.setInputText(passwordText); }

    /**
     * Receives the raw input text each time the positive button is pressed.
     */
    public interface PasswordSubmitListener {
        public void onPasswordEntered(String password);

    }

    public PasswordStepUpDialog(final Context context,
                                PasswordSubmitListener listener) {
        super(context, R.style.Full_Width_Theme_Dialog);

        // getWindow can return null, so the keyboard, slide animation, bottom gravity and
        // outside-touch cancel are all applied only when a window exists.
        if (getWindow() != null) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            getWindow().setWindowAnimations(R.style.DialogSlideAnimation);
            getWindow().setGravity(Gravity.BOTTOM);
            setCanceledOnTouchOutside(true);
        }

        // The view is bound before setContentView and before any listener is attached, so every
        // listener below reads non-null fields.
        View view = LayoutInflater.from(context).inflate(R.layout.confirmation_layout, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        // Starts disabled; only the text watcher below can enable it.
        horizontalButtonBar.getPositiveButton().setEnabled(false);
        passwordInput.addTextWatcher(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(final Editable s) {
                // Any edit clears a visible error, so an error shown after a failed submit
                // disappears as soon as the user types.
                if (errorTextView.getVisibility() == View.VISIBLE) {
                    errorTextView.setVisibility(View.GONE);
                }

                // The input state follows emptiness, not length: one character already gives
                // Clear, and an empty field gives None.
                passwordInput.setState(
                        (passwordInput.getText().length() > 0
                                ? PNCEditText.State2.Clear.INSTANCE
                                : PNCEditText.State2.None.INSTANCE));
                // For example, "abc12" (length 5) disables the button and "abc123" (length 6)
                // enables it; deleting back below 6 disables it again.
                horizontalButtonBar.getPositiveButton().setEnabled(s.length() >= MIN_PASSWORD_LENGTH);
            }
        });
        // Submit hides the error, passes the context and input to PhoneUtils.hideKeyboardForView,
        // and then calls the listener with the current text; it does not dismiss the dialog.
        horizontalButtonBar.getPositiveButton().setOnClickListener(v -> {
            if (errorTextView.getVisibility() == View.VISIBLE) {
                errorTextView.setVisibility(View.GONE);
            }
            PhoneUtils.hideKeyboardForView(context, passwordInput);
            listener.onPasswordEntered(passwordInput.getText().toString());
        });

        // The negative button routes through onCancelClicked, which calls the keyboard helper
        // before dismissing.
        horizontalButtonBar.getNegativeButton().setOnClickListener(v -> onCancelClicked(context, v));
        // onDialogShown has an empty body, so this show listener has no effect.
        setOnShowListener(PasswordStepUpDialog::onDialogShown);
    }

    public static void onDialogShown(DialogInterface dialog) {
    }

    /**
     * Calls the keyboard helper on the password field first, then dismisses the dialog; the
     * listener is not called on cancel.
     */
    public final void onCancelClicked(final Context context,
                                      final View v) {
        PhoneUtils.hideKeyboardForView(context, passwordInput);
        dismiss();
    }

}
