package SelvoFen.reversepayment;

import SelvoFen.cancelrepo.MobileAcceptTransactionService;
import SelvoFen.mobileaccept20.MobileAcceptTasks;
import SelvoFen.payment3.PaymentState;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.di.MobileAcceptFeatureSwitch;
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.transaction.cancel.reverse.MobileAcceptTransactionReverseRequest;

import io.reactivex.rxjava3.core.Flowable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * The `ReverseTransactionUseCase` interface defines the contract for executing a reverse transaction operation.
 *
 * The primary function of this interface is to handle the reversal of a payment using a provided
 * [MobileAcceptTransactionReverseRequest]. The result of this operation is emitted via a [Flowable] containing
 * the resulting [PaymentState.PaymentOutcome].
 */
public interface ReverseTransactionUseCase {

    /**
     * Every access through the interface shares the one Factory instance.
     */
    @NotNull
    Factory FACTORY = Factory.INSTANCE;

    /**
     * Factory class to create instances of `ReverseTransactionUseCase`.
     */
    final class Factory {
        public static final Factory INSTANCE = new Factory();

        /**
         * Creates an instance of `ReverseTransactionUseCase`.
         *
         * @param mobileAcceptTransactionRepository The repository for mobile accept transactions.
         * @param libReversePaymentUseCase The use case for reversing payments in the library.
         * @param featureSwitches The feature switches configuration.
         * @return An instance of `ReverseTransactionUseCase`.
         */
        @NotNull
        public final ReverseTransactionUseCase createUseCase(
                @NotNull MobileAcceptTransactionService mobileAcceptTransactionRepository,
                @NotNull MobileAcceptTasks.PaymentTasks.CreditTasks.ReversePaymentTask libReversePaymentUseCase,
                @NotNull MobileAcceptFeatureSwitch featureSwitches
        ) {
            // A null dependency fails here, before any use case exists, rather than later inside a
            // subscription.
            Intrinsics.checkNotNullParameter(mobileAcceptTransactionRepository, "mobileAcceptTransactionRepository");
            Intrinsics.checkNotNullParameter(libReversePaymentUseCase, "libReversePaymentUseCase");
            Intrinsics.checkNotNullParameter(featureSwitches, "featureSwitches");
            // Each call builds a new, independent use case. The feature switch is read on every
            // subscription to invoke's result, not here, so a switch change affects later
            // subscriptions without re-creating the use case.
            return new ReverseTransactionUseCaseImpl(
                    mobileAcceptTransactionRepository,
                    libReversePaymentUseCase,
                    featureSwitches
            );
        }
    }

    /**
     * Executes the reversal of a payment.
     *
     * @param mobileAcceptTransactionReverseRequest The request object containing details required for the reversal.
     * @return A [Flowable] emitting the result of the reversal encapsulated in a [PaymentState.PaymentOutcome].
     */
    @NotNull
    Flowable<PaymentState.PaymentOutcome> invoke(
            @NotNull MobileAcceptTransactionReverseRequest mobileAcceptTransactionReverseRequest
    );
}
