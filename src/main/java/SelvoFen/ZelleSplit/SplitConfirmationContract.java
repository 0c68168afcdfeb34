/*
 * Declares the presenter and view pair for the split confirmation screen. The presenter is given
 * the payment eligibility and transaction data, reacts to button presses and group-limit checks,
 * and drives the view to show the split breakdown, loading and error dialogs, and navigation.
 */
package SelvoFen.ZelleSplit;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.zelle8.ZelleEligibility;

import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v2.payment.request.ZelleRequestPaymentResponse;

import java.util.List;

public interface SplitConfirmationContract
{
    interface Presenter
    {

        void setPaymentState( ZelleEligibility state );

        void setTransactionData( @NonNull final ZelleTransactionData transactionData );

        void onContinueClicked();

        void fetchGroupIcons();

        void checkGroupLimits();
    }

    interface View extends LoadableView<Presenter>
    {

        void showErrorMessage( final @NonNull String errorMessage );

        void showSplitBreakdown(
                final @NonNull List<ZelleRequestPaymentResponse.LegacyZelleRequestPaymentResponse> paymentResponses,
                final @NonNull ZelleTransactionData transactionData );

        /**
         * Implementations open a progress dialog for true and dismiss the open one for false.
         */
        void showLoadingDialog( final boolean show );

        void showGroupLimitExceeded();

        void showErrorResource( final @StringRes int errorMessageRes );

        void openGroupCreation();
    }
}
