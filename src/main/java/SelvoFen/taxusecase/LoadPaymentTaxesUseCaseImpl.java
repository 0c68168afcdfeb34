/*
 * Turns the repository's tax state and tax map into one stream of tax-selection states. Two
 * subscriptions, each on the io scheduler, feed a shared serialized emitter; disposing the stream
 * disposes both.
 */
package SelvoFen.taxusecase;

import SelvoFen.mobileaccept.payment.PaymentState;
import SelvoFen.taxes3.TaxesRepository;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class LoadPaymentTaxesUseCaseImpl implements LoadPaymentTaxesUseCase {
    public final TaxesRepository taxesRepository;

    public LoadPaymentTaxesUseCaseImpl(TaxesRepository taxesRepository) {
        this.taxesRepository = taxesRepository;
    }

    @Override
    public Flowable<PaymentState.TaxSelection> invoke() {
        // Nothing subscribes to the repository until the returned Flowable is subscribed, and each
        // subscriber gets its own pair of subscriptions.
        Flowable<PaymentState.TaxSelection> flowable = Flowable.create(emitter -> {
            // Both sources push from io threads, so the serialized emitter keeps their onNext
            // calls from overlapping.
            FlowableEmitter<PaymentState.TaxSelection> serialized = emitter.serialize();
            Disposable stateDisposable = taxesRepository.observeTaxState()
                    .doOnNext(new PaymentStateConsumer(serialized))
                    .subscribeOn(Schedulers.io())
                    .subscribe();

            Disposable mapDisposable = taxesRepository.observeTaxMap()
                    .map(TaxMapper.INSTANCE)
                    .doOnNext(new TaxListConsumer(serialized))
                    .subscribeOn(Schedulers.io())
                    .subscribe();
            // Cancelling downstream disposes both repository subscriptions together.
            emitter.setDisposable(new CompositeDisposable(stateDisposable, mapDisposable));
        }, BackpressureStrategy.LATEST);
        return flowable;
    }
}
