/*
 * Android implementation of the step-up view. It forwards a step-up request to its attached
 * presenter and shows and hides a progress dialog. It reports errors in a dialog the user must
 * acknowledge. On success it builds an account-numbers view and presenter pair, which displays the
 * routing info under the step-up presenter's title in upper case. The presenter is attached after
 * construction through setPresenter, which BaseStepUpPresenter's constructor calls, so every use
 * of the presenter here is null-guarded. The loading dialog is the only mutable UI state:
 * showLoading creates it and hideLoading clears it.
 */
package SelvoFen.stepup2;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;

import com.qualevik.fidosdklib.R;
import com.sytarix.mbl.android.module.accounts.model.AccountRoutingInfo;
import com.sytarix.mbl.functionality.ux.account.numbers.AccountNumbersContract;
import com.sytarix.mbl.functionality.ux.account.numbers.AccountNumbersDetailsView;
import com.sytarix.mbl.functionality.ux.account.numbers.AccountNumbersPresenter;

import java.util.Locale;

public final class AndroidStepUpView implements OtpStepUpContract.StepUpView {
    @Nonnull
    public final Context context;
    /**
     * Null until setPresenter is called; each use below checks for null first.
     */
    @Nullable
    public OtpStepUpContract.StepUpPresenter presenter;
    /**
     * Keeps the progress dialog from showLoading so hideLoading can dismiss it; null when no
     * loading dialog is stored.
     */
    @Nullable
    public GenericDialog loadingDialog;

    public AndroidStepUpView(@Nonnull Context mContext) {
        super();
        this.context = mContext;
    }

    @Nonnull
    public final Context getMContext() {
        return this.context;
    }

    public void setPresenter(@Nonnull OtpStepUpContract.StepUpPresenter stepUpPresenter) {
        this.presenter = stepUpPresenter;
    }

    @Override
    public void onStepUpRequested() {
        OtpStepUpContract.StepUpPresenter currentPresenter = this.presenter;
        // With no presenter attached, the step-up request is ignored.
        if (currentPresenter != null) {
            currentPresenter.startStepUp();
        }
    }

    public void showAccountNumbers(@Nonnull AccountRoutingInfo accountRoutingInfo) {
		// A fresh view and presenter pair is built on each call, and the view is wired to its
		// presenter before the routing info is handed over.
		AccountNumbersDetailsView accountNumbersDetailsView = new AccountNumbersDetailsView(getContext());
		AccountNumbersContract.AccountNumbersPresenterContract accountNumbersPresenter = new AccountNumbersPresenter(accountNumbersDetailsView);
		accountNumbersDetailsView.setPresenter(accountNumbersPresenter);
		OtpStepUpContract.StepUpPresenter currentPresenter = this.presenter;
		// The presenter's title is turned into a String and upper-cased with the device's default
		// locale, e.g. "Checking" becomes "CHECKING".
		String present2 = String.valueOf(currentPresenter != null ? currentPresenter.getTitle() : null);
		Locale default2 = Locale.getDefault();
		String upperPresenter = present2.toUpperCase(default2);
		accountNumbersPresenter.showAccountNumbers(accountRoutingInfo, upperPresenter);
    }


    @Override
    public void showErrorMessage(@Nonnull String message) {
        // The dialog has only an OK button and is not cancelable, including by touching outside,
        // so the user has to acknowledge the message.
        new GenericDialog.Builder(this.getContext())
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .setButtonMode(1)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void showLoading() {
		// Each call builds a new progress dialog and overwrites the stored reference, so pairing
		// each showLoading with a hideLoading keeps the stored dialog the one on screen.
		this.loadingDialog = new GenericDialog.Builder(this.context)
				.setMessageRes2(com.sytarix.ecommerce.mobile.R.string.loading)
				.asProgress()
				.setCanceledOnTouchOutside(false)
				.setCancelable2(false)
				.show();

    }
		@Override
    public void hideLoading() {
        GenericDialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // The reference is cleared even when nothing was stored, so repeated hideLoading calls do
        // nothing further.
        this.loadingDialog = null;
    }

    @Override
    @Nonnull
    public Context getContext() {
        return this.context;
    }
}
