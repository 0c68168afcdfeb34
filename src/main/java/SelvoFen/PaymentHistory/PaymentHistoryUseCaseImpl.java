/*
 * Builds a paged LiveData of payment items by wrapping a Paging Pager around
 * TransactionHistoryPagingSource, with the query parameters as the first load's key. Repeated
 * equal emissions are dropped, and the loaded pages are cached in the caller's ViewModel scope.
 * The repository given at construction is kept for the object's lifetime and handed to every
 * paging source it creates.
 */
package SelvoFen.PaymentHistory;

import SelvoFen.MobileAcceptPayment.PaymentItems;
import SelvoFen.paymenthistory.TransactionHistoryPagingSource;
import SelvoFen.transactionhistory.TransactionHistoryRepository;
import androidx.lifecycle.Transformations;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingLiveData;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.history.request.MobileAcceptTransactionHistoryRequestQueryParameters;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public final class PaymentHistoryUseCaseImpl implements PaymentHistoryUseCase {

    @NotNull
    public final TransactionHistoryRepository repository;

    public PaymentHistoryUseCaseImpl(@NotNull TransactionHistoryRepository transactionHistoryRepository) {
        this.repository = transactionHistoryRepository;
    }

    @Override
    @NotNull public LiveData<PagingData<PaymentItems.PaymentModel>> fetchPaymentHistory(@NotNull MobileAcceptTransactionHistoryRequestQueryParameters queryParams,
                                                                                        @NotNull PagingConfig pagingConfig,
                                                                                        @NotNull ViewModel cache) {
        // Paging calls the lambda whenever it needs a fresh source, on the first load and after
        // every invalidation, so each new source gets the same repository; queryParams is passed
        // to the Pager as its initial key.
        final LiveData<PagingData<PaymentItems.PaymentModel>> pagingDataLiveData = Transformations.distinctUntilChanged(
            PagingLiveData.getLiveData(
                new Pager<MobileAcceptTransactionHistoryRequestQueryParameters, PaymentItems.PaymentModel>(pagingConfig, queryParams,
                    () -> new TransactionHistoryPagingSource(repository))));

        // Caching in the ViewModel's scope keeps pages loaded across re-observation, but every
        // call to this method still builds a new Pager.
        final LiveData<PagingData<PaymentItems.PaymentModel>> cachedPagingData = PagingLiveData.cachedIn(pagingDataLiveData, cache);
        // Priority 3 is Android's DEBUG level; the tag is this class's simple name.
        Timber.tag(Reflection.getOrCreateKotlinClass(PaymentHistoryUseCaseImpl.class).getSimpleName()).log(3, "queryParams " + queryParams + " \n pagingConfig " + pagingConfig);
        return cachedPagingData;
    }
}
