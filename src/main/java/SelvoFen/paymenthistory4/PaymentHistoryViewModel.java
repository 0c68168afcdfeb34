/*
 * Backs the payment history screen with two flows of data. At construction it builds default query
 * parameters and a paging config from their page size, then gets a LiveData of paged PaymentModel
 * from the history use case. lookupReceipt fetches the receipt for one payment and posts a copy of
 * that model, carrying the new PaymentStore, to mutableState; observers read it through state.
 * Subscriptions live in a CompositeDisposable that is cleared in onCleared. FACTORY is built once
 * in the static initializer and creates instances through ViewModelInitializer.
 */
package SelvoFen.paymenthistory4;

import SelvoFen.PaymentHistory.PaymentHistoryUseCase;
import SelvoFen.MobileAcceptPayment.PaymentItems.PaymentModel;
import SelvoFen.MobileAcceptPayment.PaymentItems.PaymentStore;
import SelvoFen.paymenthistory.TransactionHistoryPagingSource;
import SelvoFen.mobileaccept20.MobileAcceptTasks.PaymentTasks.ReceiptLookupTask;
import SelvoFen.mobileacceptstate.MobileAcceptState.ActiveState;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.history.request.MobileAcceptTransactionHistoryRequestQueryParameters;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nMobileAcceptPaymentHistoryViewModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptPaymentHistoryViewModel.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/payment/history/MobileAcceptPaymentHistoryViewModel\n+ 2 InitializerViewModelFactory.kt\nandroidx/lifecycle/viewmodel/InitializerViewModelFactoryKt\n*L\n1#1,71:1\n31#2:72\n63#2,2:73\n*S KotlinDebug\n*F\n+ 1 MobileAcceptPaymentHistoryViewModel.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/payment/history/MobileAcceptPaymentHistoryViewModel\n*L\n26#1:72\n27#1:73,2\n*E\n"})
public final class PaymentHistoryViewModel extends ViewModel {
    @NotNull
    public static final Companion Companion = new Companion(null);

    // Assigned in the static block below from a builder holding one initializer for this class.
    @NotNull
    public static final ViewModelProvider.Factory FACTORY;

    // Created once in the constructor, so every observer shares the same paging stream.
    @NotNull
    public final LiveData<PagingData<PaymentModel>> pagingData;

    @NotNull
    public final PagingConfig pagerConfig;

    @NotNull
    public final PaymentHistoryUseCase paymentHistoryUseCase;

    @NotNull
    public final ReceiptLookupTask receiptLookupUseCase;

    // Written only by lookupReceipt, through postValue, so writes may come from any thread.
    @NotNull
    public final MutableLiveData<PaymentModel> mutableState;

    // Filters out consecutive values that are equal, so posting an equal model again does not
    // notify observers.
    @NotNull
    public final LiveData<PaymentModel> state;

    // Default-constructed; its page size sets pagerConfig.
    @NotNull
    public final MobileAcceptTransactionHistoryRequestQueryParameters queryParameters;

    // Holds each receipt-lookup subscription so it can be disposed when the view model is cleared.
    private final CompositeDisposable disposables = new CompositeDisposable();

    public PaymentHistoryViewModel(@NotNull PaymentHistoryUseCase paymentHistoryUseCase, @NotNull ReceiptLookupTask receiptLookupUseCase) {
        super();
        Intrinsics.checkNotNullParameter(paymentHistoryUseCase, "paymentHistoryUseCase");
        Intrinsics.checkNotNullParameter(receiptLookupUseCase, "receiptLookupUseCase");
        this.paymentHistoryUseCase = paymentHistoryUseCase;
        this.receiptLookupUseCase = receiptLookupUseCase;
        this.queryParameters = new MobileAcceptTransactionHistoryRequestQueryParameters();
        // Must follow the queryParameters assignment, because it reads the page size from them;
        // pagingData below needs both.
        this.pagerConfig = TransactionHistoryPagingSource.PagingConfigFactory.newPagingConfig(this.queryParameters.getPageSize());
        this.pagingData = paymentHistoryUseCase.fetchPaymentHistory(this.queryParameters, this.pagerConfig, this);
        this.mutableState = new MutableLiveData<>();
        this.state = Transformations.distinctUntilChanged(this.mutableState);
    }

    @NotNull
    public static final ViewModelProvider.Factory getFactory() {
        return PaymentHistoryViewModel.FACTORY;
    }

    // Static accessor that lets the anonymous consumer in lookupReceipt reach mutableState.
    public static final MutableLiveData<PaymentModel> getMutableState(PaymentHistoryViewModel $this) {
        return $this.mutableState;
    }

    @NotNull
    public final LiveData<PagingData<PaymentModel>> getPagingData() {
        return this.pagingData;
    }

    @NotNull
    public final LiveData<PaymentModel> getState() {
        return this.state;
    }

    public final void lookupReceipt(@NotNull final PaymentModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // The result of fetchReceipt is consumed in doOnSuccess; subscribe() starts the request,
        // and the returned Disposable is tracked.
        this.disposables.add(this.receiptLookupUseCase.fetchReceipt(model.getPaymentData(), model).doOnSuccess(new Consumer() {
            public final void onReceiptLookup(@NotNull ActiveState it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // A final receipt-lookup state supplies its store; any other state gets a
                // PaymentStore whose mask 63 (bits 0 to 5) defaults the first six arguments while
                // the seventh is passed as true.
                PaymentStore paymentStore = it instanceof ActiveState.FinalState.FinalReceiptLookupState ? new PaymentStore(((ActiveState.FinalState.FinalReceiptLookupState) it).paymentStore) : new PaymentStore(null, null, null, null, null, null, true, 63, null);
                // Mask 7 (bits 0 to 2) keeps the model's first three fields and replaces the
                // fourth with paymentStore; postValue hands it to the main thread, and only the
                // last of several quick posts is delivered.
                PaymentHistoryViewModel.getMutableState(PaymentHistoryViewModel.this).postValue(PaymentModel.copy$default(model, null, null, null, paymentStore, 7, null));
            }

            @Override // io.reactivex.rxjava3.functions.Consumer
            public void accept(Object result) {
                // Casts the raw RxJava value to ActiveState; another type would throw
                // ClassCastException.
                onReceiptLookup((ActiveState) result);
            }
        }).subscribe());
    }

    @Override
    protected void onCleared() {
        // clear() disposes pending lookups so none posts after the view model is gone, and it
        // leaves the container usable.
        this.disposables.clear();
        super.onCleared();
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final ViewModelProvider.Factory getFactory() {
            return PaymentHistoryViewModel.getFactory();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        // The builder maps this class to ViewModelInitializer, so the factory calls that lambda
        // with the provider's CreationExtras.
        InitializerViewModelFactoryBuilder $this$initializer = new InitializerViewModelFactoryBuilder();
        $this$initializer.addInitializer(Reflection.getOrCreateKotlinClass(PaymentHistoryViewModel.class), ViewModelInitializer.instance);
        FACTORY = $this$initializer.build();
    }
}
