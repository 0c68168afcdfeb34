/*
 * Implements the debit-limits page view with Android dialogs, and forwards processing signals to
 * an optional callback. showLoading builds a progress dialog and keeps it in the dialog field, so
 * hideLoading can dismiss it and clear the reference. showFallbackScreen builds a separate error
 * dialog that is not stored, so hideLoading does not dismiss it; its OK button runs the pending
 * navigation action. prepareView and showDisclosureError only toggle the callback's processing
 * state, and do nothing when the callback is null.
 */
package SelvoFen.DebitLimits;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay.processing.ProcessingView;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;

import com.qualevik.fidosdklib.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ErrorDialogPresenter implements DebitLimitsPageView {

    @Nullable
    public final ProcessingView callback;

    @NotNull
    public final Context context;

    @Nullable
    public GenericDialog dialog;

    public ErrorDialogPresenter(@NotNull Context context, @Nullable ProcessingView callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Handles the fallback dialog's OK button by ignoring the dialog argument, fetching the
     * pending action from NavigationEngine.newAction() and executing it.
     */
    public static final void showFallbackScreen$lambda$0(GenericDialog gd) {
        NavigationEngine.newAction().getPendingAction().execute();
    }

    @Override
    public void showFallbackScreen() {
        // Both cancel flags are false, so the configured OK button is the way out that this code
        // offers.
        new GenericDialog.Builder(this.context)
                .setTitleRes(com.sytarix.ecommerce.mobile.R.string.general_error)
                .setTitleLayoutType(1)
                .setMessageRes(com.sytarix.ecommerce.mobile.R.string.pncpay_app_temporarily_unavailable_message)
                .setButtonMode(1)
                .setPositiveButton(R.string.ok, genericDialog -> {
                    showFallbackScreen$lambda$0(genericDialog);
                })
                .setButtonOrientation(0)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    @Override
    public void hideLoading() {
        // The field is cleared whether or not a dialog existed, so a second call finds null and
        // only resets the field again.
        GenericDialog genericDialog = this.dialog;
        if (genericDialog != null) {
            genericDialog.dismiss();
        }
        this.dialog = null;
    }

    @Override
    public void showLoading() {
        // Kept in the field so hideLoading can dismiss it; with cancel flags off, the user cannot
        // close it, so it stays until hideLoading runs.
        this.dialog = new GenericDialog.Builder(this.context)
                .setMessageRes(com.sytarix.ecommerce.mobile.R.string.loading)
                .asProgress()
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .build();
    }

    @Override
    public void showDisclosureError() {
        // No dialog is involved; this only asks the callback to hide its processing state.
        ProcessingView processingView = this.callback;
        if (processingView != null) {
            processingView.hideProcessing();
        }
    }

    @Override
    public void prepareView() {
        // Only asks the callback to show its processing state, if a callback was given.
        ProcessingView processingView = this.callback;
        if (processingView != null) {
            processingView.showProcessing();
        }
    }

    @Override
    @NotNull
    public Context getContext() {
        return this.context;
    }
}
