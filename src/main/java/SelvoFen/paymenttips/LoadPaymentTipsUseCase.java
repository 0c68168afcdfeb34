/*
 * Declares the use case as a single invoke method returning a stream of tip states, with a
 * singleton factory that builds the implementation from a tips repository.
 */
package SelvoFen.paymenttips;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.mobileaccepttips2.TipsRepository;
import SelvoFen.mobileaccept.payment.PaymentState;

import io.reactivex.rxjava3.core.Flowable;

/**
 * Emits the payment tip state built from the repository's tip status and tips.
 */
public interface LoadPaymentTipsUseCase {
    /* companion object */
    @NotNull UseCaseFactory FACTORY=UseCaseFactory.INSTANCE;

    @NotNull Flowable<PaymentState.TipState> invoke();

    final class UseCaseFactory {
        public final static UseCaseFactory INSTANCE=new UseCaseFactory();

        /**
         * Rejects a null repository before construction, so each use case built here holds a
         * non-null repository.
         */
        public final @NotNull LoadPaymentTipsUseCase create(final @NotNull TipsRepository tipsRepository) {
            Intrinsics.checkNotNullParameter(tipsRepository, "tipsRepository");

            return new LoadPaymentTipsUseCaseImpl(tipsRepository);
        }
    }
}
