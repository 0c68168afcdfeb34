/*
 * Password entry dialog that acts as the password step-up view. showPasswordDialog inflates a
 * layout with a password field and shows a non-cancelable dialog. Its confirm button stays
 * disabled until the field holds at least six characters. Confirming hands the text to the
 * presenter, while cancelling tells the presenter to drop its pending request. The presenter
 * reports loading, wrong-password and locked-account results back through this view. A locked
 * account replaces the dialog with one whose every exit signs the user out. Only
 * buildPasswordDialog sets passwordField and dialog, so the methods that use the field assume the
 * dialog has been shown.
 */
package SelvoFen.stepup2;

import SelvoFen.Helpers.SupportPhone;
import javax.annotation.Nullable;
import SelvoFen.authentication2.SessionManager;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.text.TextWatcherAdapter;
import SelvoFen.widgets.GenericDialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.input.PNCEditText;

public class PasswordInputDialog implements PasswordInputContract.PasswordInputView {

    public final Context context;
    @Nullable
    public GenericDialog dialog;
    public PasswordInputContract.PasswordInputPresenter presenter;
    public PNCEditText passwordField;
    /**
     * Minimum number of characters before confirm is enabled; checked when the dialog is shown and
     * after each edit.
     */
    public static final int MIN_PASSWORD_LENGTH = 6;

    public PasswordInputDialog(Context context) {
        this.context = context;
    }

    @Override
    public void setPresenter(PasswordInputContract.PasswordInputPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showAccountLockedDialog() {
        // The password dialog is closed first, which also makes the presenter dispose its request,
        // before the locked message takes its place.
        dismiss();
        String message = getContext().getString(R.string.userid_access_suspended);
        new GenericDialog.Builder(getContext())
            .setMessage(message)
            .setPositiveButton(R.string.close, this::onLockedDialogClose)
            .setNegativeButton(R.string.call_pnc_positive_button, this::onCallPncClicked)
            .setCancelListener(this::onLockedDialogDismissed)
            .setCancelable2(false)
            .setCanceledOnTouchOutside(false)
            .setButtonMode(1)
            .show();
    }

    /**
     * Close, call and cancel all end in sign-out, so the user cannot continue past a locked
     * account.
     */
    public final void onLockedDialogClose(GenericDialog dialog) {
        SessionManager.signOut(getContext(), false);
    }

    public final void onCallPncClicked(GenericDialog dialog) {
        // The context is cast to Activity to dial, so a non-Activity context would throw here; the
        // dial request is made before sign-out.
        PhoneUtils.dialNumber((Activity) getContext(), SupportPhone.GENERIC.getNumber());
        SessionManager.signOut(getContext(), false);
    }

    public final void onLockedDialogDismissed(GenericDialog dialog) {
        SessionManager.signOut(getContext(), false);
    }

    @Override
    public void showLoading() {
        // Loading appears inside the password field rather than as a separate dialog, so
        // passwordField must already exist.
        passwordField.setIsLoading(true);
    }

    @Override
    public void showPasswordDialog() {
        buildPasswordDialog();
    }

    @Override
    public void dismiss() {
        // The presenter is told first, disposing any pending verification, before the dialog
        // closes; the null checks let dismiss run before either exists.
        if (presenter != null) {
            presenter.onDismiss();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showWrongPasswordError() {
        // The error is both shown on the field and announced, so screen-reader users also hear it.
        passwordField.showError(getContext().getString(R.string.account_wrong_password_entry));
        passwordField.announceForAccessibility(getContext().getString(R.string.account_wrong_password_entry));
    }

    @Override
    public void hideLoading() {
        passwordField.setIsLoading(false);
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    public final void buildPasswordDialog() {
        View dialogView = LayoutInflater.from(getContext())
                .inflate(R.layout.password_input_dialog, new LinearLayout(getContext()), false);

        //Set up custom layout
        passwordField = dialogView.findViewById(R.id.password_input_edit_text);
        // The field's hint is reused as the description of its clear control.
        passwordField.setContentDescriptionForClearStateView(passwordField.getHint().toString());


        // The cancel button dismisses both the presenter request and the dialog, while the cancel
        // listener only notifies the presenter.
        dialog = new GenericDialog.Builder(context)
                .setCustomView(dialogView)
                .setCancelable2(false)
                .setButtonOrientation(LinearLayout.HORIZONTAL)
                .setNegativeButton(R.string.cancel_cancellation, dialog -> onCancelClicked(dialogView, dialog))
                .setNegativeTextStyle(Typeface.DEFAULT.getStyle())
                .setPositiveButton(R.string.password_step_up_confirm_cancellation, dialog -> onConfirmClicked(dialogView, dialog))
                .setCancelListener(dialog -> onDismissClicked(dialogView, dialog))
                .setShowListener(this::onDialogShown)
                .show();
    }

    public final void onCancelClicked(View dialogView, GenericDialog dialog) {
        PhoneUtils.hideKeyboardForView(context, dialogView);
        dismiss();
    }

    /**
     * Raw text is passed on and the presenter encrypts it; the dialog stays open until
     * verification succeeds and the presenter dismisses it.
     */
    public final void onConfirmClicked(View dialogView, GenericDialog dialog) {
        PhoneUtils.hideKeyboardForView(context, dialogView);
        if (presenter != null) {
            presenter.submitPassword(passwordField.getText().toString());
        }
    }

    /**
     * Unlike onCancelClicked, this does not close the dialog itself; it only notifies the
     * presenter.
     */
    public final void onDismissClicked(View dialogView, GenericDialog dialog) {
        PhoneUtils.hideKeyboardForView(context, dialogView);
        if (presenter != null) {
            presenter.onDismiss();
        }
    }

    public final void onDialogShown(GenericDialog genericDialog) {
        // Sets the initial button state, e.g. an empty field gives 0 >= 6, which is false, so
        // confirm starts disabled; the watcher keeps it updated afterwards.
        boolean isPasswordLongEnough = passwordField.getUnmaskedText().length() >= MIN_PASSWORD_LENGTH;
        genericDialog.getPositiveButton().setEnabled(isPasswordLongEnough);
        passwordField.addTextWatcher(textWatcher);
    }

    /**
     * Registered in onDialogShown, so passwordField and dialog are already set whenever it runs.
     */
    public TextWatcherAdapter textWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            // A non-empty field shows the clear control; emptying it hides the control and removes
            // any wrong-password error.
            boolean canClear = s.length() > 0;
            if (canClear) {
                passwordField.setState(PNCEditText.State2.Clear.INSTANCE);
            } else {
                passwordField.setState(PNCEditText.State2.None.INSTANCE);
                passwordField.clearError();
            }

            // E.g. five characters gives 5 >= 6, which is false, so confirm stays disabled; the
            // sixth character enables it.
            boolean isPasswordLongEnough = s.length() >= MIN_PASSWORD_LENGTH;
            dialog.getPositiveButton().setEnabled(isPasswordLongEnough);
        }

    };
}
