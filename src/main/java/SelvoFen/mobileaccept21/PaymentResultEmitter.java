/*
 * Maps each payment task result into a use case result and emits it to the Flowable, one item per
 * result.
 */
package SelvoFen.mobileaccept21;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.MobileAcceptApiTaskResult;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.payment.MobileAcceptApiPaymentUseCaseResult;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.functions.Consumer;

public final class PaymentResultEmitter<T> implements Consumer {

    public final FlowableEmitter<MobileAcceptApiPaymentUseCaseResult> emitter;

    public PaymentResultEmitter(FlowableEmitter<MobileAcceptApiPaymentUseCaseResult> emitter) {
        this.emitter = emitter;
    }

    public final void emitResult(MobileAcceptApiTaskResult.Payments it) {
        // Failed payments are emitted as Error.Payment values through onNext rather than onError,
        // so the stream keeps running and the subscriber must inspect each item.
        this.emitter.onNext(it.isSuccess() ? new MobileAcceptApiPaymentUseCaseResult.Success(it) : new MobileAcceptApiPaymentUseCaseResult.Error.Payment(it));
    }

    @Override
    public void accept(Object t) {
        emitResult((MobileAcceptApiTaskResult.Payments) t);
    }
}
