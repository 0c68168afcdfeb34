/*
 * Contract for a stream of tax-selection states for a payment, created from a TaxesRepository
 * through the companion.
 */
package SelvoFen.taxusecase;

import SelvoFen.mobileaccept.payment.PaymentState;
import SelvoFen.taxes3.TaxesRepository;

import io.reactivex.rxjava3.core.Flowable;

public interface LoadPaymentTaxesUseCase {
    Companion COMPANION = Companion.INSTANCE;

    Flowable<PaymentState.TaxSelection> invoke();

    final class Companion {
        public static final Companion INSTANCE = new Companion();

        /**
         * Each call returns a new implementation bound to the given repository.
         */
        public final LoadPaymentTaxesUseCase create(TaxesRepository taxesRepository) {
            return new LoadPaymentTaxesUseCaseImpl(taxesRepository);
        }
    }
}
