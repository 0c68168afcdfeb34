/*
 * Defines the two sides of the add-recipient screen as a presenter and view pair. The Presenter
 * takes transaction data and a typed recipient token and names, and answers by calling View
 * methods to show results, confirmations, limit errors or failures. The Presenter also holds an
 * optional ZelleEligibility object, read and replaced through getView and setView, which the view
 * receives when it shows a confirmation.
 */
package SelvoFen.zelle.addrecipient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.zelle8.ZelleEligibility;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusResponse;

public interface AddRecipientContract {
    interface Presenter {

        void setView(@Nullable ZelleEligibility view);

        @Nullable
        ZelleEligibility getView();

        void dispose();

        /**
         * Must be called with the page's transaction data before validateRecipient, which reads
         * that data.
         */
        void onTransactionData(ZelleTransactionData transactionData, boolean animate);

        void validateRecipient(String recipientToken, String recipientFirstName, String recipientLastName);
    }

    interface View extends LoadableView<Presenter> {

        void setInputEnabled(boolean enabled);

        void showEnrolledConfirmation(ZelleTokenStatusResponse.Body zelleTokenStatusResponseBody,
                                      ZelleTransactionData zelleTransactionData,
                                      ZelleEligibility zelleEligibilityGate);

        void showLookupInProgress();

        void showRecipientResults(String condition, String recipientFirstName, String recipientLastName);

        void showInvalidToken(String recipientToken, @StringRes int errorMsg);

        void showRecipientConfirmation(ZelleTransactionData transactionData, @Nullable ZelleEligibility eligibility);

        void showError(@NonNull PncError error);

        void setLoadingVisible(boolean visible);

        /**
         * Shows a message from a string resource, with optional format arguments for it.
         */
        void showErrorMessage(@StringRes int errorTitle, @Nullable Object ... numSends);

        void showLoading();

        void showLimitError(@StringRes int errorTitle, @StringRes int errorMessage);
    }
}
