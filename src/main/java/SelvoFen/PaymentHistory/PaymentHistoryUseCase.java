/*
 * Declares the use case that turns transaction-history query parameters into a paged,
 * lifecycle-aware stream of payment items. It also exposes a singleton Factory that builds the
 * implementation around a TransactionHistoryRepository. Callers get an instance through
 * FACTORY.create and then call fetchPaymentHistory.
 */
package SelvoFen.PaymentHistory;

import SelvoFen.MobileAcceptPayment.PaymentItems;
import SelvoFen.transactionhistory.TransactionHistoryRepository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.history.request.MobileAcceptTransactionHistoryRequestQueryParameters;

import org.jetbrains.annotations.NotNull;

/**
 * Responsible for retrieving transaction history
 */
public interface PaymentHistoryUseCase {

    /**
     * Alias of Factory.INSTANCE, so code using the interface does not need to name the nested
     * class.
     */
    @NotNull
    Factory FACTORY = Factory.INSTANCE;

    /**
     * Allows creation of PaymentHistoryUseCase
     */
    final class Factory {

        public static final Factory INSTANCE = new Factory();

        /**
         * Returns a new PaymentHistoryUseCaseImpl on each call; separate instances share only the
         * repository passed in.
         */
        public @NotNull PaymentHistoryUseCase create(@NotNull TransactionHistoryRepository transactionHistoryRepository) {
            return new PaymentHistoryUseCaseImpl(transactionHistoryRepository);
        }
    }

    /**
     * Returns transaction history live data given the passed query parameters
     */
    @NotNull LiveData<PagingData<PaymentItems.PaymentModel>> fetchPaymentHistory(@NotNull MobileAcceptTransactionHistoryRequestQueryParameters queryParams,
                                                                                 @NotNull PagingConfig pagingConfig,
                                                                                 @NotNull ViewModel cache);

}
