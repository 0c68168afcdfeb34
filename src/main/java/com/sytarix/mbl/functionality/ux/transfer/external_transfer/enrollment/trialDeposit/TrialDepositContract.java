package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.trialDeposit;

import androidx.annotation.NonNull;
import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.widgets.GenericDialog;

import java.math.BigDecimal;

/**
 * Contract between the trial deposit page view and its presenter.
 */
public class TrialDepositContract {
    public interface Presenter {
        void proceedAfterVerification();

        /**
         * The second value is not sent with the request. It only appears in the error dialog for
         * the known failure codes.
         */
        void setVerificationData(String accountId, String referenceNumber);

        void resetTransferState();

        /**
         * Both amounts come straight from the entry fields. The presenter converts them to match
         * whichever request it sends.
         */
        void verifyAmounts(BigDecimal one, BigDecimal two);

        void dispose();
    }

    public interface View2 extends LoadableView<Presenter> {
        /**
         * Shows an error message that can only be closed with its OK button
         */
        void showErrorMessage(@NonNull String message);

        /**
         * Shows an error message whose OK button runs the given listener
         */
        void showErrorMessageWithAction(String message, GenericDialog.PositiveButtonListener listener);

        /**
         * Returns whether the view is currently loading
         */
        boolean isLoading();

        /**
         * Dismisses the error message, if one is shown
         */
        void dismissError();

        /**
         * Shows the entry form and hides the loading panel. showLoading does the reverse.
         */
        void showContent();

        void showLoading();
    }
}
