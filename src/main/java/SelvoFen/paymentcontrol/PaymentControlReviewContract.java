/*
 * Pairs the review screen's view and presenter. The layout implements the view and shows balances,
 * the return fee, disclaimers, dialogs and the paid/returned list. The layout and the list adapter
 * forward user actions and list state to the presenter.
 */
package SelvoFen.paymentcontrol;

import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import SelvoFen.viewhelpers.LoadableView;

import android.view.ViewGroup;

import com.sytarix.mbl.functionality.model.lowcashmode.LCMPaymentControlReviewSummary;

public interface PaymentControlReviewContract {
    interface PaymentControlReviewView extends LoadableView<PaymentControlReviewPresenter> {
        void showServiceUnavailableError();

        void showInvalidSubmissionError(int errorMessage);

        void showDecisionsExpiredError();

        void showNewActivityError();

        void setAvailableBalances(
                @NotNull  String startingAvailableBalance,
                @NotNull String endingAvailableBalance);

        void hideReturnDisclaimer();

        /**
         * The layout uses the first argument as a message string resource. The two positions come
         * back through removeTransaction when the user confirms.
         */
        void showRemoveTransactionConfirmation(
                int transactionName, final int groupPosition, final int childPosition);

        void showOfflinePopup();

        void hidePaidDisclaimer();

        void showServiceUnavailableWithAction(
                @NotNull  Function0<Unit> onPositiveButtonClickListener);

        void expandGroup(final int groupPosition);

        void showLoading();

        @NotNull  ViewGroup getPageView();

        void dismissLoading();

        void showSuccessDialog();

        void hideReturnFeeRow();

        void setButtonIsEnabled(final boolean enabled);

        void setPaidReturnedAdapterAndExpandList(
                @NotNull  LCMPaymentControlReviewSummary pageData);

        void setReturnFee(@NotNull String returnFeeString);
    }

    interface PaymentControlReviewPresenter {
        void onStart();

        void navigateToPaymentControl();

        void redirectAndRefreshDataOnOKButtonClick();

        void onPageDataUpdated(
                final boolean livePayment, @NotNull  LCMPaymentControlReviewSummary pageDataReviewSummary);

        /**
         * The adapter calls this when it inflates a new header and the paid list is empty.
         * onReturnedListEmpty works the same way for returned items.
         */
        void onPaidListEmpty();

        void removeTransaction(final int groupPosition, final int childPosition);

        /**
         * Delete icon taps arrive here; removeTransaction is the later, confirmed step.
         */
        void onRemoveTransactionClicked(final int groupPosition, final int childPosition);

        void manageCacheAndNavigateToAccountSummary();

        void onReturnedListEmpty();

        void onSubmitClicked();

        /**
         * Receives the adapter's group count, 0 to 2, right after the list gets its adapter.
         */
        void onGroupCountLoaded(final int groupCount);

        void onDetach();
    }
}
