package SelvoFen.taxusecase;

import SelvoFen.mobileaccept.payment.PaymentState;
import SelvoFen.taxes3.TaxesRepository;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class LoadPaymentTaxesUseCaseImpl implements LoadPaymentTaxesUseCase {
    public final TaxesRepository taxesRepository;

    public LoadPaymentTaxesUseCaseImpl(TaxesRepository taxesRepository) {
        this.taxesRepository = taxesRepository;
    }

    @Override
    public Flowable<PaymentState.TaxSelection> invoke() {
        // Every subscriber starts two new repository subscriptions on the io scheduler. Both feed
        // the same emitter. With LATEST, a slow consumer only receives the newest pending state.
        Flowable<PaymentState.TaxSelection> flowable = Flowable.create(emitter -> {
            taxesRepository.observeTaxState()
                    .doOnNext(new PaymentStateConsumer(emitter))
                    .subscribeOn(Schedulers.io())
                    .subscribe();

            taxesRepository.observeTaxMap()
                    .map(TaxMapper.INSTANCE)
                    .doOnNext(new TaxListConsumer(emitter))
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        }, BackpressureStrategy.LATEST);
        return flowable;
    }
}
