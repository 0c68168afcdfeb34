/*
 * Drives the confirmation step of a bill-pay flow: onSubmit stores the flow model and mode, shows
 * the details and calls submitByMode, which picks submit, cancel, delete-recurring, modify or
 * modify-recurring from the mode and the model's recurring flags. Each branch builds its request
 * from the PayFlowModel and hands BillPayService a success callback and an error callback, both
 * returning Unit. Successful results reach handleSuccess, which clears the initialized flag, shows
 * the result, clears wallet caches and updates the toolbar; a delete reaches it only when the
 * follow-up fetch returns payments. Failures go through showError or showResponseError to an error
 * dialog whose callback navigates home. The initialized flag gates close and back handling and
 * decides whether onNavigated resets the model and unwinds the navigation stack.
 */
package SelvoFen.billpay15;

import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import retrofit2.Response;
import retrofit2.HttpException;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;
import SelvoFen.billpay6.BillPayService;
import SelvoFen.Util.DelayType;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.account.cache.AccountsCache;
import com.sytarix.mbl.android.module.models.billpay.RecurringPayment;
import com.sytarix.mbl.android.module.models.billpay.request.ModifyPaymentRequest;
import com.sytarix.mbl.android.module.models.billpay.request.ModifyRecurringPaymentRequest;
import com.sytarix.mbl.android.module.models.billpay.request.SubmitPaymentRequest;
import com.sytarix.mbl.android.module.models.transfer.Frequency;
import com.sytarix.mbl.functionality.model.BaseTransferModel;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;
import com.sytarix.mbl.vwallet.model.VWCacheEvictRequest;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Instant;
import java.util.Objects;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

public final class BillPayPresenter implements PayFlowContract.Presenter {
    @NotNull
    public final PayFlowContract.View view;
    @NotNull
    public final BillPayService billPayService;
    /**
     * Set by onSubmit and read by submitByMode, handleSuccess and updateToolbar, so it must be set
     * before any of those run.
     */
    public PaymentMode payPaymentMode;
    /**
     * Shared by every request builder and callback; null until onSubmit runs, so other methods
     * called before it would dereference null.
     */
    public PayFlowModel payFlowModel;
    /**
     * True from construction and again on each onSubmit, cleared by handleSuccess; while true,
     * close and back do nothing and onNavigated leaves the stack alone.
     */
    public boolean initialized;

    public BillPayPresenter(@NotNull PayFlowContract.View view, @NotNull BillPayService billPayService) {
        this.view = view;

        this.billPayService = billPayService;

        // Starts true, so close and back are ignored until a request has succeeded and
        // handleSuccess has cleared the flag.
        this.initialized = true;
    }

    @Override
    public void onCloseClicked() {
        // Close only acts after a successful request has cleared initialized.
        if (initialized) {
            return;
        }
        // When the savings-rules tile is present, closing is deferred until the tile is dismissed,
        // via its dismiss listener, instead of collapsing at once.
        if (view.getSavingsRulesBillPayTile() != null) {
            view.getSavingsRulesBillPayTile().setDismissListener(this::closeFlow);
        } else {
            closeFlow();
        }
    }

    @Override
    public void onBackPressed() {
        if (initialized) {
            return;
        }
        // Same deferral as close: with the tile present, navigation back runs from the tile's
        // dismiss listener.
        if (view.getSavingsRulesBillPayTile() != null) {
            view.getSavingsRulesBillPayTile().setDismissListener(this::navigateToController);
        } else {
            navigateToController();
        }
    }

    @Override
    public void onNavigated() {
        if (view.getSavingsRulesBillPayTile() != null) {
            // The tile is collapsed on every navigation, whatever the state of initialized.
            view.getSavingsRulesBillPayTile().setExpanded(false);
        }

        // After a success, the flow model is reset and its payment lists cleared before the stack
        // is unwound to the controller that started the flow, so a later flow starts empty.
        if (!initialized) {
            Class controller = payFlowModel.getFlowInitiator().getController();
            payFlowModel.reset();
            payFlowModel.clearPaymentLists();
            // Both pops target the same controller class, read before reset() in case the reset
            // clears the initiator.
            NavigationEngine.getInstance().popStackUntil(controller);
            NavigationEngine.getInstance().popAndCleanUntil(controller);
        }
    }

    @Override
    public void onSubmit(@NotNull PayFlowModel payFlowModel,
                         @NotNull PaymentMode payPaymentMode) {
        // The model and mode are stored before submitByMode, because the request methods read the
        // fields rather than the parameters.
        this.payFlowModel = payFlowModel;
        this.payPaymentMode = payPaymentMode;
        initialized = true;

        view.showPaymentDetails(payFlowModel, payPaymentMode);
        submitByMode(payFlowModel);
    }

    @Override
    public boolean isModifyAllowed(@NotNull PaymentMode payPaymentMode) {
        return PaymentMode.MODIFY == payPaymentMode;
    }

    @Override
    public boolean isSubmitAllowed(@NotNull PaymentMode payPaymentMode) {
        return PaymentMode.SUBMIT == payPaymentMode;
    }

    @Override
    public boolean isCancelAllowed(@NotNull PaymentMode payPaymentMode) {
        return PaymentMode.CANCEL == payPaymentMode;
    }

    /**
     * Builds a SubmitPaymentRequest from the model and sends it; recurring fields stay null when
     * the model has no frequency or end type.
     */
    public void submitPayment() {
        final BigDecimal amount = payFlowModel.getAmount();
        final Instant date = payFlowModel.getSelectedDate() != null ?
                payFlowModel.getSelectedDate().toInstant() : null;
        // For a ready model the destination and payee are sent by uri, otherwise by id; a missing
        // destination or payee yields null either way.
        final String destination = payFlowModel.isReady() ?
                (payFlowModel.getDestination() != null ? payFlowModel.getDestination().uri : null) :
                (payFlowModel.getDestination() != null ? payFlowModel.getDestination().id() : null);
        final String memo = payFlowModel.getMemo();
        final String note = payFlowModel.getNote();
        final String toPayeeId = payFlowModel.isReady() ?
                (payFlowModel.getToPayee() != null ? payFlowModel.getToPayee().uri() : null) :
                (payFlowModel.getToPayee() != null ? payFlowModel.getToPayee().payeeId() : null);
        // A missing frequency sends null instead of looking it up in frequencyMap.
        final String frequency = payFlowModel.getFrequency() != null ?
                PayFlowModel.frequencyMap.get(payFlowModel.getFrequency()) : null;
        // Three-valued: null when no end type is chosen or it is empty, true for the indefinite
        // label, false for any other label such as "On Date".
        final Boolean endType = (payFlowModel.getRecurringBillPayEndType() != null
                && !payFlowModel.getRecurringBillPayEndType().isEmpty()) ?
                Objects.equals(
                        payFlowModel.getRecurringBillPayEndType(),
                        "Indefinitely, until I cancel"
                ) : null;
        final Integer numRecurrings = payFlowModel.getNumberOfBillPayments();
        final Instant endDate = payFlowModel.getEndDate() != null ?
                payFlowModel.getEndDate().toInstant() : null;
        final BigDecimal finalAmount = payFlowModel.getFinalBillPaymentAmount();
        final String eBillReference = payFlowModel.getToBillPayReminder() != null
                ? payFlowModel.getToBillPayReminder().eBillId() : null;
        SubmitPaymentRequest paymentRequest =
                SubmitPaymentRequest.create(amount, date, destination, memo, note, toPayeeId,
                        frequency, endType, numRecurrings, endDate, finalAmount,
                        eBillReference);
        billPayService.submitPayment(paymentRequest,
                confirmation -> {
                    if (payFlowModel.isReady()) {
                        // For a ready model the confirmation is handled after a SAVE_NOW_DELAY
                        // wait in milliseconds, with the timer on the io scheduler and the
                        // completion observed on the main thread, since the completion touches the
                        // view.
                        Completable.complete()
                                .delay(DelayType.SAVE_NOW_DELAY.getValue(), TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnComplete(() -> {
                                    // The confirmation number is taken from the second element of
                                    // the pair the service passes back.
                                    payFlowModel.setConfirmationNumber(confirmation.second);
                                    refreshAfterChange();
                                    navigateAfterSubmit();
                                })
                                .subscribe();
                    } else {
                        payFlowModel.setConfirmationNumber(confirmation.second);
                        refreshAfterChange();
                        navigateAfterSubmit();
                    }
                    return Unit.INSTANCE;
                },
                throwable -> {
                    showError(throwable);
                    return Unit.INSTANCE;
                },
                payFlowModel);
    }

    /**
     * Passes the model's transaction id to the service's downloadEBill call; any error body is
     * shown as an HTTP error, and without one the success screen is shown and the frequency
     * tracked.
     */
    public void cancelPayment() {
        billPayService.downloadEBill(
                payFlowModel.getTransactionId(),
                (Response<ResponseBody> response) -> {
                    // An error body marks failure even though the call itself completed, so it
                    // goes through the HTTP error path, not the throwable one.
                    if (response.errorBody() != null) {
                        showResponseError(response);
                    } else {
                        handleSuccess();

                        PaymentAnalytics.trackSubmitFrequency(getFrequencyLabel(),
                                payFlowModel.isRecurringPayment(),
                                payFlowModel.isCancelAllOccurrences());
                    }
                    return Unit.INSTANCE;
                },
                (Throwable throwable) -> {
                    showError(throwable);
                    return Unit.INSTANCE;
                },
                payFlowModel);
    }

    /**
     * Changes a single payment: only amount, date, destination, transaction id and payee are sent,
     * with the same ready-dependent uri or id choice as submitPayment.
     */
    public void modifyPayment() {
        final BigDecimal amount = payFlowModel.getAmount();
        final Instant date = payFlowModel.getSelectedDate() != null ?
                payFlowModel.getSelectedDate().toInstant() : null;
        final String destination = payFlowModel.isReady() ?
                (payFlowModel.getDestination() != null ? payFlowModel.getDestination().uri : null) :
                (payFlowModel.getDestination() != null ? payFlowModel.getDestination().id() : null);
        final String transactionId = payFlowModel.getTransactionId();
        final String toPayeeId = payFlowModel.isReady() ?
                (payFlowModel.getToPayee() != null ? payFlowModel.getToPayee().uri() : null) :
                (payFlowModel.getToPayee() != null ? payFlowModel.getToPayee().payeeId() : null);

        ModifyPaymentRequest request = ModifyPaymentRequest.create(amount, date, destination,
                transactionId, toPayeeId);
        billPayService.modifyPayment(
                payFlowModel,
                request,
                (Response<ResponseBody> response) -> {
                    handleModifyResponse(response);
                    return Unit.INSTANCE;
                },
                (Throwable throwable) -> {
                    showError(throwable);
                    return Unit.INSTANCE;
                }
        );
    }

    /**
     * Changes every occurrence of a recurring payment identified by the model's recurring id; the
     * two null arguments are left unset in the request.
     */
    public void modifyRecurringPayment() {
        final String reminderId = payFlowModel.getRecurringModelId();
        final String toPayeeId = payFlowModel.isReady() ?
                (payFlowModel.getToPayee() != null ? payFlowModel.getToPayee().uri() : null) :
                (payFlowModel.getToPayee() != null ? payFlowModel.getToPayee().payeeId() : null);
        final String destination = payFlowModel.isReady() ?
                (payFlowModel.getDestination() != null ? payFlowModel.getDestination().uri : null) :
                (payFlowModel.getDestination() != null ? payFlowModel.getDestination().id() : null);
        final BigDecimal amount = payFlowModel.getAmount();
        final BigDecimal finalAmount = payFlowModel.getFinalBillPaymentAmount();
        // Unlike submitPayment, this is never null: a missing end type compares unequal and gives
        // false.
        final Boolean endType = Objects.equals(payFlowModel.getRecurringBillPayEndType(),
                "Indefinitely, until I cancel");
        final Instant startDate = payFlowModel.getSelectedDate() != null
                ? payFlowModel.getSelectedDate().toInstant() : null;
        final Instant endDate = payFlowModel.getEndDate() != null
                ? payFlowModel.getEndDate().toInstant() : null;
        final Integer numRecurrings = payFlowModel.getNumberOfBillPayments();
        final String frequency = PayFlowModel.frequencyMap.get(payFlowModel.getFrequency());

        ModifyRecurringPaymentRequest request = ModifyRecurringPaymentRequest.create(
                reminderId, toPayeeId, destination, amount, finalAmount, endType, startDate,
                endDate, numRecurrings, null, null, frequency);
        billPayService.modifyRecurringPayment(
                payFlowModel,
                request,
                (Response<ResponseBody> response) -> {
                    handleModifyResponse(response);
                    return Unit.INSTANCE;
                },
                (Throwable throwable) -> {
                    showError(throwable);
                    return Unit.INSTANCE;
                }
        );
    }

    /**
     * Deletes the recurring series by its recurring id; on success it refetches the series, and
     * that fetch, not this call, shows the confirmation.
     */
    public void deleteRecurringPayment() {
        billPayService.deleteReminder(payFlowModel.getRecurringModelId(),
                (Response<ResponseBody> response) -> {
                    if (response.errorBody() != null) {
                        showResponseError(response);
                    } else {
                        fetchRecurringPayments();
                    }
                    return Unit.INSTANCE;
                },
                (Throwable throwable) -> {
                    showError(throwable);
                    return Unit.INSTANCE;
                },
                payFlowModel);
    }

    /**
     * Switches on the stored payPaymentMode field, not on an argument; a null mode makes the
     * switch throw NullPointerException.
     */
    public void submitByMode(PayFlowModel payFlowModel) {
        switch (payPaymentMode) {
            case SUBMIT:
                view.showPayFlow(payFlowModel);
                submitPayment();
                break;
            case CANCEL:
                // Only a recurring payment with cancel-all chosen deletes the whole series; any
                // other cancel goes to cancelPayment.
                if (payFlowModel.isRecurringPayment() && payFlowModel.isCancelAllOccurrences()) {
                    deleteRecurringPayment();
                } else {
                    cancelPayment();
                }
                break;
            case MODIFY:
                // Likewise, only a recurring payment with edit-all chosen goes to
                // modifyRecurringPayment; one-off and single-occurrence edits use modifyPayment.
                if (payFlowModel.isRecurringPayment() && payFlowModel.isEditAllOccurrences()) {
                    modifyRecurringPayment();
                } else {
                    modifyPayment();
                }
                break;
        }
    }

    /**
     * Requires a non-null payee, since payeeId() is called on it directly.
     */
    public void fetchRecurringPayments() {
        billPayService.fetchRecurringPayments(payFlowModel,
                payFlowModel.getRecurringModelId(), payFlowModel.getToPayee().payeeId(),
                payments -> {
                    view.showConfirmation();
                    // With an empty result, only showConfirmation runs: handleSuccess is skipped,
                    // so initialized stays true and no analytics are tracked.
                    if (!payments.isEmpty()) {
                        // Only the first returned payment is copied into the model.
                        RecurringPayment payment = CollectionsKt.first(payments);
                        if (payment != null) {
                            populateFromRecurringPayment(payment);
                        }
                        handleSuccess();

                        PaymentAnalytics.trackSubmitFrequency(getFrequencyLabel(),
                                payFlowModel.isRecurringPayment(), payFlowModel.isCancelAllOccurrences());
                    }
                    return Unit.INSTANCE;
                },
                (Throwable throwable) -> {
                    showError(throwable);
                    return Unit.INSTANCE;
                });
    }

    /**
     * Clears the virtual wallet's to-do, calendar, money bar and free balance data, and evicts its
     * cached bill-pay payments, so those screens reload after a change.
     */
    public void clearCaches() {
        VirtualWalletCacheManager.cleanTodoNotifications();
        VirtualWalletCacheManager.cleanCalendar();
        VirtualWalletCacheManager.cleanMoneyBarAll();
        VirtualWalletCacheManager.cleanFreeBalance();
        VirtualWalletCacheManager.evictCache(VWCacheEvictRequest.Builder().evictBillPayPayment().build());
    }

    public void closeFlow() {
        NavigationEngine.getInstance().collapseSlidingLayout();
    }

    public void navigateHome() {
        NavigationEngine.newAction().toHome().execute();
    }

    /**
     * Unwinds the stack to the initiating controller, then asks the initiator to navigate back one
     * page.
     */
    public void navigateToController() {
        Class controller = payFlowModel.getFlowInitiator().getController();
        NavigationEngine.getInstance().popStackUntil(controller);
        payFlowModel.getFlowInitiator().navigate(
                NavigationEngine.newAction()
                        .navigateBackOnePage(true), true, false);
    }

    /**
     * Records analytics only: the cancel event when the payment came from an e-bill reminder,
     * matched case-insensitively, otherwise the payment mode with the frequency label.
     */
    public void navigateAfterSubmit() {
        if ((payFlowModel.getToBillPayReminder() != null
                && StringsKt.equals("E_BILL", payFlowModel.getToBillPayReminder().reminderType(), true))) {
            PaymentAnalytics.trackCancel();
        } else {
            PaymentAnalytics.trackPaymentMode(getFrequencyLabel());
        }
    }

    public void handleSuccess() {
        view.showConfirmation();
        // Clearing the flag here enables close and back, and makes the next onNavigated reset the
        // model.
        initialized = false;
        view.showPaymentMode(payFlowModel, payPaymentMode);
        clearCaches();
        updateToolbar();
    }

    /**
     * Invalidates cached account data and the extended API client's cache before showing success,
     * so balances are fetched again.
     */
    public void refreshAfterChange() {
        AccountsCache.Companion.getInstance().invalidateCacheAccountData();
        ApiClient.getInstance().apiExtended().clearCache();
        handleSuccess();
    }

    /**
     * Shared by both modify paths: an error body shows an HTTP error, otherwise caches are
     * refreshed, success is shown and the modify frequency tracked.
     */
    public void handleModifyResponse(Response<ResponseBody> response) {
        if (response.errorBody() != null) {
            showResponseError(response);
        } else {
            refreshAfterChange();

            PaymentAnalytics.trackModifyFrequency(getFrequencyLabel(),
                    payFlowModel.isRecurringPayment(), payFlowModel.isEditAllOccurrences());
        }
    }

    /**
     * The toolbar label comes from the view, chosen by whether the current mode is CANCEL.
     */
    public void updateToolbar() {
        NavigationEngine.getInstance()
                .getCurrentHubPage()
                .getToolbar()
                .transitionTo(view.getFrequencyLabel(isCancelAllowed(payPaymentMode)), 0, 2);
    }

    /**
     * Copies the fetched series' final amount, frequency, end date, payment count and end type
     * into the model; a non-indefinite series is labelled "On Date".
     */
    public void populateFromRecurringPayment(RecurringPayment payment) {
        BaseTransferModel baseTransferModel = payFlowModel;
        baseTransferModel.setFinalBillPaymentAmount(payment.finalPaymentAmount());
        baseTransferModel.setFrequency(PayFlowModel.findFrequencyByName(payment.frequency()));
        baseTransferModel.setEndDate(payment.finalPaymentDate());
        baseTransferModel.setFinalBillPaymentAmount(payment.finalPaymentAmount());
        baseTransferModel.setNumberOfBillPayments(payment.numberPayments());
        baseTransferModel.setRecurringBillPayEndType(
                payment.isIndefinite() ?
                        "Indefinitely, until I cancel" : "On Date");
    }

    /**
     * Logs the throwable, maps it to a PncError and shows it; dismissing the dialog navigates
     * home.
     */
    public void showError(Throwable throwable) {
        view.showConfirmation();
        UndeliverableErrorLogger.logUndeliverable(throwable);
        PncError error = ErrorMapper.fromThrowableDefaultContext(throwable);
        view.showError(error, dialog -> returnToHome(dialog));
    }

    public void showResponseError(Response<ResponseBody> response) {
        view.showConfirmation();
        // The response is wrapped in an HttpException, so the same mapper and logger used for
        // thrown errors handle it.
        Throwable throwable = new HttpException(response);
        UndeliverableErrorLogger.logUndeliverable(throwable);
        PncError error = ErrorMapper.fromThrowableDefaultContext(throwable);
        view.showError(error, dialog -> returnToHome(dialog));
    }

    /**
     * The dialog argument is not used; it only fits the callback's signature.
     */
    private void returnToHome(GenericDialog dialog) {
        navigateHome();
    }

    public String getFrequencyLabel() {
        Frequency frequency = payFlowModel.getFrequency();
        String frequencyLabel = "One time - default";
        // The manual frequency label is used only when a frequency is set and the user chose it
        // manually; otherwise the label stays "One time - default".
        if (frequency != null && payFlowModel.getChoiceFrequency() == BaseTransferModel.ChoiceFrequency.MANUAL) {
            frequencyLabel = PayFlowModel.frequencyAdobeTagMap.get(payFlowModel.getFrequency());
        }
        return frequencyLabel;
    }

}
