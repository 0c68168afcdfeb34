/*
 * Drives the payment details screen and its cancel request. setPaymentDetails stores the item, has
 * the view render it, then makes one status-specific view call through showStatus. cancelPayment
 * sends the stored item to the repository on an io thread and shows loading while the request
 * runs. On success it marks the item canceled with the returned confirmation number and renders it
 * again through setPaymentDetails, so the view ends on setPaymentCanceledView(true).
 * setPaymentDetails must be called before cancelPayment, because cancelPayment reads
 * paymentDetail.
 */
package SelvoFen.cca.history.details;

import SelvoFen.yt.PaymentHistoryItemViewData;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.cca.payment.PaymentHistoryRepository;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;

import com.sytarix.mbl.android.module.cca.model.history.CCACancelPaymentResponse;
import com.sytarix.mbl.android.module.models.cca.model.history.CCAPaymentHistoryPaymentStatus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

/**
 * Presenter for the payment details and cancel workflow
 */
public final class CCAPaymentHistoryCancelPresenter implements CCAPaymentHistoryDetailsContract.Presenter {
    @NotNull
    public final CCAPaymentHistoryDetailsContract.View view;
    /**
     * The item on screen: replaced by setPaymentDetails, and changed in place when a cancel
     * succeeds.
     */
    public PaymentHistoryItemViewData paymentDetail;
    /**
     * Starts false and becomes true only after a cancel succeeds in this presenter, so an item
     * that arrives already canceled renders with the success message hidden.
     */
    public boolean paymentCanceled;

    @NotNull
    public final PaymentHistoryRepository repository;


    public CCAPaymentHistoryCancelPresenter(@NotNull final CCAPaymentHistoryDetailsContract.View view,
                                     @NotNull final PaymentHistoryRepository ccaPaymentHistoryRepository) {
        this.view = view;
        this.repository = ccaPaymentHistoryRepository;
    }

    /**
     * Cancel this PaymentHistory
     */
    @Override
    public void cancelPayment(final boolean isInFuture) {
        // Work runs on the io scheduler and results arrive on the main thread. Loading turns on at
        // subscribe, and doFinally turns it off after both success and error.
        repository.cancelPayment(paymentDetail, isInFuture)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(it -> view.setLoading(true))
                .doFinally(() -> view.setLoading(false))
                .subscribe(new LoggingSingleObserver<CCACancelPaymentResponse>() {
                    @Override
                    public void onSuccess(@NotNull final CCACancelPaymentResponse ccaCancelPaymentResponse) {
                        // The item and the flag must be updated before setPaymentDetails runs,
                        // because showStatus reads paymentCanceled in its CANCELED branch.
                        paymentDetail.setConfirmationNumber(ccaCancelPaymentResponse.getCancellationConfirmationNumber());
                        paymentDetail.setPaymentStatus(CCAPaymentHistoryPaymentStatus.CANCELED);
                        paymentCanceled = true;
                        setPaymentDetails(paymentDetail);
                    }

                    @Override
                    public void onError(@NotNull final Throwable e) {
                        // Loading is cleared by doFinally, so this only has to show the failure
                        // dialog.
                        view.showCancelError();
                    }
                });
    }

    @Override
    public void navigateBack() {
        NavigationEngine.navigator().back().navigate();
    }

    /**
     * Show information to the user based on the status of the payment history
     *
     * @param status status of the payment history
     */
    public void showStatus(@NotNull final CCAPaymentHistoryPaymentStatus status) {
        switch (status) {
            case PENDING:
                view.showPending();
                break;
            case COMPLETED:
                view.showCompleted();
                break;
            case CANCELED:
                // For example, an item opened already canceled passes false and hides the success
                // message, while the second render after a cancel passes true.
                view.setPaymentCanceledView(paymentCanceled);
                break;
            default:
                // Any other status, such as REJECTED or RETURNED, is logged only. By then
                // the detail rows have already been rendered.
                final RuntimeException e = new RuntimeException("Invalid status " + status);
                UndeliverableErrorLogger.logUndeliverable(e);
                break;
        }
    }

    /**
     * @param ccaPaymentHistoryPaymentsViewData Set the details for this ccaPaymentHistoryPaymentsViewData payment
     */
    @Override
    public void setPaymentDetails(@NotNull final PaymentHistoryItemViewData ccaPaymentHistoryPaymentsViewData) {
        // Rows are rendered first, then the status call adjusts the surrounding groups and
        // messages.
        paymentDetail = ccaPaymentHistoryPaymentsViewData;
        view.setPaymentDetails(paymentDetail);
        showStatus(paymentDetail.getPaymentStatus());
    }
}
