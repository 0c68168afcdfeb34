/*
 * Shows a password prompt in a dialog and passes the typed password to a presenter for checking.
 * The constructor inflates the layout, binds the input field and prepares a dialog builder, but it
 * does not create the dialog. The first reset() builds the dialog from that builder, and each
 * later reset() clears the field and shows the same dialog again. Each time the dialog is shown,
 * it enables the confirm button only once at least six characters are typed. Confirming sends the
 * text to the presenter, and dismissing tells the presenter through onDismiss; showErrorDialog
 * closes the prompt and opens a separate, non-cancelable message dialog.
 */
package com.sytarix.mbl.functionality.ux.account.numbers.stepup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.config.features.FeatureToggle;
import SelvoFen.amount2.KeyboardUtils;
import com.sytarix.mbl.framework.utils.text.SimpleTextWatcher;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.SubmitEditText;

/**
 * Handles the password input of a user wanting to view their account numbers.
 */
public class PasswordStepUpView implements StepUpContract.StepUpView {

    @BindColor(R.color.pnc_blue_base) int accountActionChevronColor;
    /**
     * The binding fills this from a string resource, and showErrorDialog uses it as the message of
     * its dialog.
     */
    @BindString(R.string.userid_access_suspended) String inputPasswordErrorText;
    @BindView(R.id.password_input_edit_text)    SubmitEditText passwordInputLabel;
    /**
     * Stays null until the first reset(), so every method that touches the dialog checks for null
     * first.
     */
    private Dialog2 dialog;
    private Dialog2.DialogBuilder dialogBuilder;
    private StepUpContract.Presenter presenter;
    private final Context context;
    /**
     * Set on the first show, so the text watcher is registered on the field only once for the life
     * of this view.
     */
    private boolean passwordWatcherAdded;

    public PasswordStepUpView(Context context) {
        this.context = context;
        createDialog();
    }

    /**
     * Wired as the cancel listener, even though the builder marks the dialog as not cancelable;
     * unlike onDismissClick it does not close the dialog itself.
     */
    private void onCancelClick(View view) {
        KeyboardUtils.hideKeyboard(context, view);
        if (presenter != null) {
            presenter.onDismiss();
        }
    }

    /**
     * Reads the field at click time, so the presenter receives exactly what is typed when Confirm
     * is pressed.
     */
    private void onConfirmClick(View view) {
        KeyboardUtils.hideKeyboard(context, view);
        if (presenter != null) {
            presenter.verifyPassword(passwordInputLabel.getEditText().getText().toString());
        }
    }

    /**
     * Secondary button handler; dismiss() notifies the presenter and also hides the error and
     * closes the dialog.
     */
    private void onDismissClick(View view) {
        KeyboardUtils.hideKeyboard(context, view);

        dismiss();
    }

    private void createDialog() {
        // Passing a throwaway LinearLayout as parent with attachToRoot false lets the root's
        // layout params resolve without attaching it anywhere.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.password_input_dialog, new LinearLayout(getContext()), false);
        // Must run before any handler reads passwordInputLabel, because this call is what fills
        // that field.
        ButterKnife.bind(this, view);
        // Only configures the builder; reset() calls build(). Each lambda captures the inflated
        // view so the keyboard can be hidden from it.
        dialogBuilder = new Dialog2.DialogBuilder(context)
                .setView(view)
                .setCancelable(false)
                .setLayoutMode(0)
                .setSecondaryButton(R.string.cancel_cancellation, () -> onDismissClick(view))
                .setButtonTypefaceStyle(Typeface.DEFAULT.getStyle())
                .setButtonTextColor(R.color.pnc_blue_base)
                .setPrimaryButton(R.string.confirm_cancellation, () -> onConfirmClick(view))
                .setOnCancelListener(() -> onCancelClick(view))
                .setOnShowListener(() -> setupPasswordWatcher());

    }

    private void onSupportClick() { FeatureToggle.refresh(getContext()); }

    private void onCallPncHelpClick() {
        // Casts the context to Activity, so the view must be constructed with an Activity context
        // or this throws ClassCastException.
        KeyboardUtils.startCall((Activity) getContext(), R.string.call_pnc_help_text);
        FeatureToggle.refresh(getContext());
    }

    private void onForgotPasswordClick() {
        FeatureToggle.refresh(getContext());
    }

    /**
     * Runs on every show; the watcher is registered on the field on the first run only.
     */
    private void setupPasswordWatcher() {
        // The confirm button stays disabled until at least 6 characters are entered
        if (dialog != null) {
            dialog.getPositiveButton().setEnabled(passwordInputLabel.getEditText().getUnmaskedText().length() >= 6);
        }
        // Without this guard, each show would add another watcher, and every edit would run the
        // same handler once per show.
        if (passwordWatcherAdded) {
            return;
        }
        passwordWatcherAdded = true;
        passwordInputLabel.getEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Any input sets state 1; an empty field goes back to state 0 and drops an earlier
                // wrong-password error.
                if (editable.length() > 0) {
                     passwordInputLabel.setState(1);
                } else {
                    passwordInputLabel.setState(0);
                    passwordInputLabel.clearError();
                }
                // The field's own length decides the button. For example, "abcde" (5) leaves
                // Confirm disabled and "abcdef" (6) enables it.
                dialog.getPositiveButton().setEnabled(editable.length() >= 6);
            }
        });
    }

    @Override
    public void reset() {
        // Clearing first keeps a previous attempt from reappearing; once the watcher exists, this
        // also resets the state and disables Confirm.
        passwordInputLabel.getEditText().setText("");
        if (dialog == null) {
            dialog = dialogBuilder.build();
        } else {
            dialog.show();
        }
    }

    @Override
    public void setPresenter(StepUpContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showErrorDialog() {
        // Closes the prompt, which also calls presenter.onDismiss, before the access-suspended
        // message is built.
        dismiss();
        new Dialog2.DialogBuilder(getContext())
                .setMessage(inputPasswordErrorText)
                .setPrimaryButton(R.string.close, () -> onForgotPasswordClick())
                .setSecondaryButton(R.string.call_pnc_positive_button, () -> onCallPncHelpClick())
                .setOnCancelListener(() -> onSupportClick())
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setButtonLayout(1)
                .build();
    }

    @Override
    public void showWrongPasswordError() {
        // Shown on the input field itself, so the prompt stays open for another attempt; the next
        // edit to empty clears it.
        passwordInputLabel.showError(getContext().getString(R.string.account_wrong_password_entry));
    }

    @Override
    public void showLoading() {
        passwordInputLabel.setIsLoading(true);
    }

    @Override
    public void hideLoading() {
        passwordInputLabel.setIsLoading(false);
    }

    @Override
    public void dismiss() {
        // The presenter is told first, then the inline error is hidden so it is not visible the
        // next time the dialog is shown.
        if (presenter != null) {
            presenter.onDismiss();
        }
        passwordInputLabel.setErrorVisible(false);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public Context getContext() {
        return context;
    }
}
