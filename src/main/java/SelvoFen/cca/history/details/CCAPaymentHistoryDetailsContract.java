package SelvoFen.cca.history.details;

import SelvoFen.yt.PaymentHistoryItemViewData;
import SelvoFen.viewhelpers.LoadableView;

import org.jetbrains.annotations.NotNull;

/**
 * Contract between the payment history details screen and its presenter. The presenter stores the
 * payment and picks the status view; the view renders rows and dialogs.
 */
public final class CCAPaymentHistoryDetailsContract {
    /**
     * setPaymentDetails must be called before cancelPayment, since cancelling acts on the stored
     * payment.
     */
    public interface Presenter {
        /**
         * Attempt to cancel this Payment
         */
        void cancelPayment(boolean isInFuture);

        /**
         * Used to navigate back from the presenter
         */
        void navigateBack();

        /**
         * @param ccaPaymentHistoryPaymentsViewData Set the details for this ccaPaymentHistoryPaymentsViewData payment
         */
        void setPaymentDetails(@NotNull final PaymentHistoryItemViewData ccaPaymentHistoryPaymentsViewData);
    }

    /**
     * Loading and presenter wiring come from LoadableView.
     */
    public interface View extends LoadableView<Presenter> {
        /**
         * Show that cancel failed.
         */
        void showCancelError();

        /**
         * Show that the payment completed
         */
        void showCompleted();

        /**
         * Show that the payment is pending
         */
        void showPending();

        /**
         * Show that the payment is cancelled
         *
         * @param isSuccess true if the cancel succeeded, false if the payment was already canceled
         */
        void setPaymentCanceledView(boolean isSuccess);

        /**
         * Set the details for this payment
         *
         * @param ccaPaymentHistoryPaymentsViewData the details of the payment
         */
        void setPaymentDetails(@NotNull final PaymentHistoryItemViewData ccaPaymentHistoryPaymentsViewData);
    }
}
