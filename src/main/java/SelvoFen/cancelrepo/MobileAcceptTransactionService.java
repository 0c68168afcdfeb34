package SelvoFen.cancelrepo;

import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.payment3.PaymentState;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.shared.account.MobileAcceptAccountModel;
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.transaction.cancel.credit.request.MobileAcceptTransactionCreditRequest;
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.transaction.cancel.reverse.MobileAcceptTransactionReverseRequest;

import io.reactivex.rxjava3.core.Observable;

/**
 * Service to reverse or credit transactions.
 */
public interface MobileAcceptTransactionService {

    /**
     * Factory for creating an instance of the service.
     */
    @NotNull
    Factory FACTORY = Factory.INSTANCE;

    /**
     * Reverse a transaction
     *
     * @param reverseRequest The request to reverse a transaction
     * @return An observable emitting the PaymentOutcome
     */
    @NotNull
    Observable<PaymentState.PaymentOutcome> reverseTransaction(
            @NotNull MobileAcceptTransactionReverseRequest reverseRequest);

    /**
     * Credit a transaction
     *
     * @param creditRequest The request to credit a transaction
     * @return An observable emitting the PaymentResult
     */
    @NotNull
    Observable<PaymentState.PaymentResult> creditTransaction(
            @NotNull MobileAcceptTransactionCreditRequest creditRequest);

    /**
     * Factory for instantiating the service.
     */
    final class Factory {
        /**
         * This one shared instance is also what the interface's FACTORY constant refers to.
         */
        public static final Factory INSTANCE = new Factory();

        @NotNull
        public final MobileAcceptTransactionService createService(
                @NotNull ApiFactory apiProvider,
                @NotNull MobileAcceptAccountModel mobileAcceptAccountModel) {
            Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
            Intrinsics.checkNotNullParameter(mobileAcceptAccountModel, "mobileAcceptAccountModel");
            return new MobileAcceptTransactionCancelRepositoryImpl(apiProvider, mobileAcceptAccountModel);
        }

    }
}
