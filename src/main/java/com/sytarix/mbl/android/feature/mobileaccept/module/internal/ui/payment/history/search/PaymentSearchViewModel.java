/*
 * Holds the state of a payment-history search screen: fixed request parameters, a paging config
 * sized from them, a search filter and a search view object. getPages turns the filter's current
 * search data into request parameters and asks the history use case for a paged LiveData stream.
 * Selecting a payment runs a receipt lookup, and the result is posted as an updated model to
 * paymentModelLiveData. Search actions flow through searchActionLiveData. Both outputs are
 * distinctUntilChanged views over mutable LiveData, so observers are not notified again for an
 * equal value. Instances come from the static factory, built from creation extras.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.history.search;

import SelvoFen.MobileAcceptPayment.PaymentItems.PaymentModel;
import SelvoFen.MobileAcceptPayment.PaymentItems.PaymentStore;
import SelvoFen.PaymentHistory.PaymentHistoryUseCase;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import SelvoFen.mobileaccept20.MobileAcceptTasks.PaymentTasks.ReceiptLookupTask;
import SelvoFen.mobileacceptstate.MobileAcceptState;
import SelvoFen.mobileaccept.paymenthistory2.PaymentHistorySearchView;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import SelvoFen.paymenthistory.TransactionHistoryPagingSource;
import SelvoFen.paymentsearch.PaymentSearchFilter;
import SelvoFen.paymentsearch.PaymentSearchFormImpl;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.history.request.MobileAcceptTransactionHistoryRequestQueryParameters;

import io.reactivex.rxjava3.functions.Consumer;

public final class PaymentSearchViewModel extends ViewModel {

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Built once in the static initializer below; it creates instances through
     * ViewModelInitializer, which takes both dependencies from the creation extras.
     */
    @NotNull
    public static final ViewModelProvider.Factory factory;

    @NotNull
    public final PaymentHistoryUseCase paymentHistoryUseCase;

    @NotNull
    public final ReceiptLookupTask receiptLookupTask;

    /**
     * Built once in the constructor; getPages derives each search request from it, and the paging
     * config reads its page size.
     */
    @NotNull
    public final MobileAcceptTransactionHistoryRequestQueryParameters queryParameters;

    @NotNull
    public final PagingConfig pagingConfig;

    @NotNull
    public final PaymentSearchFilter paymentSearchFilter;

    /**
     * Not final: resetPaymentHistorySearchView and setPaymentHistorySearchView replace it with a
     * new object.
     */
    @NotNull
    public PaymentHistorySearchView paymentHistorySearchView;

    /**
     * Written with postValue from onSearchAction; observers read it only through
     * searchActionLiveData.
     */
    @NotNull
    public final MutableLiveData<SearchAction> searchActionState;

    /**
     * distinctUntilChanged view: posting an action equal to the last one delivered does not notify
     * observers again.
     */
    @NotNull
    public final LiveData<SearchAction> searchActionLiveData;

    /**
     * Created with no value, so observers of paymentModelLiveData receive nothing until a receipt
     * lookup posts a model.
     */
    @NotNull
    public final MutableLiveData<PaymentModel> paymentModelState;

    @NotNull
    public final LiveData<PaymentModel> paymentModelLiveData;

    @NotNull
    public final LiveData<PaymentModel> getPaymentModelLiveData() {
        return paymentModelLiveData;
    }

    @NotNull
    public final PaymentHistorySearchView getPaymentHistorySearchView() {
        return paymentHistorySearchView;
    }

    @NotNull
    public final PaymentSearchFilter getPaymentSearchFilter() {
        return paymentSearchFilter;
    }

    @NotNull
    public final LiveData<SearchAction> getSearchActionLiveData() {
        return searchActionLiveData;
    }

    public final void refresh() {
        onCleared();
    }

    public final void resetPaymentHistorySearchView() {
        // Replaces the search view with a new one from the same create call the constructor uses;
        // the previous object is dropped.
        this.paymentHistorySearchView = PaymentHistorySearchView.instance.create();
    }

    @NotNull
    public final MobileAcceptTransactionHistoryRequestQueryParameters getQueryParameters() {
        return queryParameters;
    }

    @NotNull
    public final LiveData<PagingData<PaymentModel>> getPages() {
        // Calls the use case afresh on each call, with request parameters built from the filter's
        // search data at that moment. A filter change therefore shows only in a stream returned by
        // a later call. This view model is passed as the third argument.
        return paymentHistoryUseCase.fetchPaymentHistory(queryParameters.fromSearchHistory(paymentSearchFilter.getSearchData()), pagingConfig, this);
    }

    public final void setPaymentHistorySearchView(@NotNull PaymentHistorySearchView paymentHistorySearchView) {
        // Throws if given null, because the parameter is declared non-null.
        Intrinsics.checkNotNullParameter(paymentHistorySearchView, "<set-?>");
        this.paymentHistorySearchView = paymentHistorySearchView;
    }

    public PaymentSearchViewModel(@NotNull PaymentHistoryUseCase paymentHistoryUseCase, @NotNull ReceiptLookupTask receiptLookupUseCase) {
        Intrinsics.checkNotNullParameter(paymentHistoryUseCase, "paymentHistoryUseCase");
        Intrinsics.checkNotNullParameter(receiptLookupUseCase, "receiptLookupUseCase");
        this.paymentHistoryUseCase = paymentHistoryUseCase;
        this.receiptLookupTask = receiptLookupUseCase;
        MobileAcceptTransactionHistoryRequestQueryParameters mobileAcceptTransactionHistoryRequestQueryParameters = new MobileAcceptTransactionHistoryRequestQueryParameters(44, 1, null, null, false, 44, "", "", "", "", false);
        this.queryParameters = mobileAcceptTransactionHistoryRequestQueryParameters;
        // The paging config takes its page size from the query parameters, so the pager and the
        // request agree on page size.
        // Only the page size is given, the remaining arguments take their defaults
        this.pagingConfig = TransactionHistoryPagingSource.PagingConfigFactory.newPagingConfig(mobileAcceptTransactionHistoryRequestQueryParameters.getPageSize());
        // Starts as a new form; getPages reads its search data on each call.
        this.paymentSearchFilter = new PaymentSearchFormImpl();
        this.paymentHistorySearchView = PaymentHistorySearchView.instance.create();
        // Starts at Search, so an observer gets Search as soon as it subscribes.
        this.searchActionState = new MutableLiveData<>(SearchAction.Search.INSTANCE);
        this.searchActionLiveData = Transformations.distinctUntilChanged(this.searchActionState);
        this.paymentModelState = new MutableLiveData<>();
        this.paymentModelLiveData = Transformations.distinctUntilChanged(this.paymentModelState);
    }

    static {
        // Registers ViewModelInitializer as the initializer for this class, so the built factory
        // creates instances from CreationExtras rather than through a no-argument constructor.
        InitializerViewModelFactoryBuilder viewModelFactoryBuilder = new InitializerViewModelFactoryBuilder();
        final ViewModelInitializer viewModelInitializer = ViewModelInitializer.INSTANCE;
        viewModelFactoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(PaymentSearchViewModel.class), viewModelInitializer);
        factory = viewModelFactoryBuilder.build();
    }

    public final void onPaymentModelSelected(@NotNull final PaymentModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // The method subscribes and returns at once; the lookup's outcome is seen only when the
        // posted model reaches paymentModelLiveData.
        this.receiptLookupTask.fetchReceipt(model.getPaymentData(), model).doOnSuccess(new Consumer() {
            public final void handleResult(@NotNull MobileAcceptState.ActiveState state) {
                PaymentStore paymentStore;
                Intrinsics.checkNotNullParameter(state, "it");
                // A final receipt-lookup state carries a payment store, which is wrapped in a new
                // PaymentStore.
                if (state instanceof MobileAcceptState.ActiveState.FinalState.FinalReceiptLookupState) {
                    paymentStore = new PaymentStore(((MobileAcceptState.ActiveState.FinalState.FinalReceiptLookupState) state).paymentStore);
                } else {
                    // Any other active state gives a PaymentStore built from null arguments and a
                    // true flag, in place of a looked-up store.
                    paymentStore = new PaymentStore(null, null, null, null, null, null, true, 63, null);
                }
                // Mask 7 keeps the model's other fields and replaces only the payment store
                PaymentSearchViewModel.this.paymentModelState.postValue(PaymentModel.copy$default(model, null, null, null, paymentStore, 7, null));
            }

            // RxJava calls this with the success value; it casts the value to ActiveState before
            // handling it.
            @Override
            public void accept(Object activeState) {
                handleResult((MobileAcceptState.ActiveState) activeState);
            }
        }).subscribe();
    }

    public final void onSearchAction(@NotNull SearchAction searchButton) {
        Intrinsics.checkNotNullParameter(searchButton, "searchButton");
        // postValue may be called off the main thread; if several actions are posted before the
        // main thread runs, only the last one is delivered.
        this.searchActionState.postValue(searchButton);
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final ViewModelProvider.Factory getFactory() {
            // Returns the same factory object on each call, the one built in the static
            // initializer.
            return PaymentSearchViewModel.factory;
        }

        /**
         * The marker argument is ignored; this only forwards to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
