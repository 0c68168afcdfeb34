package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.detail;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.MobileAcceptPayment.PaymentItems.PaymentModel;
import SelvoFen.MobileAcceptPayment.PaymentItems.PaymentStore;
import SelvoFen.mobileaccept.credit.CreditCancelUseCase;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import SelvoFen.mobileacceptstate.MobileAcceptState.ActiveState;
import SelvoFen.reversepayment.ReverseTransactionUseCase;
import SelvoFen.mobileaccept20.MobileAcceptTasks.PaymentTasks.ReceiptLookupTask;
import SelvoFen.payment3.PaymentState.PaymentOutcome;
import SelvoFen.payment3.PaymentState.PaymentResult;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Transformations;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.ui.list.MobileAcceptListData;
import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.transaction.cancel.credit.request.MobileAcceptTransactionCreditRequest;
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.transaction.cancel.reverse.MobileAcceptTransactionReverseRequest;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.detail.PaymentDetailEvent.LoadEvent;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.detail.PaymentDetailEvent.LoadEvent.RequestEvent;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.detail.PaymentDetailEvent.LoadEvent.ResultEvent;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.detail.cancel.CancelOption;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

/**
 * The ViewModel that represents all of the data necessary for the Mobile Accept Payment Detail.
 */
@SourceDebugExtension(
    {
            "SMAP\n" +
                    "MobileAcceptPaymentDetailViewModel.kt\n" +
                    "Kotlin\n" +
                    "*S Kotlin\n" +
                    "*F\n" +
                    "+ 1 MobileAcceptPaymentDetailViewModel.kt\n" +
                    "com/sytarix/mbl/android/feature/mobileaccept/module/internal/ui/payment/detail/MobileAcceptPaymentDetailViewModel\n" +
                    "+ 2 InitializerViewModelFactory.kt\n" +
                    "androidx/lifecycle/viewmodel/InitializerViewModelFactoryKt\n" +
                    "*L\n" +
                    "1#1,221:1\n" +
                    "31#2:222\n" +
                    "63#2,2:223\n" +
                    "*S KotlinDebug\n" +
                    "*F\n" +
                    "+ 1 MobileAcceptPaymentDetailViewModel.kt\n" +
                    "com/sytarix/mbl/android/feature/mobileaccept/module/internal/ui/payment/detail/MobileAcceptPaymentDetailViewModel\n" +
                    "*L\n" +
                    "32#1:222\n" +
                    "33#1:223,2\n" +
                    "*E\n"
    }
)
public final class MobileAcceptPaymentDetailViewModel extends ViewModel {

    // Gives static-style access to the factory through Companion.getFactory().
    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * The factory that creates the view model through its initializer.
     */
    @NotNull
    private static final ViewModelProvider.Factory FACTORY;

    static {
        // The factory is built once, when the class loads. Every caller of getFactory shares it.
        InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
        // The initializer is registered under this view model's class only. The factory creates no
        // other view model type.
        builder.addInitializer(Reflection.getOrCreateKotlinClass(MobileAcceptPaymentDetailViewModel.class), ViewModelInitializer.INSTANCE);
        FACTORY = builder.build();
    }

    /**
     * The Mobile Accept Credit Cancel use case associated with the Payment Detail Event.
     */
    @NotNull
    private final CreditCancelUseCase creditPaymentUseCase;

    /**
     * The Mobile Accept Reverse Cancel use case associated with the Payment Detail Event.
     */
    @NotNull
    private final ReverseTransactionUseCase reversePaymentUseCase;

    /**
     * The Mobile Accept Request Receipt use case associated with the Payment Detail Event.
     */
    @NotNull
    private final ReceiptLookupTask receiptLookupUseCase;

    /**
     * The mutable payment state that is associated with the chosen payment.
     */
    @NotNull
    private final MutableLiveData<CancelOption> mutableCancelState;

    /**
     * The immutable payment state that is associated with the chosen payment.
     */
    @NotNull
    private final LiveData<CancelOption> cancelState;

    /**
     * The mutable list state that is associated with the payment receipt.
     */
    @NotNull
    private final MutableLiveData<List<MobileAcceptListData>> mutableReceiptList;

    /**
     * The immutable list state that is associated with the payment receipt.
     */
    @NotNull
    private final LiveData<List<MobileAcceptListData>> receiptList;

    /**
     * The mutable event-state that is associated with the Payment Detail Event.
     */
    @NotNull
    private final MutableLiveData<PaymentDetailEvent> mutableEventState;

    /**
     * The immutable event-state that is associated with the Payment Detail Event.
     */
    @NotNull
    private final LiveData<PaymentDetailEvent> eventState;

    /**
     * The mutable list state that is associated with the Payment Detail Event.
     */
    @NotNull
    private final MutableLiveData<List<MobileAcceptListData>> mutableListState;

    /**
     * The immutable list state that is associated with the Payment Detail Event.
     */
    @NotNull
    private final LiveData<List<MobileAcceptListData>> listState;

    /**
     * The mutable payment state that is associated with the Payment Detail Event.
     */
    @NotNull
    private final MutableLiveData<PaymentModel> mutablePaymentState;

    /**
     * The immutable payment state that is associated with the Payment Detail Event.
     */
    @NotNull
    private final LiveData<PaymentModel> paymentState;

    /**
     * The payment model that is associated with the Payment Detail Event.
     */
    @NotNull
    private PaymentModel paymentModel;

    /**
     * The subscriptions of the pending requests, disposed when the view model is cleared.
     */
    @NotNull
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Initializes an instance of the Payment Detail Event View Model.
     */
    public MobileAcceptPaymentDetailViewModel(
            @NotNull CreditCancelUseCase creditPaymentUseCase,
            @NotNull ReverseTransactionUseCase reversePaymentUseCase,
            @NotNull ReceiptLookupTask receiptLookupUseCase
    ) {
        super();
        this.creditPaymentUseCase = creditPaymentUseCase;
        this.reversePaymentUseCase = reversePaymentUseCase;
        this.receiptLookupUseCase = receiptLookupUseCase;
        // The event stream starts as idle, before any lookup or cancellation runs.
        this.mutableEventState = new MutableLiveData<>(LoadEvent.IdleEvent.INSTANCE);
        // Starts as an empty placeholder until setPayment is called.
        this.paymentModel = new PaymentModel();
        this.eventState = Transformations.distinctUntilChanged(this.mutableEventState);
        this.listState = Transformations.distinctUntilChanged(this.mutableListState = new MutableLiveData<>(CollectionsKt.emptyList()));
        this.receiptList = Transformations.distinctUntilChanged(this.mutableReceiptList = new MutableLiveData<>(CollectionsKt.emptyList()));
        // The cancel state starts with no value. Observers receive nothing until a cancellation
        // result arrives.
        this.cancelState = Transformations.distinctUntilChanged(this.mutableCancelState = new MutableLiveData<>());
        // This is seeded with the same placeholder instance held in paymentModel at construction.
        this.paymentState = Transformations.distinctUntilChanged(this.mutablePaymentState = new MutableLiveData<>(this.paymentModel));
    }

    /**
     * Gets the receipt record list.
     *
     * @return The list of the receipt record data.
     */
    @NotNull
    public List<MobileAcceptListData> getReceiptItems() {
        // Reads the current paymentModel field, not any live data, so it reflects setPayment right
        // away.
        return paymentModel.produce();
    }

    /**
     * Gets the list of the payment data.
     *
     * @return The list of the payment data.
     */
    @NotNull
    public List<MobileAcceptListData> getPaymentItems() {
        // Built from the current field's payment store, not from the store posted by
        // lookupReceipt.
        return paymentModel.getPaymentStore().produce();
    }

    /**
     * Gets the list state associated with the Payment Detail Event.
     *
     * @return The list state of the Payment Detail Event.
     */
    @NotNull
    public LiveData<List<MobileAcceptListData>> getListState() {
        return listState;
    }

    /**
     * Determine whether a payment is reversible.
     *
     * @return If the payment is reversible, return true if it is reversible, false otherwise.
     */
    public boolean isPaymentReversible() {
        return paymentModel.isCancelable();
    }

    /**
     * Determine whether the payment has been refunded.
     *
     * @return True if the payment's status is refunded.
     */
    public boolean isRefunded() {
        return paymentModel.getPaymentSummary().getPaymentStatus().isRefunded();
    }

    /**
     * Gets the payment state associated with the Payment Detail Event.
     *
     * @return The state of the chosen payment within the Payment Detail Event.
     */
    @NotNull
    public LiveData<PaymentModel> getPaymentState() {
        return this.paymentState;
    }

    /**
     * Sets the event state of the Payment Detail Event to the loaded result.
     */
    public void resetState() {
        // Posts ResultLoaded, not IdleEvent. Observers that act only on idle are not triggered by
        // this.
        mutableEventState.postValue(ResultEvent.ResultLoaded.INSTANCE);
    }

    /**
     * Sets the payment item associated with the Payment Detail Event.
     *
     * @param payment The item to set as the payment item.
     */
    public void setPayment(@NotNull PaymentModel payment) {
        // Only replaces the field. paymentState keeps its previous value until lookupReceipt posts
        // a new one.
        this.paymentModel = payment;
    }

    /**
     * Looks up the receipt of the given payment.
     *
     * @param model The payment whose receipt is looked up.
     */
    public void lookupReceipt(@NotNull PaymentModel model) {

        // The request uses the given model, not the paymentModel field, and the result is applied
        // to that model.
        disposables.add(receiptLookupUseCase.fetchReceipt(model.getPaymentData(), model)
                .doOnSuccess(
                        it -> {
                            PaymentStore paymentStore;

                            // Only a final receipt lookup state carries a payment store. Any other
                            // state falls back to a default store, so the list and the idle event
                            // are still posted.
                            if (it instanceof ActiveState.FinalState.FinalReceiptLookupState receiptState) {
                                paymentStore = new PaymentStore(receiptState.getPaymentStore());
                            } else {
                                paymentStore = new PaymentStore(null, null, null, null, null, null, true, 63, null);
                            }

                            // Posts a copy of the given model with the new store. The paymentModel
                            // field is left as it was.
                            mutablePaymentState.postValue(PaymentModel.copy$default(model, null, null, null, paymentStore, 7, null));
                            mutableListState.postValue(paymentStore.produce());
                            // Idle is posted last, after the payment and list updates, so it marks
                            // the end of the lookup.
                            mutableEventState.postValue(LoadEvent.IdleEvent.INSTANCE);
                        }
                )
                .doOnSubscribe(it -> mutableEventState.postValue(RequestEvent.RequestSubmitted.INSTANCE))
                .subscribe());
    }

    /**
     * Clears the payment state of the Payment Detail Event.
     */
    public void clearPayment() {
        paymentModel = new PaymentModel();
        mutableEventState.postValue(LoadEvent.IdleEvent.INSTANCE);
    }

    /**
     * Submits the reverse or credit cancellation of the current payment.
     */
    public void submitCancellation() {
        // The branch is chosen from this single read. Reversible takes precedence over refundable,
        // as in getPaymentStyle. If the payment is neither, nothing is sent and no event is
        // posted.
        PaymentModel payment = paymentModel;

        // Handle submission of void based off of the Payment object's reversible state.
        if (payment.isReversible()) {
            // The reverse request is built from the payment's GUID and its payment data.
            disposables.add(reversePaymentUseCase.invoke(
                            new MobileAcceptTransactionReverseRequest(
                                    "",
                                    payment.getPaymentData().getPaymentGUID(),
                                    payment.getPaymentData()
                            )
                    )
                    .doOnNext(
                            it -> {
                                // Only accepted and rejected outcomes change state. Any other
                                // outcome leaves the event, receipt and cancel state as they were.
                                if (it instanceof PaymentOutcome.PaymentOutcomeAccepted) {
                                    // The event is posted before the receipt list and the cancel
                                    // state. Observers of the cancel state therefore find the
                                    // receipt already set.
                                    mutableEventState.postValue(ResultEvent.ResultReverseEvent.ReverseSucceeded.INSTANCE);

                                    // The reversal receipt is built locally from the payment
                                    // snapshot: date, then amount, then detail text. The response
                                    // supplies none of it.
                                    List<MobileAcceptListData> receiptItems = CollectionsKt.createListBuilder();

                                    // Build the receipt items of the reversed payment.
                                    receiptItems.addAll(
                                            CollectionsKt.listOf(
                                                    new MobileAcceptListData.Date(
                                                            payment
                                                                    .getPaymentSummary()
                                                                    .getPaymentDate(),
                                                            MobileAcceptListData.DEFAULT_DATE_FORMAT,
                                                            R.string.date_label),

                                                    new MobileAcceptListData.Amount(
                                                            payment
                                                                    .getPaymentAmount(),
                                                            R.string.amount_label,
                                                            true,
                                                            false),
                                                    new MobileAcceptListData.Text(
                                                            payment
                                                                    .getPaymentDetails()
                                                                    .getPaymentReferenceNumber(),
                                                            R.string.detail_label,
                                                            false)
                                            )
                                    );

                                    mutableReceiptList.postValue(CollectionsKt.build(receiptItems));

                                    // Posted last in this branch, after the event and receipt
                                    // updates.
                                    mutableCancelState.postValue(CancelOption.AlertsPageViewContract.InactiveDecline.INSTANCE);
                                } else if (it instanceof PaymentOutcome.PaymentOutcomeRejected) {
                                    mutableEventState.postValue(ResultEvent.ResultReverseEvent.ReverseFailed.INSTANCE);
                                    // A rejection posts failure on both the event stream and the
                                    // cancel state. The receipt list is left unchanged.
                                    mutableCancelState.postValue(CancelOption.AccountNumbersDetailsPresenter.KeepOpen.INSTANCE);
                                }
                            }
                    )
                    .doOnSubscribe(it -> mutableEventState.postValue(RequestEvent.RequestStarted.INSTANCE))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe());
        } else if (payment.isRefundable()) {
            // Handle submission of refund based on if the Payment object is refundable.
            disposables.add(creditPaymentUseCase.cancelCredit(
                            new MobileAcceptTransactionCreditRequest(
                                    payment.getPaymentSummary()
                                            .getPaymentAmount(),
                                    "",
                                    payment.getPaymentDetails()
                                            .getPaymentMemo(),
                                    payment.getPaymentDetails()
                                            .getPaymentReferenceNumber(),
                                    payment.getPaymentSummary()
                                            .getTaxAmount(),
                                    payment.getPaymentSummary()
                                            .getTipAmount(),
                                    "",
                                    "",
                                    "",
                                    payment.getPaymentData()
                            )
                    )
                    .doOnNext(
                            it -> {
                                // Only PaymentCancelled counts as success. PaymentResultEmpty
                                // counts as failure, and any other result is ignored.
                                if (it instanceof PaymentResult.PaymentCancelled) {
                                    mutableEventState.postValue(ResultEvent.ResultCreditEvent.CreditSucceeded.INSTANCE);

                                    // Unlike the reverse branch, this receipt combines a local
                                    // date with the items produced from the returned payment.
                                    List<MobileAcceptListData> receiptItems = CollectionsKt.createListBuilder();

                                    // The date comes first and is taken from the snapshot, not
                                    // from the returned payment.
                                    receiptItems.add(
                                            new MobileAcceptListData.Date(
                                                    payment.getPaymentSummary()
                                                            .getPaymentDate(),
                                                    MobileAcceptListData.DEFAULT_DATE_FORMAT,
                                                    R.string.date_label)
                                    );

                                    // The items come from the cancelled payment in the result, so
                                    // they show the refund as returned.
                                    receiptItems.addAll(
                                            ((PaymentResult.PaymentCancelled) it)
                                                    .getPayment()
                                                    .produce()
                                    );

                                    mutableReceiptList.postValue(CollectionsKt.build(receiptItems));

                                    // As in the reverse branch, the cancel state is posted after
                                    // the event and receipt updates.
                                    mutableCancelState.postValue(CancelOption.AlertsPageViewContract.InactiveAccept.INSTANCE);
                                } else if (it instanceof PaymentResult.PaymentResultEmpty) {
                                    mutableEventState.postValue(ResultEvent.ResultCreditEvent.CreditFailed.INSTANCE);
                                    // Failure is posted on both the event stream and the cancel
                                    // state. The receipt list is left unchanged.
                                    mutableCancelState.postValue(CancelOption.AccountNumbersDetailsPresenter.ConfirmCancel.INSTANCE);
                                }
                            }
                    )
                    .doOnSubscribe(it -> mutableEventState.postValue(RequestEvent.RequestStarted.INSTANCE))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe());
        }
    }

    /**
     * Gets the cancel action state
     *
     * @return Live data of the cancel state
     */
    @NotNull
    public LiveData<CancelOption> getCancelState() {
        return cancelState;
    }

    /**
     * Gets the list state of the receipt item.
     *
     * @return The list state of the receipt item.
     */
    @NotNull
    public LiveData<List<MobileAcceptListData>> getReceiptState() {
        return receiptList;
    }

    /**
     * Gets the style of the chosen payment.
     *
     * @return The style of the chosen payment.
     */
    @NotNull
    public PaymentDetailState getPaymentStyle() {
        // Reversible is checked first, so a payment that is both reversible and refundable shows
        // the void style. A payment that is neither gets EmptyState. This must match the branch
        // order in submitCancellation.
        return this.paymentModel.isReversible() ? PaymentDetailState.ReverseState.INSTANCE : this.paymentModel.isRefundable()
                ? PaymentDetailState.CreditState.INSTANCE : PaymentDetailState.EmptyState.INSTANCE;
    }

    /**
     * Gets the event liveData that represents the current state the event associated with the Mobile Accept Payment Detail.
     *
     * @return The event state of the Mobile Accept Payment Detail Event.
     */
    @NotNull
    public LiveData<PaymentDetailEvent> getEventState() {
        return this.eventState;
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
        super.onCleared();
    }

    public static final class Companion {

        /**
         * Private, so the only instance is the static Companion field.
         */
        private Companion() {
        }

        /**
         * The factory instance for the Mobile Accept Payment Detail View Model that is used to create an
         * instance of the Mobile Accept Payment Detail View Model.
         */
        @NotNull
        public ViewModelProvider.Factory getFactory() {
            return FACTORY;
        }
    }
}
