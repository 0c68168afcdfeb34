/*
 * Declares the presenter and view interfaces that a payment-detail screen uses to talk to each
 * other. The presenter is started, handed payment data and asked to cancel. The view is told which
 * state to show: loading, content hidden, details, cancelled, failed, confirmation, error, or a
 * single or split payment layout. View extends LoadableView typed on this Presenter.
 */
package SelvoFen.aclshistory;

import SelvoFen.aclspayment3.AclsPaymentHistoryPaymentsViewData;
import org.jetbrains.annotations.NotNull;
import SelvoFen.viewhelpers.LoadableView;

import java.util.List;

public final class PaymentContract {

    /**
     * Presenter driven through onStart; setPaymentDetails hands it the data to show and
     * cancelPayment sends the cancel request for it.
     */
    public interface Presenter {
        void onStart();

        void cancelPayment();

        void setPaymentDetails(@NotNull AclsPaymentHistoryPaymentsViewData aclsPaymentHistoryPaymentsViewData);
    }

    public interface View extends LoadableView<Presenter> {
        void hideContent();

        void setLoadingVisible(boolean z);

        void setPaymentCanceledView(boolean z);

        void setPaymentDetails(@NotNull AclsPaymentHistoryPaymentsViewData aclsPaymentHistoryPaymentsViewData);

        void setPaymentFailedView(@NotNull String str);

        void setSinglePaymentTypeView(@NotNull PaymentTypeViewData paymentTypeViewData);

        /**
         * Takes a list of entries, unlike the single-payment setter above, which takes one
         * PaymentTypeViewData.
         */
        void setSplitPaymentTypeView(@NotNull List<PaymentTypeViewData> list);

        void showCancelled();

        void showConfirmation();

        void showError();
    }
}
