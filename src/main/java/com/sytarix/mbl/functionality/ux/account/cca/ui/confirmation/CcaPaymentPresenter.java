/*
 * Submits a credit card payment and reports the outcome to the confirmation view. submitPayment
 * takes one of three routes. Onyx products go through AccountDataService with callbacks. Other
 * products go through CcaPaymentApi when session storage is enabled, or else through the internal
 * transfer repository with a request from buildSubmitRequest. Every route ends in onPaymentSuccess
 * or handleSubmitError. handleSubmitError maps the throwable to a PncError and picks an error
 * dialog from its code. Results are observed on the Android main thread before they touch the
 * view.
 */
package com.sytarix.mbl.functionality.ux.account.cca.ui.confirmation;

import SelvoFen.Helpers.DateUtils2;
import SelvoFen.Util.DelayType;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import SelvoFen.AccountData.AccountDataService;
import SelvoFen.AccountData.AccountDataServiceProvider;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.api3.MassMarketApi;
import SelvoFen.cca.payment.CcaPaymentApi;
import SelvoFen.internaltransfers.InternalTransferFactory;
import SelvoFen.utilities.PaymentDetailRows;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.routes.CcPaymentRoute;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.transfer4.TransferError;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.cca.model.submission.CCAPaymentSuccessData;
import com.sytarix.mbl.android.module.models.app.model.transfer.OnyxSubmitPaymentRequest;
import com.sytarix.mbl.android.module.models.app.model.transfer.OnyxSubmitPaymentResponse;
import com.sytarix.mbl.android.module.models.transfer.Frequency;
import com.sytarix.mbl.functionality.model.payment.cca.CcaMakePaymentPageData;
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.submit.data.dto.InternalTransferSubmitRequest;
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.submit.data.dto.InternalTransferSubmitResponse;
import com.sytarix.mbl.vwallet.model.VWCacheEvictRequest;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.OffsetDateTime;
import java.time.ZoneId;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CcaPaymentPresenter implements CcaConfirmationContract.Presenter {

    /**
     * Both constants are passed only to OnyxSubmitPaymentRequest.create on the Onyx route.
     */
    public final static String ADHOC_SAME_DAY_TYPE = "AdhocSameDay";
    public final static String REGULAR_PAYMENT_TYPE = "RegularPayment";

    public final CcaPaymentApi paymentService;

    public CcaPaymentPresenter(CcaPaymentApi api) {
        this.paymentService = api;
    }

    @Override
    public void submitPayment(@NonNull final CcaMakePaymentPageData paymentData,
                              @NonNull final CcaConfirmationContract.View2 view) {

        // Content is hidden before any route starts. Only showConfirmation, on success, makes it
        // visible again.
        view.hideContent();

        if (!paymentData.isOnyxProduct()) {
            // Raw types let each branch assign its own Single and observer with a different
            // response type.
            Single ccaPayment;
            LoggingSingleObserver observer;

            if (SessionStorageKt.getSessionStorage().isEnabled()) {
                ccaPayment = paymentService
                        .submitPayment(paymentData)
                        .observeOn(AndroidSchedulers.mainThread());
                observer = new LoggingSingleObserver<CCAPaymentSuccessData>() {
                    @Override
                    public void onSuccess(CCAPaymentSuccessData response) {
                        String confirmationNumber = response.getPaymentConfirmationNumber();
                        //Setting payment-instruction confirmation number when scheduleType is recurring. Else it is payment.
                        if ("recurring".equals(paymentData.getPaymentScheduleType())) {
                            confirmationNumber = response.getPaymentInstructionConfirmationNumber();
                        }
                        paymentData.setPaymentConfirmationNumber(confirmationNumber);

                        // Re-read when the response arrives. If still enabled, success is delayed
                        // by DelayType.SAVE_NOW_DELAY milliseconds on the io scheduler and then
                        // delivered on the main thread.
                        if (SessionStorageKt.getSessionStorage().isEnabled()) {
                            Completable.complete()
                                    .delay(DelayType.SAVE_NOW_DELAY.getValue(), TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnComplete(() -> this.onPaymentComplete(paymentData, view))
                                    .subscribe();
                        } else {
                            onPaymentSuccess(paymentData, view);
                        }
                    }

                    public final void onPaymentComplete(final CcaMakePaymentPageData paymentData, CcaConfirmationContract.View2 view) throws Throwable {
                        onPaymentSuccess(paymentData, view);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        handleSubmitError(throwable, view);
                    }
                };
            } else {
                // defer builds the repository and the request only at subscription. An exception
                // thrown in buildSubmitRequest therefore reaches onError instead of escaping
                // submitPayment.
                ccaPayment = Single.defer(() -> InternalTransferFactory.createRecentActivityRepository()
                        .submit(buildSubmitRequest(paymentData)))
                        .observeOn(AndroidSchedulers.mainThread());

                observer = new LoggingSingleObserver<InternalTransferSubmitResponse>() {
                    @Override
                    public void onSuccess(InternalTransferSubmitResponse internalTransferSubmitResponse) {
                        // The response body is not read, and no confirmation number is set on this
                        // route.
                        onPaymentSuccess(paymentData, view);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        handleSubmitError(throwable, view);
                    }
                };
            }

            ccaPayment.subscribe(observer);


        } else {
            AccountDataService service = AccountDataServiceProvider.getInstance(
                    ApiClient.getInstance().api(MassMarketApi.class))
                    .setObserveScheduler(AndroidSchedulers.mainThread())
                    .setSubscribeScheduler(Schedulers.io());

            // toPlainString keeps the amount free of exponent notation, so 2.5E+3 is sent as
            // "2500". The payment date is formatted as an ISO date.
            OnyxSubmitPaymentRequest request = OnyxSubmitPaymentRequest.create(
                    ADHOC_SAME_DAY_TYPE,
                    paymentData.getAmount().toPlainString(),
                    REGULAR_PAYMENT_TYPE,
                    DateUtils2.formatIsoDate(paymentData.getPaymentDate()));

            service.submitPayment(
                    paymentData.getFromAccount().id(),
                    paymentData.getToAccount().id(),
                    request,
                    paymentResponse -> onOnyxSuccess(paymentData, view, paymentResponse),
                    throwable -> onOnyxError(view, throwable));
        }
    }

    public final void onOnyxSuccess(CcaMakePaymentPageData paymentData, CcaConfirmationContract.View2 view, OnyxSubmitPaymentResponse paymentResponse){
        onPaymentSuccess(paymentData, view);
    }

    public final void onOnyxError(CcaConfirmationContract.View2 view, Throwable throwable){
        handleSubmitError (throwable, view);
    }

    /**
     * Runs only after a successful payment, once the confirmation is shown.
     */
    public final void clearCaches() {
        VirtualWalletCacheManager.cleanFreeBalance();
        VirtualWalletCacheManager.cleanTodoNotifications();
        VirtualWalletCacheManager.evictCache(VWCacheEvictRequest.Builder().evictInternalTransfer().build());
    }

    @NonNull
    @VisibleForTesting
    public InternalTransferSubmitRequest buildSubmitRequest(@NonNull CcaMakePaymentPageData data) {
        Frequency frequency = data.getFrequency();
        // A one-time payment dated today in New York time is sent with the MEMO frequency. For
        // example, a one-time payment for today becomes MEMO, while one dated tomorrow keeps its
        // one-time frequency.
        if (frequency != null && frequency.isOneTime() &&
                DateUtils2.isSameDay(OffsetDateTime.now( ZoneId.of("America/New_York")) ,data.getPaymentDate())) {
            frequency =  Frequency.MEMO;
        }
        // The date is the payment date for the "one time" schedule and the start date for any
        // other schedule. A missing end date is sent as null. Payment type "C" is sent as "P", and
        // any other type is sent unchanged.
        return new InternalTransferSubmitRequest(
                data.getAmount(),
                data.getFromAccount().id(),
                data.getToAccount().id(),
                frequency.getValue(),
                DateUtils2.formatNumericDate(data.getPaymentScheduleType().equals("one time") ? data.getPaymentDate() : data.getPaymentStartDate()),
                data.getPaymentEndDate() == null ? null : DateUtils2.formatNumericDate(data.getPaymentEndDate()),
                data.getPaymentType().equals("C") ? "P" : data.getPaymentType(),
                null,
                data.getToAccount().accountType(),
                data.getFromAccount().accountType());
    }

    @VisibleForTesting
    public void handleSubmitError(Throwable t, @NonNull CcaConfirmationContract.View2 view) {
        // log the error
        UndeliverableErrorLogger.logUndeliverable(t);

        // The raw throwable is logged before it is mapped, so the log keeps the original
        // exception.
        PncError mapped = ErrorMapper.fromThrowableDefaultContext(t);
        showPaymentError(mapped, view);
    }

    @VisibleForTesting
    public void showPaymentError(PncError error, @NonNull CcaConfirmationContract.View2 view) {
        // track any errors except UKN010000
        if (!"UKN010000".equals(error.getCode())) {
            trackErrorEvent();
        }
        // The spinner is stopped before any dialog opens, on every error path.
        view.stopLoading();
        TransferError errorCode = TransferError.fromErrorCode(error.getCode());
        Integer titleRes;
        int messageRes;
        // The two date errors show a formatted message with today's date and no title, then
        // return. Three error groups set a fixed title and message for the shared dialog call at
        // the end. Any other code shows the server message under the generic failure title. For
        // example, CREDIT_CARD_INSUFFICIENT_FUNDS gives a null title with the insufficient funds
        // message.
        switch (errorCode) {
            case PROCESSING_DATE_IS_TOO_FAR:
            case OUTER_PROCESSING_DATE_IS_TOO_FAR:
                view.showFormattedError(R.string.onyx_payment_too_far);
                return;
            case PROCESSING_DATE_IS_TOO_EARLY:
            case OUTER_PROCESSING_DATE_IS_TOO_EARLY:
                view.showFormattedError(R.string.onyx_payment_too_early);
                return;

            case MONTHLY_RECURRING_TRANSFER_ALREADY_SCHEDULED:
                titleRes = R.string.payment_service_failed;
                messageRes = R.string.monthly_recurring_payment_already_scheduled;
                break;

            case TRANSFER_FOR_THIS_AMOUNT_IS_CURRENTLY_PENDING:
            case OUTER_TRANSFER_FOR_THIS_AMOUNT_IS_CURRENTLY_PENDING:
                titleRes = R.string.payment_service_failed;
                messageRes = R.string.payment_for_this_amount_is_currently_pending;
                break;

            case CREDIT_CARD_INSUFFICIENT_FUNDS:
            case OUTER_CREDIT_CARD_INSUFFICIENT_FUNDS:
                titleRes = null;
                messageRes = R.string.payment_cc_insufficient_funds;
                break;

            default:
                view.showErrorDialog(R.string.payment_service_failed, error.getMessage());
                return;

        }

        view.showErrorDialogById(titleRes, messageRes);
    }

    @VisibleForTesting
    public void onPaymentSuccess(@NonNull final CcaMakePaymentPageData paymentData, @NonNull CcaConfirmationContract.View2 view) {
        // Analytics runs first. The spinner stops before the confirmation is drawn, and caches are
        // cleared last.
        trackPayment(paymentData);
        view.stopLoading();
        view.showConfirmation(paymentData);
        clearCaches();
    }

    public final void trackPayment(CcaMakePaymentPageData paymentData) {
        Map<String, Object> input = new HashMap<>();
        String paymentAmountType = PaymentDetailRows.selectPaymentOptionLabel(paymentData,
                "minimum",
                "statement",
                "current",
                "other");
        // A v12 value looks like "cc-pmt-type=one time,cc-pmt-due-date=true,cc-pmt-amt=minimum".
        // When there is no due date, the payment date is compared with 0, which never equals a
        // LocalDate, so the flag is false.
        input.put("v12", String.format("cc-pmt-type=%s,cc-pmt-due-date=%b,cc-pmt-amt=%s",
                paymentData.getPaymentScheduleType(),
                paymentData.getPaymentDate().toLocalDate().equals(paymentData.getPaymentDueDate() == null ? 0 : paymentData.getPaymentDueDate().toLocalDate()),
                paymentAmountType));
        AdobeAnalytics.trackState(CcPaymentRoute.confirmed(input));
    }

    public final void trackErrorEvent() {
        // A null input map sends the service-unavailable state with no extra data.
        AdobeAnalytics.trackState(CcPaymentRoute.serviceUnavailable(null));
    }
}
